/*
 * Downloads files over HTTP into a directory, resuming from a partial temp file and checking the
 * result with a pluggable checker before moving it into place. A DownloadRequest either joins the
 * shared tasks map through enqueue, where requests with the same key share one DownloadTask run on
 * the cached downloadExecutor, or runs a standby task on the caller's thread through execute.
 * DownloadTask.call does the work and reports to GameCallback listeners through progress,
 * byte-count, length, completion and error callbacks. Cancellation sets a volatile flag and
 * cancels the future, and the read loop checks both. Connections left open by an early stop are
 * closed on the executor, counted by closingCount.
 */
package com.pelmezo.ktv;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class FileDownloader {

    private static final String TAG = "FileDownloader";

    // 用于记录closing的stream个数
    public static final AtomicInteger closingCount = new AtomicInteger();

    /**
     * Live tasks by key; a plain HashMap, so every read and write in this class happens inside
     * synchronized on this same object (also reached through getTasks).
     */
    public static final Map<String, DownloadTask> tasks = new HashMap<>();


    /**
     * 静默关闭Closeable
     *
     * @param closeable 需要关闭的Closeable
     */
    public static void closeStream(Closeable closeable) {
        closeQuietly(closeable);
    }

    /**
     * A null argument is ignored and any IOException from close is swallowed, so this can be
     * called from finally blocks without masking the real exit path.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * 异步关闭inputStream并断开HttpURLConnection
     *
     * @param inputStream 需要关闭的inputStream
     * @param connection  URL上建立的链接
     */
    public static void closeConnectionAsync(
            final InputStream inputStream,
            final HttpURLConnection connection) {
        // Nothing is scheduled when both arguments are null, so the counter only moves for real
        // close work; it goes up here on the caller's thread and down in the worker after close
        // and disconnect finish.
        if (inputStream != null || connection != null) {
            AppLogger.debug(TAG, "异步关闭连接[新增], 当前进行: " + closingCount.incrementAndGet());
            downloadExecutor.submit(new Runnable() {
                @Override
                public void run() {
                    FileDownloader.closeStream(inputStream);
                    if (connection != null) {
                        connection.disconnect();
                    }
                    // Decrementing after both the close and the disconnect makes the logged
                    // remainder count whole close jobs, not single resources.
                    int remain = getClosingCounter().decrementAndGet();
                    AppLogger.debug(TAG, "异步关闭连接[完成]，当前剩余: " + remain);
                }
            });
        }
    }

    public static void closeAsync(final InputStream inputStream,
                    final HttpURLConnection connection) {
        closeConnectionAsync(inputStream, connection);
    }

    /**
     * Fallback used by DownloadRequest when no checker is given: isReady reports false for every
     * md5, and writeFile accepts a file when no md5 is expected or the file's md5 matches.
     */
    public static final FileOperations defaultChecker = new FileOperations() {
        @Override
        public boolean isReady(String md5) {
            return false;
        }

        @Override
        public boolean writeFile(File file, String expectedMd5) {
            return expectedMd5 == null || expectedMd5.equals(HashUtils.md5File(file));
        }
    };

    /**
     * Cached pool shared by downloads and async closes; threads are created on demand and named
     * file-downloader#0, file-downloader#1 and so on from the counter.
     */
    public static final ExecutorService downloadExecutor =
            Executors.newCachedThreadPool(new ThreadFactory() {
                public final AtomicInteger counter = new AtomicInteger();

                @Override
                public Thread newThread(@NonNull Runnable runnable) {
                    return new Thread(runnable, "file-downloader#" + counter.getAndIncrement());
                }
            });

    /**
     * One download of one key, shared by every request merged into it; call may run on
     * downloadExecutor through the future or directly on a caller's thread as a standby task.
     */
    public static class DownloadTask implements Callable<Boolean> {

        /**
         * Written by cancel on another thread and read on each pass of the download loop, hence
         * volatile.
         */
        public volatile boolean stopped;
        public final String key;
        public final String url;
        public String currentUrl;
        public final String directory;
        public final String fileName;
        public final String expectedMd5;
        public final boolean overwrite;
        public final FileOperations checker;
        /**
         * Iteration works on a snapshot, so a listener added by addRequest while call is notifying
         * does not disturb the loop in progress.
         */
        public final List<GameCallback> listeners = new CopyOnWriteArrayList<GameCallback>();
        /**
         * Starts at 1 for the creating request and goes up by one per addRequest.
         */
        public int refCount;
        public final FutureTask<Boolean> future;
        public final long expectedLength;
        public final int connectTimeout;
        public final int readTimeout;
        /**
         * Not final: handleError sets it from 1 to 0 before its single retry, so the retried call
         * reports errors instead of retrying again.
         */
        public int retryCount;
        public final boolean dmTask;

        public DownloadTask(DownloadRequest request) {
            this(request, false);
        }

        /**
         * Copies every setting out of the request, so changes to the request's expectedLength or
         * dmTask after this point do not reach the task.
         */
        public DownloadTask(DownloadRequest request, boolean isStandby) {
            key = DownloadRequest.getKey(request);
            url = DownloadRequest.getUrl(request);
            directory = DownloadRequest.getDirectory(request);
            fileName = DownloadRequest.getFileName(request);
            expectedMd5 = DownloadRequest.getExpectedMd5(request);
            overwrite = DownloadRequest.isOverwrite(request);
            expectedLength = request.expectedLength;
            retryCount = DownloadRequest.getRetryCount(request);
            if (DownloadRequest.getListener(request) != null) {
                listeners.add(DownloadRequest.getListener(request));
            }
            checker = DownloadRequest.getChecker(request);
            refCount = 1;
            // Standby tasks from execute() have no future and are not in tasks; the read loop
            // skips the isCancelled check for them.
            future = isStandby ? null : new FutureTask<>(this);
            // Narrowed from the request's long timeouts to the int that HttpURLConnection takes.
            connectTimeout = (int) DownloadRequest.getConnectTimeout(request);
            readTimeout = (int) DownloadRequest.getReadTimeout(request);
            dmTask = DownloadRequest.isDMTask(request);
        }

        /**
         * Flow: use an existing verified target, else resume or restart a temp file, learn the
         * size by HEAD when unknown, stream the body, then verify and move the temp file onto the
         * target. Failures go through handleError, success through finish.
         */
        @Override
        public Boolean call() throws Exception {
            AppLogger.debug(TAG, "isDMTask：" + dmTask);
            currentUrl = url;
            if (StringUtils4.isEmpty(currentUrl)) {
                // An empty URL is reported with error type 3 before any file or network work.
                return handleError(3);
            }
            InputStream inputStream = null;
            HttpURLConnection connection = null;
            FileOutputStream os = null;
            // 输出流已关闭后，输入流和连接改为同步关闭
            boolean outputClosed = false;
            try {
                AppLogger.debug(TAG, "开始下载广告文件, 是否为中转 :" + (retryCount == 1) + " url ; " + currentUrl);
                File dir = new File(directory);
                // The directory is created with the platform's file mode and then opened to all
                // users as root; shellQuote keeps a path with spaces or quotes as one shell
                // argument.
                if (!dir.exists()) {
                    final String dirPath = dir.getAbsolutePath();
                    FileUtils3.makeDirectory(dirPath, DeviceConfig.getPlatform().getFileMode());
                    CmdlineProxyClient.submitAsRoot(new String[]{"chmod 777 " + shellQuote(dirPath)});
                }
                String fileName2 = directory + File.separator + fileName;
                File targetFile = new File(fileName2);
                if (targetFile.exists()) {
                    AppLogger.debug(TAG, "目标文件已经存在");
                    // An existing target is discarded when overwrite is set or it fails verify;
                    // otherwise the download is already done and listeners get progress 100 and
                    // completion.
                    boolean invalid = overwrite || !verify(targetFile, expectedMd5);
                    if (invalid) {
                        targetFile.delete();
                    } else {
                        AppLogger.debug(TAG, "校验通过，下载完成");
                        notifyProgress(DownloadRequest.PROGRESS_MAX);
                        finish(true);
                        return Boolean.TRUE;
                    }
                }
                // create temp file
                File downloadFile;
                String tmpFileName = fileName;
                if (fileName.contains(".")) {
                    try {
                        int dotIndex = fileName.lastIndexOf(".");
                        String fileNameNoSuffix = fileName.substring(0, dotIndex);
                        tmpFileName = fileNameNoSuffix + "-";
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                // The name is fixed per file, e.g. "song.mp3" becomes
                // "song-.tmp", and "data" becomes "data.tmp" with no dash. Only
                // the part before the last dot is kept, so "a.b.mp3" gives "a.b-".
                File tmpDir = new File(directory + File.separator + tmpFileName + ".tmp");
                // Bytes already on disk from an earlier attempt; stays 0 when there is no temp
                // file or overwrite deleted it, so the download starts from the beginning.
                long oldLength = 0;
                if (tmpDir.exists()) {
                    AppLogger.debug(TAG, "临时文件已存在, overwrite = " + overwrite);
                    if (overwrite) {
                        tmpDir.delete();
                    } else {
                        oldLength = tmpDir.length();
                        AppLogger.debug(TAG, "oldLength = " + oldLength);
                    }
                }
                downloadFile = tmpDir;

                URL url = new URL(currentUrl);
                // get file size
                long totalLength = expectedLength;
                // An expectedLength of 0 means the size is unknown, so a HEAD request fetches
                // Content-Length; any status other than 200 ends with error type 4.
                if (0 == totalLength) {
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setConnectTimeout(connectTimeout <= 0 ? 10000 : connectTimeout);
                    connection.setReadTimeout(readTimeout <= 0 ? 20000 : readTimeout);
                    connection.setRequestMethod("HEAD");
                    connection.setRequestProperty("connection", "close");
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        totalLength = connection.getContentLength();
                        connection.disconnect();
                        connection = null;
                    } else {
                        return handleError(4);
                    }
                }
                AppLogger.debug(TAG, "totalLength = " + totalLength);
                long downloadedLength = oldLength;
                // Percent of the total held in the temp file, e.g. 512 of 2048 bytes gives 25.0,
                // reported once before any network read.
                double progress = 100f * ((double) downloadedLength / (double) totalLength);
                notifyProgress(progress);
                // A temp file as long as the total that passes verify is moved into place with no
                // GET at all; a longer file, or one of equal size that fails verify, is truncated
                // and fetched again from byte 0.
                if (totalLength <= downloadedLength) {
                    if (totalLength == downloadedLength) {
                        AppLogger.debug(TAG, "临时文件大小与线上一致");
                        if (verify(downloadFile, expectedMd5)) {
                            AppLogger.debug(TAG, "校验通过，copy临时文件");
                            boolean flag = FileUtils3.moveFile(downloadFile.getAbsolutePath(),
                                    targetFile.getAbsolutePath());
                            AppLogger.debug(TAG, "下载完成");
                            if (!flag) {
                                return handleError(6);
                            }
                            if (dmTask) {
                                notifyLength(totalLength);
                            }
                            finish(true);
                            return true;
                        }
                    }
                    //需要重新下载
                    os = new FileOutputStream(downloadFile, false);
                    downloadedLength = 0;
                } else {
                    // A temp file shorter than the total is appended to, and the Range header
                    // below asks the server only for the rest.
                    os = new FileOutputStream(downloadFile, true);
                }
                connection = (HttpURLConnection) url.openConnection();
                // Only sent when resuming, e.g. 512 bytes on disk gives "bytes=512-"; a fresh
                // download sends no Range.
                if (downloadedLength > 0) {
                    connection.setRequestProperty("Range",
                            "bytes=" + downloadedLength + "-");
                }
                // The GET uses fixed 10 s connect and 20 s read timeouts, not the request's values
                // used for HEAD above.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(20000);
                connection.setRequestProperty("Connection", "close");
                final int responseCode = connection.getResponseCode();
                // Both a full 200 body and a 206 partial body are streamed; any other status falls
                // to error type 6 after the if.
                if (responseCode == HttpURLConnection.HTTP_OK ||
                        responseCode == HttpURLConnection.HTTP_PARTIAL) {

                    AppLogger.debug(TAG, "开始下载数据");
                    inputStream = connection.getInputStream();
                    int length = 0;
                    byte[] buffer = new byte[1024 * 32];

                    long timeStamp = System.currentTimeMillis();
                    long size = 0;
                    loop:
                    while ((length = inputStream.read(buffer)) > 0) {
                        // Interrupt from future.cancel(true), the stopped flag from cancel and a
                        // cancelled future each end the loop before the chunk just read is
                        // written.
                        if (Thread.currentThread().isInterrupted()) {
                            break loop;
                        }
                        if (stopped) {
                            break loop;
                        }
                        if (future != null && future.isCancelled()) {
                            break loop;
                        }
                        os.write(buffer, 0, length);
                        downloadedLength += length;
                        size += length;
                        long now = System.currentTimeMillis();
                        long duration = now - timeStamp;
                        // Per-second byte reports: size collects bytes since the last onDownloaded
                        // and is reset after each report sent once more than SYNC_STEP
                        // milliseconds have passed.
                        if (duration > DownloadRequest.SYNC_STEP) {
                            timeStamp = now;
                            notifyDownloaded(size);
                            size = 0;
                        }
                        // Progress is recomputed per chunk and sent only when it changed, e.g.
                        // 1024 of 4096 bytes gives 25.0.
                        double newProgress = 100f * ((double) downloadedLength / (double) totalLength);
                        if (newProgress != progress) {
                            notifyProgress(newProgress);
                            progress = newProgress;
                        }
                    }
                    // 读到数据却退出循环，说明任务被取消
                    if (length > 0) {
                        AppLogger.debug(TAG, "task canceled, break");
                    }

                    // Only a body ending at exactly the total length is treated as complete; a
                    // short read or a cancelled loop ends as error type 6.
                    if (downloadedLength == totalLength) {
                        // Setting this before the close tells finally to close the input and
                        // connection on this thread instead of the executor.
                        outputClosed = true;
                        os = FileUtils3.closeQuietly(os);
                        // A file that fails verify, or a stop that landed after the last chunk,
                        // removes the temp file so the next attempt starts from zero.
                        if (!verify(downloadFile, expectedMd5) || stopped) {
                            downloadFile.delete();
                            return handleError(6);
                        } else {
                            AppLogger.debug(TAG, "下载完成");
                            if (!FileUtils3.moveFile(downloadFile.getAbsolutePath(),
                                    targetFile.getAbsolutePath())) {
                                return handleError(6);
                            }
                            if (dmTask) {
                                notifyLength(totalLength);
                            }
                            finish(true);
                            return true;
                        }
                    } else {
                        return handleError(6);
                    }
                }
                return handleError(6);
            } catch (FileNotFoundException ex) {
                ex.printStackTrace();
            } catch (MalformedURLException ex) {
                ex.printStackTrace();
            } catch (IOException ex) {
                ex.printStackTrace();
            } finally {
                // The output stream is closed on every path; it is null when the method ended
                // before opening it or after the success path closed it.
                closeStream(os);
                if (outputClosed) {
                    closeStream(inputStream);
                    if (connection != null) {
                        connection.disconnect();
                    }
                } else {
                    // On any early exit the input stream and connection go to closeAsync, so this
                    // thread does not wait on closing them.
                    closeAsync(inputStream, connection);
                }
            }
            return handleError(6);
        }

        /**
         * Merges another request into this running task: its listener, if any, starts getting
         * callbacks from this point, and refCount grows by one.
         */
        public void addRequest(DownloadRequest request) {
            if (request != null) {
                if (DownloadRequest.getListener(request) != null) {
                    listeners.add(DownloadRequest.getListener(request));
                }
                ++refCount;
            }
        }

        /**
         * future.cancel(true) interrupts a running call, and the stopped flag covers the standby
         * case, where there is no future.
         */
        public void cancel() {
            AppLogger.debug(TAG, "Worker stop");
            FutureTask<Boolean> future = this.future;
            if (future != null) {
                future.cancel(true);
            }
            stopped = true;
            // A future cancelled before it runs never reaches finish or handleError.
            synchronized (getTasks()) {
                getTasks().remove(key, this);
            }
        }

        /**
         * Only valid for tasks built with a future; standby tasks would pass null here.
         */
        public void submit(ExecutorService executor) {
            executor.submit(future);
        }

        /**
         * A null checker accepts any file; requests always supply one, since the DownloadRequest
         * constructor falls back to defaultChecker.
         */
        public final boolean verify(File file, String expectedMd5) {
            FileOperations checker = this.checker;
            return checker == null || checker.writeFile(file, expectedMd5);
        }

        public final void notifyProgress(double progress) {
            if (listeners.size() > 0) {
                for (GameCallback listener : listeners) {
                    listener.onProgress(progress);
                }
            }
        }

        public final void notifyDownloaded(long bytes) {
            if (listeners.size() > 0) {
                for (GameCallback listener : listeners) {
                    listener.onDownloaded(bytes);
                }
            }
        }

        public final void notifyLength(long length) {
            if (listeners.size() > 0) {
                for (GameCallback listener : listeners) {
                    listener.onLength(length);
                }
            }
        }

        /**
         * With retryCount 1 the whole download is rerun once on the same thread, with its result
         * ignored; otherwise the task leaves the map, if it maps this key, and each listener gets
         * onError. Returns true in both branches, so failure reaches callers only through
         * listeners.
         */
        public final boolean handleError(int type) {
            AppLogger.debug(TAG, "download error,code is " + type);
            if (retryCount == 1) {
                retryCount = 0;
                try {
                    call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                synchronized (getTasks()) {
                    getTasks().remove(key, this);
                }
                for (GameCallback listener : listeners) {
                    listener.onError(type);
                }
            }
            return true;
        }

        /**
         * When the future, if any, is not cancelled, removes the key (while it maps to this task;
         * a standby task is not in tasks) and calls onComplete on each listener.
         * Returns result unchanged.
         */
        public final boolean finish(boolean result) {
            FutureTask<Boolean> future = this.future;
            if (future == null || !future.isCancelled()) {
                synchronized (getTasks()) {
                    getTasks().remove(key, this);
                }
                if (listeners.size() > 0) {
                    for (GameCallback listener : listeners) {
                        listener.onComplete();
                    }
                }
            }
            return result;
        }
    }

    /**
     * Listener whose callbacks all do nothing, for callers that need no reports.
     */
    public static class NoOpListener implements GameCallback {

        @Override
        public void onComplete() {

        }

        @Override
        public void onLength(long length) {

        }

        @Override
        public void onProgress(double progress) {

        }

        @Override
        public void onDownloaded(long bytes) {

        }

        @Override
        public void onError(int type) {

        }
    }

    /**
     * Describes one download and is how callers start and stop it; several requests with the same
     * key share one DownloadTask.
     */
    public static class DownloadRequest implements Stoppable {

        /**
         * Minimum milliseconds between onDownloaded reports in the read loop.
         */
        private static final long SYNC_STEP = 1000;
        private static final double PROGRESS_MAX = 100;

        public final String key;
        public final String url;
        public final String directory;
        public final String fileName;
        public final String expectedMd5;
        public final boolean overwrite;
        public final FileOperations checker;
        public final GameCallback listener;
        /**
         * Task this request last started or joined, set by enqueue and execute and cleared by
         * stop, so stop reaches whatever task is current.
         */
        public volatile DownloadTask task;
        public final long connectTimeout;
        public final long readTimeout;
        public final int retryCount;
        /**
         * Not final, like dmTask: both are read when the task is built, so they must be set before
         * enqueue or execute.
         */
        public long expectedLength = 0;
        public boolean dmTask;

        public DownloadRequest(String url, String directory, String fileName,
                               String expectedMd5, boolean overwrite, int retryCount, GameCallback listener,
                               FileOperations checker) {
            // Timeouts of -1 pick the 10 s connect and 20 s read defaults, and expectedLength 0
            // makes the task fetch the size with HEAD.
            this(url, directory, fileName, expectedMd5, overwrite, retryCount, listener, checker, -1, -1);
        }

        public DownloadRequest(String url, String directory, String fileName,
                               String expectedMd5, boolean overwrite, int retryCount, GameCallback listener,
                               FileOperations checker, long expectedLength) {
            this(url, directory, fileName,
                    expectedMd5, overwrite, retryCount, listener,
                    checker, -1, -1, expectedLength);
        }

        public DownloadRequest(String url, String directory, String fileName,
                               String expectedMd5, boolean overwrite, int retryCount, GameCallback listener,
                               FileOperations checker, long connectTimeout, long readTimeout) {
            this(url, directory, fileName,
                    expectedMd5, overwrite, retryCount, listener,
                    checker, connectTimeout, readTimeout, 0L);
        }

        public DownloadRequest(String url, String directory, String fileName,
                               String expectedMd5, boolean overwrite, int retryCount, GameCallback listener,
                               FileOperations checker, long connectTimeout, long readTimeout, long expectedLength) {
            this.url = url;
            this.fileName = fileName;
            this.directory = directory;
            this.expectedMd5 = expectedMd5;
            this.listener = listener;
            this.overwrite = overwrite;
            this.retryCount = retryCount;
            // A null checker is replaced by defaultChecker here, so tasks built from requests
            // always verify against the expected md5.
            this.checker = checker == null ? FileDownloader.getDefaultChecker() : checker;
            String path = this.directory + File.separator + this.fileName;
            this.connectTimeout = connectTimeout == -1 ? 10000L : connectTimeout;
            this.readTimeout = readTimeout == -1 ? 20000L : readTimeout;
            this.expectedLength = expectedLength;
            // The key ignores fileName and the query string, so two requests for the same URL path
            // and directory land on the same task.
            this.key = computeKey(this.url, this.directory);
        }

        public static boolean isOverwrite(DownloadRequest request) {
            return request.overwrite;
        }

        public static int getRetryCount(DownloadRequest request) {
            return request.retryCount;
        }

        public static GameCallback getListener(DownloadRequest request) {
            return request.listener;
        }

        public static FileOperations getChecker(DownloadRequest request) {
            return request.checker;
        }

        public static long getConnectTimeout(DownloadRequest request) {
            return request.connectTimeout;
        }

        public static long getReadTimeout(DownloadRequest request) {
            return request.readTimeout;
        }

        public static boolean isDMTask(DownloadRequest request) {
            return request.dmTask;
        }

        public static String getKey(DownloadRequest request) {
            return request.key;
        }

        public static String getUrl(DownloadRequest request) {
            return request.url;
        }

        public static String getDirectory(DownloadRequest request) {
            return request.directory;
        }

        public static String getFileName(DownloadRequest request) {
            return request.fileName;
        }

        public static String getExpectedMd5(DownloadRequest request) {
            return request.expectedMd5;
        }

        public String getKey() {
            return key;
        }

        /**
         * Under the tasks lock the key is looked up, and then either joined or given a new task
         * that is registered and submitted, so two callers cannot both start a task for one key.
         */
        public void enqueue() {
            synchronized (tasks) {
                DownloadTask task = tasks.get(key);
                if (task != null) {
                    task.addRequest(this);
                } else {
                    task = new DownloadTask(this);
                    tasks.put(key, task);
                    task.submit(downloadExecutor);
                }
                this.task = task;
            }
        }

        /**
         * Runs a standby task on the caller's thread, outside the tasks map, so it never merges
         * with enqueued requests; stop still reaches it through this.task.
         */
        public boolean execute() {
            DownloadTask task = this.task = new DownloadTask(this, true);
            try {
                Boolean result = task.call();
                this.task = null;
                return result;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        /**
         * The field is cleared before cancelling, so a second stop finds null and does nothing.
         */
        @Override
        public void stop() {
            DownloadTask task = this.task;
            this.task = null;
            if (task != null) {
                task.cancel();
            }
        }
    }

    public static FileOperations getDefaultChecker() {
        return defaultChecker;
    }

    /**
     * Wraps the value in single quotes and turns each embedded quote into '\'', e.g. a'b becomes
     * 'a'\''b'.
     */
    private static String shellQuote(String value) {
        return "'" + value.replace("'", "'\\''") + "'";
    }

    /**
     * Raw Map of the live tasks; callers lock on the returned object before touching it, as the
     * task methods do.
     */
    public static Map getTasks() {
        return tasks;
    }

    public static ExecutorService getExecutor() {
        return downloadExecutor;
    }

    public static AtomicInteger getClosingCounter() {
        return closingCount;
    }

    public static String computeKey(String url, String directory) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(directory)) {
            AppLogger.error(TAG, "can't computer key, url is " + url + ",path is" + directory);
            return null;
        }
        final int mark = url.indexOf('?');
        final String realUrl = mark > 0 ? url.substring(0, mark) : url;
        final String path = realUrl + directory;
        return HashUtils.md5(path);
    }
}
