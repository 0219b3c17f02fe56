package com.pelmezo.ktv;

import java.util.concurrent.ExecutorService;

/**
 * One running song download, as DownloadManager2 drives it.
 */
public interface DownloadWorker {
    void execute(ExecutorService executor);

    void cancel();

    void pause();
}
