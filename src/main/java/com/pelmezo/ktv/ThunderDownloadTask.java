/*
 * Downloads an encrypted song over HTTP into a file named from the URL plus its ETag, decrypting
 * it chunk by chunk through ThunderDecrypt and resuming from a saved position when one exists.
 * requestAndDownload first zips an avinfo request with a headers request into a FullInfo, then
 * hands that to downloadFile. In downloadFile, the flatMap picks the byte range to request, and
 * the map streams, decrypts, rate-limits and checkpoints the body. Progress and the resume point
 * are kept in a DownloadFileManager created for each download, while bytesRead is instance state
 * reset at the start of each one. DownloadController.needStop is polled between chunks, and
 * DownloadListener receives progress, completion or a failure code.
 */
package com.pelmezo.ktv;

import android.os.SystemClock;
import android.text.TextUtils;

import com.pelmezo.android.stb.util.download.DownloadController;
import com.pelmezo.android.stb.tvutil.http.HTTPDownloadHelper;
import com.pelmezo.android.stb.util.interfaces.DownloadListener;
import com.pelmezo.android.stb.util.log.Logger;
import com.pelmezo.android.stb.util.model.AvInfo;
import com.pelmezo.android.stb.util.model.CommonHttpService;
import com.pelmezo.android.stb.util.model.DownloadBean;
import com.pelmezo.android.stb.util.string.StringUtil;
import com.pelmezo.player.download.DownLoadStatus;
import com.pelmezo.player.playerjni.thunderapi.ThunderDecrypt;

import io.reactivex.annotations.NonNull;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 支持分段解密的下载逻辑
 */
public class ThunderDownloadTask {

    //下载接口类
    public static HTTPDownloadHelper httpHelper = new HTTPDownloadHelper<>(HTTPDownloadHelper.DEFAULT_BASEURL);

    /**
     * Passed as the first argument to onFail when the avinfo/headers stage of requestAndDownload
     * fails; the static block sets it to -2.
     */
    public static int infoFailCode;
    /**
     * Passed as the first argument to onFail when downloadFile itself fails; the static block sets
     * it to -3.
     */
    public static int failCode;

    static {
        infoFailCode = -2;
        failCode = -3;
    }

    /**
     * Running total of bytes returned by readFully; downloadFile resets it to 0 at the start of
     * each download, and every download run through this instance shares it.
     */
    public int bytesRead = 0;
    /**
     * Chunk size for the read/decrypt loop, always a whole number of ThunderDecrypt blocks:
     * bufferCount 100 gives 64 blocks, 8 gives 8 blocks, and 0 or a negative count gives the
     * default of 16 blocks.
     */
    private int getBufferSize(int bufferCount) {
        if (bufferCount > 0) {
            return Math.min(bufferCount, 64) * ThunderDecrypt.blockSize;//取1-64倍的加密块
        }
        return 16 * ThunderDecrypt.blockSize;
    }

    /**
     * Keeps reading until len bytes are filled or the stream ends, because one InputStream.read
     * may return fewer bytes. Returns -1 only if the stream ended before any byte; otherwise it
     * returns the count read, which is short only at end of stream. Example: len 4096 with reads
     * of 1500, 1500 and then -1 returns 3000.
     */
    public final int readFully(InputStream in, byte[] data, int offset, int len) throws IOException {
        int total = 0;
        int result;
        while (true) {
            int i = len - total;
            result = in.read(data, offset + total, i);
            if (result == -1) {
                break;
            }
            total += result;
            if (total < len) {
            } else {
                break;
            }
        }
        if (total == 0 && result == -1) {
            return -1;
        }
        bytesRead += total;//记录最后下载的文件总长度
        return total;
    }

