/*
 * Serves reads and seeks from a local cache file that a background DownloadWorker fills from an
 * HTTP source, passing each block through ThunderDecrypt before it is stored. open() opens the
 * HTTP stream, builds the cache path from the URL file name and the ETag, starts the worker
 * thread, and blocks until the worker reports whether the cache file opened. read() goes straight
 * to the DownloadFileManager. seek() repositions the cache and, unless the download is already
 * done, sends a "seek" command to the worker and waits for its reply on the result queue. The
 * caller and the worker share the cache object, both queues and the volatile done and stopped
 * flags, so open() must run before read() or seek().
 */
package com.pelmezo.ktv;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Pair;

import com.pelmezo.android.stb.util.log.Logger;
import com.pelmezo.android.stb.util.model.DownloadBean;
import com.pelmezo.android.stb.util.string.StringUtil;
import com.pelmezo.player.playerjni.thunderapi.ThunderDecrypt;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class CacheDataSource implements DataSource {

    public HttpDataSource httpSource;
    public DownloadFileManager cache;
    /**
     * May be null, and finishDownload() checks for that before notifying it.
     */
    public CacheDownloadListener listener = null;

    public String downloadDir;
    public String fileName;
    public String localPath;

    /**
     * Stays null until open() has opened HTTP and passed the path check; read() and seek()
     * dereference it, so they need a successful open() first.
     */
    public DownloadWorker worker = null;
    public DownloadBean downloadBean = null;
    /**
     * Used when no bean is given or its downloadDir is empty. It is computed once, when the class
     * loads, from the external storage root.
     */
    public static final String DEFAULT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.thunder/tmp/video";

    public CacheDataSource(DownloadBean downloadBean, CacheDownloadListener listener) {
        this.listener = listener;
        httpSource = new HttpDataSource();
        cache = new DownloadFileManager();
        this.downloadBean = downloadBean;
        if (downloadBean != null && !TextUtils.isEmpty(downloadBean.downloadDir)) {
            downloadDir = downloadBean.downloadDir;
        } else {
            downloadDir = DEFAULT_DIR;
        }
        // Creates the directory, with any missing parents, in the constructor so that the worker
        // can later create the cache file inside it.
        File dir = new File(downloadDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    @Override
    public void close() throws IOException {
        // The worker is null if open() never started it. The "close" command ends the worker at
        // its next poll, and stopped makes read() and seek() fail at once in the meantime.
        if (this.worker != null) {
            this.worker.getCommandQueue().offer(new Pair<String, Integer>("close", 1));
            this.worker.stopped = true;
        }
        this.cache.cancelWait();
        this.cache.close();
        this.httpSource.close();
    }

    @Override
    public long getSize() {
        // The reported size is the HTTP size plus 128, the same length given to initFileInfo, so
        // cache positions run 128 above HTTP offsets.
        return httpSource.getSize() + 128;
    }

    @Override
    public String getUri() {
        return null;
    }

    @Override
    public int open(String url) throws IOException {
        // A negative result from the HTTP source is returned unchanged, and no cache file or
        // worker is created.
        int ret = httpSource.open(url);
        if (ret < 0) {
            return ret;
        }
        fileName = StringUtil.getUrlFileName(url);
        File dir = new File(this.downloadDir);
        String path = dir.getAbsolutePath() + '/' + this.fileName;
        // The quotes are stripped from the ETag, so a file name song.mkv with ETag "abc" in quotes
        // gives <downloadDir>/song.mkv.abc.
        this.localPath = path + "." + httpSource.getETag().replace("\"", "");
        // A file name or ETag holding segments such as ../ that resolve outside the download
        // directory makes open() return -1 before the worker starts.
        if (!isInsideDir(dir, new File(this.localPath))) {
            Logger.error("cache path outside download dir: " + this.localPath);
            return -1;
        }

        // New queues are made on each open. The result queue carries the open handshake first,
        // then one reply per seek command and a final status.
        LinkedBlockingQueue<Integer> results = new LinkedBlockingQueue<>();
        LinkedBlockingQueue<Pair<String, Integer>> commands = new LinkedBlockingQueue<>();
        this.worker = new DownloadWorker(results, commands);
        Thread t = new Thread(this.worker);
        t.start();
        try {
            // Blocks until the worker reports whether the cache file opened (0 for success, -1 for
            // failure). If the wait is interrupted, -1 is returned.
            int result = results.take();
            if(result < 0) {
                return -1;
            }
        }catch(InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
            return -1;
        }
        return ret;
    }

    /**
     * The separator is appended before the prefix test, so with base /a/b the target /a/bc/x is
     * rejected, because "/a/b/" is not its prefix.
     */
    private static boolean isInsideDir(File base, File target) throws IOException {
        String basePath = base.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.startsWith(prefix);
    }

    @Override
    public int read(byte[] buff, int offset, int size) throws IOException {
        // stopped is set by close() or by any worker failure; after that, read() returns -1
        // without touching the cache.
        if (this.worker.stopped) {
            Logger.error("download is stopped! read return -1");
            return -1;
        }
        return cache.read(buff, offset, size);
    }

    /**
     * Runs on the worker thread. It resets the cache's download state, then passes the start
     * offset, narrowed to int, to the listener.
     */
    public final void finishDownload() throws IOException {
        cache.completeReset();
        if (this.listener != null) {
            this.listener.onCacheFileDownloaded(localPath, fileName, (int) cache.getStartOffset());
        }
    }

    @Override
    public long seek(long position) throws IOException {
        Logger.d("seek l:" + position);
        // The cache moves first, so once the download is done, a seek never involves the worker.
        long ret = cache.seekTo((int) position);
        if (ret < 0) {
            Logger.error("file seek error! ret:" + ret);
            return -1;
        }
        if (this.worker.done) {
            return ret;
        }
        if (this.worker.stopped) {
            Logger.error("download is stopped! seek return -1");
            return -1;
        }
        // The worker looks at commands only after each encrypted batch. It replies 0 once the HTTP
        // stream and cipher are at the new position, or -1 on failure or close.
        this.worker.getCommandQueue().offer(new Pair<String, Integer>("seek", (int) position));
        try {
            Integer result = this.worker.resultQueue.poll(10, TimeUnit.SECONDS);
            if (result == null) {
                Logger.error("result is null, 10s timeout");
                return -1;
            }
            if (result < 0) {
                return -1;
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            return -1;
        }
        return ret;
    }

    /**
     * Downloads and encrypts the remote file into the cache file on its own thread, reporting on
     * resultQueue and taking "seek" and "close" commands from commandQueue.
     */
    public class DownloadWorker implements Runnable {

        public LinkedBlockingQueue<Pair<String, Integer>> commandQueue;
        public LinkedBlockingQueue<Integer> resultQueue;

        /**
         * done means the cache needs no more downloading, so seek() skips the worker. stopped
         * means the worker ended on a failure or was told to close.
         */
        public volatile boolean done = false;
        public volatile boolean stopped = false;

        public LinkedBlockingQueue<Pair<String, Integer>> getCommandQueue() {
            return this.commandQueue;
        }

        public DownloadWorker(LinkedBlockingQueue<Integer> results,
                LinkedBlockingQueue<Pair<String, Integer>> commands) {
            this.resultQueue = results;
            this.commandQueue = commands;
        }

        @Override
        public void run() {
            ThunderDecrypt crypt = new ThunderDecrypt();
            String path;
            try {
                File file = new File(localPath);
                Logger.debug("filepath:" + localPath);
                if (!file.exists()) {
                    file.createNewFile();
                }
                // The cache file is sized to the HTTP length plus 128, matching getSize().
                cache.initFileInfo(localPath, (int) (httpSource.getSize() + 128));
                // A nonzero result posts -1 to unblock open() with failure. A zero result posts 0,
                // and open() returns while downloading continues here.
                int ret = cache.openFile();
                if (ret != 0) {
                    this.stopped = true;
                    cache.cancelWait();
                    this.resultQueue.offer(-1);
                    return;
                } else {
                    this.resultQueue.offer(0);
                }
                long startOffset = cache.getStartOffset();
                path = cache.getFilePath();
                Logger.debug("path:" + path);
                byte[] head = new byte[1024];
                byte[] buff = new byte[(int) ThunderDecrypt.blockSize * 16];
                // When the start offset is below 1024, only the first 1024 bytes are fetched and
                // written unencrypted at the start of the file, and the worker marks itself done.
                if (startOffset < 1024) {
                    ret = httpSource.read(head, 0, 1024);
                    if (ret < 0) {
                        Logger.error("read data error!");
                        stopped = true;
                        cache.cancelWait();
                        return;
                    } else {
                        File localFile = new File(path);
                        RandomAccessFile raFile = new RandomAccessFile(localFile, "rw");
                        raFile.write(head);
                        raFile.close();
                        done = true;
                        return;
                    }
                }
                // If the next position to download equals the start offset, nothing remains, and
                // the worker finishes without any HTTP reads.
                int toDownloadPos = cache.getDownloadPos();
                Logger.debug("start download:" + path + ", to download pos:" + toDownloadPos);
                if ((long) toDownloadPos == cache.getStartOffset()) {
                    // The file download has been completed and a breakpoint is recorded
                    done = true;

                    finishDownload();

                    return;
                }
                // currentLength follows the HTTP offset. On a fresh start it begins at 512, and
                // after the first batch of 512 head bytes plus n new bytes it equals 1024 + n, the
                // stream position.
                long currentLength = 0x200; // Initial read to pos
                int readLen;
                if (toDownloadPos >= 1024) {
                    File localFile = new File(path);
                    RandomAccessFile raFile = new RandomAccessFile(localFile, "rw");
                    raFile.read(head);
                    raFile.close();
                    crypt.initCrypt(head, true, true, path);
                    crypt.seek((long) toDownloadPos);
                    Logger.debug("seek length:" + toDownloadPos);
                    currentLength = toDownloadPos - 128;
                    long seekRet = httpSource.seek(currentLength);
                    if (seekRet < 0) {
                        Logger.error("http seek error, ret:" + seekRet);
                        crypt.release();
                        stopped = true;
                        cache.cancelWait();
                        return;
                    }
                    cache.onDataWritten(toDownloadPos);
                    readLen = httpSource.read(buff, 0, buff.length);
                } else {
                    // Fresh path: a full 1024-byte head is required, or an IOException ends the
                    // worker. The cipher is initialised from it, and the first breakpoint is saved
                    // before any body data.
                    int len = head.length;
                    readLen = httpSource.read(head, 0, 1024);
                    if (readLen < 1024) {
                        throw new IOException(
                                "Read data failed! len:" + readLen + ", head.length:" + len);
                    }
                    crypt.initCrypt((byte[]) head, true, false, path);
                    crypt.flush();
                    Logger.debug("init head end");
                    cache.onDownloadAdvance(640);
                    if (!cache.saveBreakpoints()) {
                        this.stopped = true;
                        cache.cancelWait();
                        this.resultQueue.offer(-1);
                        throw new IOException("Download saveBreakpoints failed!");
                    }
                    if (readLen < 1024) {
                        System.arraycopy(head, 512, buff, 0, readLen - 512);
                        readLen = readLen - 512;
                    } else {
                        // Head bytes 512 to 1023 go to the front of buff, and the rest of buff is
                        // filled from HTTP, so readLen becomes 512 plus the bytes just read.
                        int headRemain = readLen - 512;
                        System.arraycopy(head, 512, buff, 0, headRemain);
                        int len2 = buff.length - headRemain;
                        readLen = httpSource.read(buff, headRemain, len2);
                        if (readLen >= 0) {
                            readLen += headRemain;
                        } else if (crypt.encryptAt(buff, headRemain)) {
                            crypt.release();
                            done = true;

                            finishDownload();

                            return;
                        } else {
                            stopped = true;
                            cache.cancelWait();
                            this.resultQueue.offer(-1);
                            throw new IOException("Check auth failed! Stop download file cache!");
                        }
                    }
                }
                // Bytes per second, capped at 6 MB
                long dataSize = 6 * 1024 * 1024;
                if (downloadBean != null && downloadBean.speedLimitSecond > 0) {
                   dataSize = Math.min(downloadBean.speedLimitSecond, 6 * 1024 * 1024);
                }

                // With the default 6 MB, 6291456 / 1000 gives a batchSize of 6291; a limit of
                // 500000 gives 500.
                int batchSize = (int) (dataSize / 1000);
                long waitTimes = 0;
                // Each pass encrypts the current buffer, records it in the cache, handles at most
                // one pending command, then reads the next buffer. The loop exits when the cache
                // is complete or a read fails.
                do {
                    // A false result from encrypt is treated as an auth failure, which stops the
                    // worker and posts -1.
                    if (crypt.encrypt(buff, readLen, batchSize)) {
                        crypt.flush();
                        cache.onDownloadAdvance(readLen);
                        currentLength += readLen;
                        Pair<String, Integer> cmd = commandQueue.poll();
                        if (cmd == null) {
                            toDownloadPos = cache.getDownloadPos();
                            if ((long) toDownloadPos == cache.getStartOffset()) {
                                break;
                            }
                            if ((long) toDownloadPos != currentLength + 128) {
                                Logger.info("toDownloadPos:" + (cache.getDownloadPos() - 128) + ", currentLength:" + (currentLength));
                                if (!cache.saveBreakpoints()) {
                                    stopped = true;
                                    cache.cancelWait();
                                    this.resultQueue.offer(-1);
                                    throw new IOException("Download saveBreakpoints failed!");
                                }
                                currentLength = httpSource.seek((long) toDownloadPos - 128);
                                if (currentLength < 0L) {
                                    Logger.error("http seek error, ret:" + currentLength);
                                    crypt.release();
                                    stopped = true;
                                    cache.cancelWait();
                                    this.resultQueue.offer(-1);
                                    return;
                                }
                                Logger.error("http seek end, pos:" + toDownloadPos);
                                crypt.seek((long) toDownloadPos);
                                cache.onDataWritten(toDownloadPos);
                            } else {
                                waitTimes++;
                                // While reading straight on, breakpoints are saved only on every
                                // 8th batch.
                                if ((waitTimes % 8) == 0) {
                                    if (!cache.saveBreakpoints()) {
                                        stopped = true;
                                        cache.cancelWait();
                                        this.resultQueue.offer(-1);
                                        throw new IOException("Download saveBreakpoints failed!");
                                    }
                                }
                            }
                        } else {
                            switch (cmd.first) {
                                case "seek":
                                    if (!cache.saveBreakpoints()) {
                                        stopped = true;
                                        cache.cancelWait();
                                        this.resultQueue.offer(-1);
                                        throw new IOException("Download saveBreakpoints failed!");
                                    }
                                    // The requested position is adjusted by the cache. If that
                                    // result equals the start offset, the file is complete, so the
                                    // worker finishes and replies 0 without touching HTTP.
                                    int position = cache.adjustPosition((int) cmd.second);
                                    if ((long) position == cache.getStartOffset()) {
                                        // The file download has been completed and a breakpoint is recorded
                                        crypt.release();

                                        finishDownload();

                                        done = true;
                                        this.resultQueue.offer(0);
                                        return;
                                    }
                                    Logger.debug(
                                            "need seek len:" + cmd.second + ", real seek len:" + position);
                                    currentLength = httpSource.seek((long) position - 128);
                                    if (currentLength < 0L) {
                                        Logger.error("http seek error, ret:" + currentLength);
                                        crypt.release();
                                        stopped = true;
                                        cache.cancelWait();
                                        this.resultQueue.offer(-1);
                                        return;
                                    }
                                    // The cipher is flushed before it moves, so pending output
                                    // belongs to the old position.
                                    crypt.flush();
                                    crypt.seek((long) position);
                                    cache.onDataWritten(position);
                                    this.resultQueue.offer(0);
                                    break;
                                // The result of saveBreakpoints is not checked here. The -1 posted
                                // on close also ends any seek() still waiting for a reply.
                                case "close":
                                    Logger.error("http close");
                                    crypt.release();
                                    cache.saveBreakpoints();
                                    stopped = true;
                                    cache.cancelWait();
                                    this.resultQueue.offer(-1);
                                    return;
                                // Unknown commands are dropped, and downloading continues.
                                default:
                            }
                        }
                    } else {
                        stopped = true;
                        cache.cancelWait();
                        this.resultQueue.offer(-1);
                        throw new IOException("Check auth failed! Stop download file cache!!");
                    }
                    readLen = httpSource.read(buff, 0, buff.length);
                    if (readLen < 0) {
                        // End of stream at the content end while gaps remain: the download wraps
                        // back to the first unfetched position. A failed read anywhere else ends
                        // the worker as an I/O failure.
                        if (httpSource.getCurrentPosition() == httpSource.getContentLength()) {
                            toDownloadPos = cache.getDownloadPos();
                            if ((long) toDownloadPos == cache.getStartOffset()) {
                                // The file download has been completed and a breakpoint is recorded
                                break;
                            }
                            Logger.error("read to file end, return to first breakpoint, pos:" + toDownloadPos);
                            if (!cache.saveBreakpoints()) {
                                stopped = true;
                                cache.cancelWait();
                                this.resultQueue.offer(-1);
                                throw new IOException("Download saveBreakpoints failed!");
                            }
                            currentLength = httpSource.seek((long) toDownloadPos - 128);
                            if (currentLength < 0L) {
                                Logger.error("http seek error, ret:" + currentLength);
                                crypt.release();
                                stopped = true;
                                cache.cancelWait();
                                this.resultQueue.offer(-1);
                                return;
                            }
                            Logger.error("http seek end, pos:" + toDownloadPos);
                            crypt.flush();
                            crypt.seek((long) toDownloadPos);
                            cache.onDataWritten(toDownloadPos);
                            // After the wrap, reading resumes at the first gap. A negative result
                            // here ends the loop and goes to the normal finish below.
                            readLen = httpSource.read(buff, 0, buff.length);
                        } else {
                            throw new IOException("Read data failed! len:" + readLen);
                        }
                    }
                    // Checking stopped on every pass picks up close() even before its command has
                    // been polled.
                    if (this.stopped) {
                        crypt.release();
                        cache.cancelWait();
                        this.resultQueue.offer(-1);
                        return;
                    }
                } while (readLen >= 0);
            } catch (IOException ex) {
                // Any IOException in the download saves breakpoints, marks the worker stopped and
                // posts -1, so that a waiting open() or seek() returns.
                ex.printStackTrace();
                try {
                    crypt.release();
                    cache.saveBreakpoints();
                    this.stopped = true;
                    cache.cancelWait();
                    this.resultQueue.offer(-1);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return;
            }
            // Normal end, reached by a break or a failed final read: the cipher is released, the
            // listener is notified, and 0 is posted.
            try {
                crypt.release();

                finishDownload();

                this.done = true;
                this.resultQueue.offer(0);
            } catch (Exception e) {
                e.printStackTrace();
                this.stopped = true;
                cache.cancelWait();
                this.resultQueue.offer(-1);
            }
            Logger.debug("onDownloaded:" + path);
        }
    }
}
