package com.pelmezo.ktv;

/**
 * 任务监听
 */
public interface TaskListener {

    /**
     * 开始执行
     */
    void onStart();

    /**
     * 执行成功
     */
    void onSuccess(ChainedTask task);

    /**
     * 执行失败
     */
    void onFailure(ChainedTask task);

    /**
     * 执行被取消
     */
    void onCancel(ChainedTask task);
}
