package com.pelmezo.ktv;

/**
 * 下载任务工厂
 */

public interface TransferTaskFactory {
    /**
     * 创建下载任务（支持范围下载）
     */
    String create(String taskId, String url, String savePath, String fileName, boolean isAppend, int threadCount, FileOperations fileOps, long start, long end, GameCallback callback);

    /**
     * 创建下载任务（不支持范围下载）
     */
    String download(String taskId, String url, String savePath, String fileName, boolean isAppend, int threadCount, FileOperations fileOps, GameCallback callback);

    /**
     * 更新任务状态
     */
    void terminate(String taskId, String status);

    /**
     * 创建下载任务句柄
     */
    Stoppable createWithoutStart(String taskId, String url, String savePath, String fileName, boolean isAppend, int threadCount, FileOperations fileOps, GameCallback callback);
}
