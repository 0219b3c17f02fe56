package com.pelmezo.ktv;

import com.pelmezo.android.stb.util.download.DownloadController;
import com.pelmezo.android.stb.util.interfaces.DownloadListener;
import com.pelmezo.android.stb.util.model.DownloadBean;
import com.pelmezo.biz_download.manager.config.DownloadFileInfo;
import com.syrilor.ktv.feature.entity.SongDownloadInfo;

/**
 * The cloud worker: the decrypting segmented download (ThunderDownloadTask) of the address the
 * download service gave, into the task's directory (the download cache unless the task names a
 * local directory).
 */
public class DownloadWorkerImpl extends BaseDownloadWorker {
    private static final String TAG = "DownloadWorkerImpl";

    public final DownloadBean bean = new DownloadBean();

    public DownloadWorkerImpl(DownloadFileInfo info, DownloadListener2 listener) {
        super(info, listener);
    }

    @Override
    public void downloadSong(SongDownloadInfo songDownloadInfo, int retryCount) {
        bean.id = String.valueOf(fileInfo.songId);
        bean.songNo = String.valueOf(fileInfo.songId);
        String dir = fileInfo.getUrl();
        bean.downloadDir = StringUtils4.isEmpty(dir) || dir.contains("://") ? AppConstants.CachePaths.downloadDir : dir;
        new ThunderDownloadTask().requestAndDownload(songDownloadInfo.getHttpUrl(), bean, new DownloadListener() {
            @Override
            public void onDownloaded(String songNo, String path, String fileName, int size) {
                fileInfo.setFilePath(path);
                fileInfo.setFileName(path);
                fileInfo.setTotalSize(size);
                DownloadManager2.getInstance().updateProgress(fileInfo, 1f, true);
                onStatusChanged(6, fileInfo);
            }

            @Override
            public void onFail(String songNo, int failCode, int errorCode, String message) {
                AppLogger.error(TAG, "download failed: " + fileInfo + " " + failCode + "/" + errorCode + " " + message);
                onStatusChanged(7, fileInfo);
            }

            @Override
            public void onProgress(String songNo, int percent) {
                DownloadManager2.getInstance().updateProgress(fileInfo, percent / 100f, true);
            }
        });
    }

    @Override
    public void cancel() {
        super.cancel();
        DownloadController.stop(bean.id);
    }

    @Override
    public void pause() {
        super.pause();
        DownloadController.stop(bean.id);
    }
}
