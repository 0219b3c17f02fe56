package com.pelmezo.ktv;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class DownloadManager implements TransferTaskFactory {

    /**
     * Shared by all instances and keyed by FileDownloader.computeKey(url, path). An entry exists
     * only while create is running execute.
     */
    public static Map<String,Stoppable> downloadTasks = new HashMap<>();
    public final String tag = DownloadManager.class.getSimpleName();

    @Override
    public String download(String url, String dir, String filename, String md5, boolean overwrite, int maxRetryCount, FileOperations executor, GameCallback callback) {
        // Passes -1 for both offset and flag2.
        return create(url, dir, filename, md5, overwrite, maxRetryCount, executor, -1, -1, callback);
    }

    /**
     * Enqueues and returns at once. The request is not put in downloadTasks, so terminate cannot
     * stop it.
     */
    @Override
    public Stoppable createWithoutStart(final String url, final String dir, final String filename, final String md5, final boolean overwrite,
                                        final int maxRetryCount, final FileOperations executor, final GameCallback callback) {

        FileDownloader.DownloadRequest dlangRequest = new FileDownloader.DownloadRequest(url, dir, filename, md5, overwrite, maxRetryCount, callback, executor);
        dlangRequest.enqueue();
        return dlangRequest;
    }

    /**
     * Empty url or path is logged and ignored. Only downloads currently running inside create can
     * be stopped.
     */
    @Override
    public void terminate(String url, String desPath) {
        if (StringUtils2.isEmpty(url) || StringUtils2.isEmpty(desPath)) {
            Logger3.debug(tag, "url is " + url + ",filePath is " + desPath);
            return;
        }
        String key = FileDownloader.computeKey(url, desPath);
        Stoppable request = downloadTasks.get(key);
        if (request != null) {
            request.stop();
        }
    }


    /**
     * Runs the download on the calling thread. Returns dir + separator + filename when execute
     * reports success, otherwise null. Exceptions are logged, not thrown.
     */
    @Override
    public String create(final String url, final String dir, final String filename, final String md5, final boolean overwrite1,
                         final int maxRetryCount, final FileOperations executor, long offset, long flag2, final GameCallback callback) {

        FileDownloader.DownloadRequest dlangRequest = null;
        try {
            dlangRequest = new FileDownloader.DownloadRequest(url, dir, filename, md5, overwrite1, maxRetryCount, callback, executor, offset, flag2);
            // Registered before execute so terminate can find and stop it from another thread
            // while this call blocks.
            downloadTasks.put(dlangRequest.getKey(), dlangRequest);
            if (dlangRequest.execute()) {
                return dir + File.separator + filename;
            }
        } catch (Exception e) {
            Logger3.error(tag, "download exception is " + e.toString());
        } finally {
            if (dlangRequest != null) {
                // Removed whatever the outcome. If the constructor throws, nothing was registered.
                downloadTasks.remove(dlangRequest.getKey());
            }
        }
        return null;
    }
}
