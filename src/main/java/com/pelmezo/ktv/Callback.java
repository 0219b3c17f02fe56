package com.pelmezo.ktv;

/**
 * 回调统一接口
 *
 */
public interface Callback<T> {

    /**
     * 成功回调
     */
    void onSuccess(T data);

    /**
     * 失败回调
     *
     * @param errorCode 错误信息
     */
    void onError(String errorCode);
}
