package com.pelmezo.ktv;

/**
 * The task provider the main process hands to ProviderHolder with its DownloadManager.
 */
public class TaskProvider implements Param {
}
