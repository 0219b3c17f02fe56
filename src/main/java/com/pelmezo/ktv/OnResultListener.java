package com.pelmezo.ktv;

/**
 * Carries only success or failure. No error detail reaches the listener.
 */
public interface OnResultListener {
    /**
     * 操作完成
     *
     * @param isSuccess {@code true} 操作成功，{@code false} 操作失败。
     */
    void onResult(boolean isSuccess);
}
