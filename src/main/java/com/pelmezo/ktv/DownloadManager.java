/*
 * Runs two kinds of downloads. The TransferTaskFactory methods wrap
 * FileDownloader.DownloadRequest. create runs one request synchronously and registers it in the
 * static downloadTasks map while it runs, so terminate can stop it from another thread. The
 * upgrade path keeps progress in a ClientConfig: startTime is read as bytes done and endTime as
 * the total. It runs a FileDownloader2 on its own thread, polls every 500 ms, and stores progress
 * in the UpdateDatabaseHelper so that resumeDownload can continue later.
 */
package com.pelmezo.ktv;

import android.content.Context;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DownloadManager implements TransferTaskFactory {

    /**
     * Static and synchronized, so it is shared by all instances and by the threads running create
     * and terminate. An entry exists only while its create call is running.
     */
    public static Map<String,Stoppable> downloadTasks = Collections.synchronizedMap(new HashMap<String,Stoppable>());
    public final String tag = DownloadManager.class.getSimpleName();

    /** The upgrade records' store; only the upgrade downloads (downloadNew, resumeDownload) use it. */
    public UpdateDatabaseHelper repository;
    /** Running upgrade downloads, keyed by the record's version. */
    public final Map<String, FileDownloader2> upgradeTasks = Collections.synchronizedMap(new HashMap<String, FileDownloader2>());

    public DownloadManager() {
    }

    /**
     * context is not kept; only repository is stored. The no-argument constructor leaves
     * repository null, while the upgrade methods read it.
     */
    public DownloadManager(Context context, UpdateDatabaseHelper repository) {
        this.repository = repository;
    }

    @Override
    public String download(String url, String dir, String filename, String md5, boolean overwrite, int maxRetryCount, FileOperations executor, GameCallback callback) {
        // Delegates to create with -1 for offset and flag2, so it blocks until the request ends
        // and returns the path or null.
        return create(url, dir, filename, md5, overwrite, maxRetryCount, executor, -1, -1, callback);
    }

    @Override
    public Stoppable createWithoutStart(final String url, final String dir, final String filename, final String md5, final boolean overwrite,
                                        final int maxRetryCount, final FileOperations executor, final GameCallback callback) {

        // Unlike create, this queues the request with enqueue and never registers it in
        // downloadTasks, so terminate will not find it. Callers stop it through the returned
        // Stoppable.
        FileDownloader.DownloadRequest dlangRequest = new FileDownloader.DownloadRequest(url, dir, filename, md5, overwrite, maxRetryCount, callback, executor);
        dlangRequest.enqueue();
        return dlangRequest;
    }

    @Override
    public void terminate(String url, String desPath) {
        if (StringUtils2.isEmpty(url) || StringUtils2.isEmpty(desPath)) {
            Logger3.debug(tag, "url is " + url + ",filePath is " + desPath);
            return;
        }
        // Looks up a key computed from url and desPath. Nothing happens when no running create
        // registered that key.
        String key = FileDownloader.computeKey(url, desPath);
        Stoppable request = downloadTasks.get(key);
        if (request != null) {
            request.stop();
        }
    }


    @Override
    public String create(final String url, final String dir, final String filename, final String md5, final boolean overwrite1,
                         final int maxRetryCount, final FileOperations executor, long offset, long flag2, final GameCallback callback) {

        FileDownloader.DownloadRequest dlangRequest = null;
        try {
            dlangRequest = new FileDownloader.DownloadRequest(url, dir, filename, md5, overwrite1, maxRetryCount, callback, executor, offset, flag2);
            // Registered before execute so terminate can stop it while execute blocks. A second
            // request with the same key replaces the first entry.
            downloadTasks.put(dlangRequest.getKey(), dlangRequest);
            if (dlangRequest.execute()) {
                // For example, "/data/x" and "a.apk" give "/data/x/a.apk". A false result from
                // execute, or an exception, gives null instead.
                return dir + File.separator + filename;
            }
        } catch (Exception e) {
            Logger3.error(tag, "download exception is " + e.toString());
        } finally {
            if (dlangRequest != null) {
                // Runs after success, failure and exceptions alike, so a request's entry is
                // dropped when create ends.
                downloadTasks.remove(dlangRequest.getKey());
            }
        }
        return null;
    }

    /**
     * The last path segment of url, without its query.
     */
    public String getFileName(String url) {
        // Input that StringUtils2.isEmpty accepts is returned unchanged.
        if (StringUtils2.isEmpty(url)) {
            return url;
        }
        int query = url.indexOf('?');
        String path = query >= 0 ? url.substring(0, query) : url;
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Downloads the record's URL (authToken) from the first byte into the apk folder.
     */
    public void downloadNew(ClientConfig record, OrderCallback callback) {
        // Zeroed progress makes startUpgradeDownload request the length again, which it does
        // whenever endTime is not positive.
        record.setStartTime(0);
        record.setEndTime(0);
        startUpgradeDownload(record, callback);
    }

    /**
     * Continues the record's download where the stored progress of its version stopped, or from
     * the start when its file is gone.
     */
    public void resumeDownload(ClientConfig record, OrderCallback callback) {
        // Records are matched by getRegion, the same value used as the upgradeTasks key.
        ClientConfig saved = repository.findByVersion(record.getRegion());
        // Stored progress is used only if its file still exists. Otherwise the record's own start
        // and end times are left as they are.
        if (saved != null && saved.getSessionId() != null && new File(saved.getSessionId()).exists()) {
            record.setStartTime(saved.getStartTime());
            record.setEndTime(saved.getEndTime());
        }
        startUpgradeDownload(record, callback);
    }

    /**
     * Stops the record's download if it still runs and forgets it.
     */
    public void finishTask(ClientConfig record) {
        FileDownloader2 worker = upgradeTasks.remove(record.getRegion());
        if (worker != null) {
            // Asks the worker to stop through its running flag. The entry is removed first, so
            // startUpgradeDownload reports no error for a download ended here.
            worker.setRunning(false);
        }
    }

    /**
     * Fetches the file in ranges with FileDownloader2, reports progress in percent every half
     * second, keeps it in the repository, and hands the finished record (sessionId: the local
     * file) to the callback.
     */
    public void startUpgradeDownload(final ClientConfig record, final OrderCallback callback) {
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    File dir = new File(StoragePaths.APK_DIR);
                    dir.mkdirs();
                    File file = new File(dir, getFileName(record.getAuthToken()));
                    // Set before the download starts, so the stored progress and the finished
                    // record both point at this local file.
                    record.setSessionId(file.getPath());
                    // The length is fetched only when endTime is not positive. A resumed record
                    // already carries its total in endTime.
                    if (record.getEndTime() <= 0) {
                        HttpURLConnection connection = (HttpURLConnection) new URL(record.getAuthToken()).openConnection();
                        connection.setConnectTimeout(5000);
                        connection.setReadTimeout(10000);
                        // Reads the Content-Length of the response. It is -1 when the server sends
                        // none, which the check below turns into an error.
                        long total = connection.getContentLengthLong();
                        connection.disconnect();
                        if (total <= 0) {
                            throw new IllegalStateException("no length for " + record.getAuthToken());
                        }
                        record.setStartTime(0);
                        record.setEndTime(total);
                    }
                    // The worker gets the record and the file. The loop below reads the record's
                    // times while the worker runs.
                    FileDownloader2 worker = new FileDownloader2(record, file);
                    upgradeTasks.put(record.getRegion(), worker);
                    Thread thread = new Thread(worker, "upgrade-download");
                    thread.start();
                    while (thread.isAlive()) {
                        // Wakes every 500 ms, or sooner if the worker thread ends.
                        thread.join(500);
                        if (record.getStartTime() >= 0) {
                            // Long arithmetic before the int cast: 3,000,000 of 12,000,000 bytes
                            // gives 25. endTime is positive on every path to this point, so there
                            // is no division by zero.
                            callback.onIndexSelected((int) (record.getStartTime() * 100 / record.getEndTime()));
                            repository.updateDownloadProgress(record.getRegion(), file.getPath(), record.getStartTime(), record.getEndTime());
                        }
                    }
                    // Equal times mean every byte arrived. The callback then gets the record,
                    // whose sessionId is the local file.
                    if (record.getStartTime() == record.getEndTime()) {
                        callback.onResult(record);
                    } else if (upgradeTasks.containsKey(record.getRegion())) {
                        callback.onError(new IllegalStateException("download stopped at " + record.getStartTime()));
                    }
                } catch (Exception e) {
                    Logger3.error(tag, "upgrade download failed: " + e);
                    callback.onError(e);
                }
            }
        });
    }
}