    /**
     * Compares canonical paths so '..' segments and symbolic links are resolved first; the
     * separator is appended so that a sibling such as /data/songs2/x does not count as inside
     * /data/songs.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String dirPath = dir.getCanonicalPath();
        if (!dirPath.endsWith(File.separator)) {
            dirPath = dirPath + File.separator;
        }
        return file.getCanonicalPath().startsWith(dirPath);
    }

    /**
     * Returns the raw ETag header, which may still carry quotes that callers strip, or null when
     * the header is absent.
     */
    public String getEtag(retrofit2.Response headers) {
        return headers.headers().get("ETag");
    }

    /**
     * Returns -1 when Content-Length is missing or empty; a value that is not a number makes
     * Long.parseLong throw NumberFormatException.
     */
    public long getContentLength(retrofit2.Response headers) {
        String contentLength = headers.headers().get("Content-Length");
        if (TextUtils.isEmpty(contentLength)) {
            Logger.debug("Content-Length is empty!");
            return -1;
        }
        return Long.parseLong(contentLength);
    }

    /**
     * Subscribes to its own chain and returns at once; all work runs on the io scheduler, and
     * results reach the caller only through downloadListener.
     */
    public void downloadFile(final String url, final DownloadBean bean, final DownLoadStatus.FullInfo downLoadfullInfo, final DownloadListener downloadListener) {
        CommonHttpService commonHttpService = httpHelper.getCommonHttpService();
        final String downloadRootStr = bean.downloadDir;
        final String songNo = bean.songNo;
        final DownloadFileManager downloadFileManager = new DownloadFileManager();
        final String fileName = StringUtil.getUrlFileName(url);
        Observable.just(downLoadfullInfo).
                subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap((Function<DownLoadStatus.FullInfo, ObservableSource<ResponseBody>>) fullInfo -> {

                    String eTag = fullInfo.eTag;
                    long fileLength = fullInfo.contentLength;
                    // A positive avinfo size overrides the Content-Length header; an avinfo size
                    // of 0 (missing or unparsable) leaves the header value in use.
                    if (fullInfo.avInfoLength > 0) {
                        fileLength = fullInfo.avInfoLength;
                    }
                    Logger.info("songNo=" + songNo + "downLoadFile==:" + fullInfo);

                    eTag = eTag.replace("\"", "");
                    final File downloadRootDir = new File(downloadRootStr);
                    if (!downloadRootDir.exists()) {
                        downloadRootDir.mkdirs();
                    }
                    int downloadStart = 0;

                    bytesRead = 0;
                    // The local name is the URL's file name plus the unquoted ETag, so a changed
                    // ETag starts a new file instead of resuming into the old one.
                    String filePath = downloadRootDir.getAbsolutePath() + "/" + fileName;
                    String path = filePath + "." + eTag;
                    File destFile = new File(path);
                    // Rejects a name whose canonical path leaves the download directory, for
                    // example one containing '..'.
                    if (!isInsideDir(downloadRootDir, destFile)) {
                        return Observable.error(new Exception("file path error!"));
                    }
                    if (!destFile.exists()) {
                        destFile.createNewFile();
                    }
                    // fileLength is -1 here when neither avinfo nor Content-Length gave a size.
                    if (fileLength < 0) {
                        return Observable.error(new Exception("fileLength error!"));
                    }
                    if (fileLength < 1024) {//小于1024字节的文件，不进行分段加密
                        downloadFileManager.initFileInfo(path, (int) fileLength);
                    } else {
                        downloadFileManager.initFileInfo(path, (int) (fileLength + 128) /* 预分配文件大小（明文长度+密文头长度） */);
                    }
                    //计算文件开始下载的位置
                    int downloadPos = downloadFileManager.getDownloadPos();
                    if (downloadPos < 1024 + 128) {//下载位置不足密文头，要从头开始下载，因为密文头至少要有1024字节
                        downloadFileManager.onDataWritten(0);
                    } else if (downloadPos == downloadFileManager.getStartOffset()) {//文件信息获取成功，但下载已完全完成
                        // Thrown rather than returned, so onError can report the finished file
                        // through onDownloaded without sending a request.
                        throw new AlreadyCompleteException("File has been download complete.");
                    } else {
                        // Example: a saved position of 5128 gives downloadStart 5000 and the
                        // header Range: bytes=5000-, matching dp = 5128 - 128 in the read loop.
                        downloadStart = downloadPos - 128;//前减去密文头
                    }
                    if (downloadStart > fileLength) {//开始下载地址大于文件长度
                        return Observable.error(new ErrorCodeException(-30007, "Check before downloaded size"));
                    }

                    // An open-ended range asks the server for everything from downloadStart to the
                    // end of the file.
                    String rangeString = "bytes=" + downloadStart + "-";
                    Logger.info("rangeString:" + rangeString);
                    return commonHttpService.downloadFileRxPartial(url, rangeString);
                })
                .observeOn(Schedulers.io())
                .map((Function<ResponseBody, String>) responseBody -> {

                    // The value getStartOffset returns serves as the total length for the
                    // small-file test, the percent calculation and the size passed to
                    // onDownloaded.
                    long fileLength = downloadFileManager.getStartOffset();
                    String path = downloadFileManager.getFilePath();
                    Logger.debug("path:" + path);
                    InputStream inputStream = responseBody.byteStream();
                    ThunderDecrypt thunderDecrypt = new ThunderDecrypt();
                    byte[] headBuffer = new byte[1024];
                    int bufferSize = getBufferSize(bean.bufferCount);

                    // With the default 16-block buffer, compareTimes is 4 and saveProgressTimes is
                    // 256 / 16 = 16, so progress is checked every 4 chunks and breakpoints are
                    // saved every 16. With 64 blocks the two intervals are 1 and 4. Because
                    // bufferSize is capped at 64 blocks, neither divisor can be 0.
                    int compareTimes = ((64 * ThunderDecrypt.blockSize) / bufferSize);
                    int saveProgressTimes = (256 / (bufferSize / ThunderDecrypt.blockSize));
                    try {
                        byte[] buffer = new byte[bufferSize];
                        // A stop requested before any byte is read leaves the file and breakpoints
                        // untouched and ends the stream normally.
                        if (DownloadController.needStop(bean.id)) {
                            Logger.info("stop download");
                            return songNo;
                        }
                        // Small files are stored as received, with no decryption: up to 1024 bytes
                        // are read and written at the start of the file.
                        if (fileLength < 1024) {
                            int smallLen = readFully(inputStream, headBuffer, 0, 1024);
                            if (smallLen < 0) {
                                throw new IOException("read data error!");
                            }
                            RandomAccessFile r = new RandomAccessFile(new File(path), "rw");
                            r.write(headBuffer, 0, smallLen);
                            r.close();
                            downloadListener.onDownloaded(songNo, path, fileName, (int) downloadFileManager.getStartOffset());
                            return songNo;
                        }
                        Logger.debug("start download:" + path);
                        long dataLen;
                        long dp;
                        final int currentDownloadPos = downloadFileManager.getDownloadPos();

                        // Re-read after the flatMap's onDataWritten(0), so any position that the
                        // flatMap reset to 0 takes the fresh-header branch.
                        if (currentDownloadPos < 1024) {
                            //read header
                            int headLen = readFully(inputStream, headBuffer, 0, 1024);
                            // A fresh download cannot initialise decryption without the full
                            // 1024-byte header, so a short read aborts and clears the controller
                            // entry.
                            if (headLen < 1024) {
                                DownloadController.clearById(bean.id);
                                throw new Exception("Read data failed! len:" + headLen + ", head.length:1024");
                            }
                            //解密密钥初始化
                            thunderDecrypt.initCrypt(headBuffer, true, false, path);
                            //flush block
                            thunderDecrypt.flush();
                            // Advancing by 640 here and then by each chunk from stream offset 512
                            // onward keeps the saved position 128 ahead of the stream offset,
                            // which is exactly what the resume path subtracts.
                            downloadFileManager.onDownloadAdvance(640);

                            if (headLen >= 1024) {
                                dataLen = headLen - 512;
                                // The second half of the header (bytes 512-1023) moves to the
                                // start of the buffer and the rest of the buffer is filled from
                                // the stream, so the first chunk carries both.
                                System.arraycopy(headBuffer, 512, buffer, 0, (int) dataLen);
                                int readLen = readFully(inputStream, buffer, (int) dataLen, buffer.length - (int) dataLen);
                                // -1 means the body ended right after the header: only the 512
                                // copied bytes are checked, and the file is finished without
                                // entering the loop.
                                if (readLen < 0) {
                                    //数据在密文头之后结束，校验后直接完成
                                    if (!thunderDecrypt.encryptAt(buffer, (int) dataLen)) {//检测是否加密成功，即校验Key是否正确
                                        throw new ErrorCodeException(-3, "Check Auth Error!");
                                    }
                                    thunderDecrypt.release();
                                    downloadFileManager.completeReset();
                                    downloadListener.onDownloaded(songNo, path, fileName, (int) downloadFileManager.getStartOffset());
                                    return songNo;
                                }
                                dataLen += readLen;
                                // dp holds the stream offset of the buffer's first byte; the loop
                                // adds dataLen to it after each chunk.
                                dp = 512;
                            } else {
                                dataLen = headLen - 512;
                                System.arraycopy(headBuffer, 512, buffer, 0, (int) dataLen);
                                dp = 0;
                            }
                        } else {
                            //断点续传：从已下载文件读取密文头
                            File file = new File(path);
                            // The 1024-byte header is read back from the start of the partly
                            // written file instead of being requested again, since the Range
                            // request starts past it.
                            RandomAccessFile r = new RandomAccessFile(file, "rw");
                            r.read(headBuffer);
                            r.close();
                            //初始化解密环境
                            thunderDecrypt.initCrypt(headBuffer, true, true, path);
                            //定位到当前进度
                            thunderDecrypt.seek(currentDownloadPos);
                            Logger.info("seek length:" + currentDownloadPos);
                            // Matches the Range start chosen in the flatMap, so dp and the
                            // percentages continue from the resumed offset.
                            dp = currentDownloadPos - 128;
                            dataLen = readFully(inputStream, buffer, 0, buffer.length);
                        }

                        long lastSaveProgressTime = 0, lastCompareTime = 0;
                        long time = SystemClock.uptimeMillis();

                        // Bytes per second allowed: speedLimitSecond when positive, capped at 6
                        // MiB/s, which is also the default.
                        int bandwidth = Math.min(bean.speedLimitSecond > 0 ? bean.speedLimitSecond : 1024 * 1024 * 6, 1024 * 1024 * 6);

                        int percent = -1;
                        while (true) {

                            if (!thunderDecrypt.encryptAt(buffer, (int) dataLen)) {//检测是否加密成功，即校验Key是否正确
                                throw new ErrorCodeException(-3, "Check Auth Error!");
                            }

                            thunderDecrypt.flush();

                            // Counted before the breakpoint save below, so a saved position
                            // includes this chunk.
                            downloadFileManager.onDownloadAdvance((int) dataLen);

                            long lastDp = dp;
                            dp = dp + dataLen;
                            lastSaveProgressTime++;
                            // Breakpoints are persisted every saveProgressTimes chunks rather than
                            // every chunk; a failed save aborts the download through the catch
                            // below.
                            if (lastSaveProgressTime % saveProgressTimes == 0) {
                                if (!downloadFileManager.saveBreakpoints()) {
                                    throw new IOException("Download saveBreakpoints failed!");
                                }
                            }

                            lastCompareTime++;
                            if (lastCompareTime % compareTimes == 0) {

                                // Percent is the stream offset against the total: dp 3000000 of
                                // 6000000 gives 50, and the listener hears only when the value
                                // changes.
                                int percentNew = (int) ((dp * 100) / fileLength);
                                if (percent != percentNew) {
                                    percent = percentNew;
                                    downloadListener.onProgress(songNo, percent);
                                }
                            }

                            // Stopping here keeps the current chunk's progress and saves
                            // breakpoints, so a later call resumes from this point.
                            if (DownloadController.needStop(bean.id)) {
                                Logger.info("stop download");
                                try {
                                    thunderDecrypt.release();
                                    downloadFileManager.saveBreakpoints();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                return songNo;
                            }
                            dataLen = readFully(inputStream, buffer, 0, buffer.length);
                            // A stop noticed after the read drops the chunk just read without
                            // counting it and saves no breakpoints, so a resume starts from the
                            // last saved position.
                            if (DownloadController.needStop(bean.id)) {
                                Logger.info("stop download after read");
                                try {
                                    thunderDecrypt.release();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                return songNo;
                            }
                            //按限速控制每块数据的耗时
                            long currentTime = SystemClock.uptimeMillis();
                            // Sleeps for whatever remains of the time this chunk may take at the
                            // bandwidth. A 65536-byte chunk at 6291456 B/s is allowed 10 ms, so if
                            // 4 ms have passed since the last mark it sleeps 6 ms; otherwise it
                            // yields for 1 ms.
                            if ((currentTime - time) < ((dp - lastDp) * 1000 / bandwidth)) {
                                SystemClock.sleep(((dp - lastDp) * 1000 / bandwidth) - (currentTime - time));
                            } else {
                                SystemClock.sleep(1);
                            }
                            // The mark is taken before the sleep, so the sleep counts toward the
                            // next chunk's elapsed time.
                            time = currentTime;
                            // The loop ends only when a read hits end of stream; a short final
                            // chunk is processed on the next pass, before the following read
                            // returns -1.
                            if (dataLen < 0) {
                                break;
                            }
                        }

                        // Failures in release or completeReset are only logged, so the download is
                        // still reported as finished.
                        try {
                            thunderDecrypt.release();
                            downloadFileManager.completeReset();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Logger.debug("onDownloaded:" + path);
                        downloadListener.onDownloaded(songNo, path, fileName, (int) downloadFileManager.getStartOffset());
                        return songNo;
                    } catch (Exception e) {
                        e.printStackTrace();
                        try {
                            thunderDecrypt.release();
                            downloadFileManager.saveBreakpoints();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        throw e;
                    } finally {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .retryWhen(new SocketTimeoutRetry(3, 300))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                    }

                    // Each normal return of songNo, stops included, ends in onComplete, so the
                    // controller entry is cleared in all those cases.
                    @Override
                    public void onComplete() {
                        DownloadController.clearById(bean.id);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        DownloadController.clearById(bean.id);
                        // An AlreadyCompleteException from the flatMap is reported as a successful
                        // download of the existing file.
                        if (e instanceof AlreadyCompleteException) {

                            downloadListener.onDownloaded(songNo, downloadFileManager.getFilePath(), fileName, (int) downloadFileManager.getStartOffset());
                        } else if (e instanceof ErrorCodeException) {
                            downloadListener.onFail(songNo, failCode, ((ErrorCodeException) e).getCode(), e.getMessage());
                        } else {
                            downloadListener.onFail(songNo, failCode, -1, e.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches metadata first and starts downloadFile only after both requests have produced a
     * FullInfo; failures at this stage are reported with infoFailCode.
     */
    public void requestAndDownload(final String url, final DownloadBean bean, final DownloadListener downloadListener) {
        CommonHttpService commonHttpService = httpHelper.getCommonHttpService();
        final String songNo = bean.songNo;
        // The avinfo request is the same URL with '&avinfo' appended. Its errors become a
        // DownLoadStatus with code -30001, so zip still emits and the size can fall back to
        // Content-Length.
        Observable.zip(commonHttpService.getAvInfo(url + "&avinfo").map(new Function<retrofit2.Response<AvInfo>, DownLoadStatus>() {

                    @Override
                    public DownLoadStatus apply(@NonNull retrofit2.Response<AvInfo> avInfoApiResponse) throws Exception {
                        if (avInfoApiResponse.isSuccessful()) {
                            DownLoadStatus downLoadStatus = new DownLoadStatus(200, null);
                            downLoadStatus.avInfo = avInfoApiResponse.body();
                            return downLoadStatus;
                        } else {
                            return new DownLoadStatus(avInfoApiResponse.code(), avInfoApiResponse.message());
                        }
                    }
                }).onErrorReturn(new Function<Throwable, DownLoadStatus>() {
                                   @Override
                                   public DownLoadStatus apply(@NonNull Throwable throwable) throws Exception {
                                       return new DownLoadStatus(-30001, throwable.getLocalizedMessage());
                                   }
                               }
                ),
                commonHttpService.getHeadersByGetRx(url).onErrorReturn(new Function<Throwable, retrofit2.Response<Void>>() {
                    @Override
                    public retrofit2.Response<Void> apply(@NonNull Throwable throwable) throws Exception {
                        return retrofit2.Response.error(ResponseBody.create(null, "HeadersRx get request faile"),
                                new Response.Builder().code(30005).message(throwable.getLocalizedMessage()).protocol(Protocol.HTTP_1_1)
                                        .request(new Request.Builder().url("http://localhost/").build()).build());
                    }
                }),
                new BiFunction<DownLoadStatus, retrofit2.Response<Void>, DownLoadStatus.FullInfo>() {
                    @NonNull
                    @Override
                    public DownLoadStatus.FullInfo apply(@NonNull DownLoadStatus avInfoDownLoadStatus, @NonNull retrofit2.Response<Void> voidApiResponse) throws Exception {
                        // Stays 0 unless avinfo succeeded with a parsable format size;
                        // downloadFile treats 0 as absent.
                        long avInfoFileLen = 0;
                        if (avInfoDownLoadStatus.code != 200) {
                            Logger.error("avInfo", "code=" + avInfoDownLoadStatus.code + "message=" + avInfoDownLoadStatus.message);
                        } else {

                            try {
                                AvInfo avInfo = avInfoDownLoadStatus.avInfo;
                                if (avInfo != null) {
                                    if (avInfo != null && avInfo.getFormat() != null) {
                                        String contentLength = avInfo.getFormat().getSize();
                                        if (!TextUtils.isEmpty(contentLength)) {
                                            try {
                                                avInfoFileLen = Long.parseLong(contentLength);
                                            } catch (NumberFormatException nfe) {
                                                Logger.error("avInfo", "code=-30003" + "message=" + nfe.getLocalizedMessage());
                                            }

                                        }

                                    }
                                } else {
                                    Logger.error("avInfo", "code=" + avInfoDownLoadStatus.code + "message=avInfo content length is null");
                                }
                            } catch (Exception e) {
                                Logger.error("avInfo", "code=" + avInfoDownLoadStatus.code + "message=" + e.getLocalizedMessage());
                            }

                        }
                        // Only the headers response decides whether to go on; Content-Length may
                        // still be -1 here if it was absent.
                        if (voidApiResponse.isSuccessful()) {
                            long fileLength = getContentLength(voidApiResponse);
                            String eTag = getEtag(voidApiResponse);
                            eTag = eTag.replace("\"", "");
                            return new DownLoadStatus.FullInfo(avInfoFileLen, fileLength, eTag);
                        } else {
                            // No download for this result: onError reports the response's code.
                            throw new ErrorCodeException(voidApiResponse.code(), voidApiResponse.message());
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<DownLoadStatus.FullInfo>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull DownLoadStatus.FullInfo fullInfo) {
                        if (fullInfo != null) {
                            downloadFile(url, bean, fullInfo, downloadListener);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Codes from ErrorCodeException (an HTTP status or 30005) are passed
                        // through; any other error, such as a malformed Content-Length, is
                        // reported as -1.
                        if (e instanceof ErrorCodeException) {
                            downloadListener.onFail(songNo, infoFailCode, ((ErrorCodeException) e).getCode(), e.getMessage());
                        } else {
                            downloadListener.onFail(songNo, infoFailCode, -1, e.getMessage());
                        }
                    }
                });
    }
}
