package com.pelmezo.ktv;

import com.pelmezo.biz_download.manager.config.DownloadFileInfo;
import com.syrilor.ktv.feature.entity.SongDownloadInfo;

import java.util.concurrent.ExecutorService;

/**
 * A worker's common part: on the download pool it asks the download service for the song's
 * address (SongDownloadRepository), then hands it to downloadSong. The result goes to the
 * manager's listener once; a cancelled or paused worker reports nothing more.
 */
public abstract class BaseDownloadWorker implements DownloadWorker {
    private static final String TAG = "BaseDownloadWorker";

    public final DownloadFileInfo fileInfo;
    public final DownloadListener2 listener;
    public volatile boolean stopped;

    public BaseDownloadWorker(DownloadFileInfo fileInfo, DownloadListener2 listener) {
        this.fileInfo = fileInfo;
        this.listener = listener;
    }

    public abstract void downloadSong(SongDownloadInfo songDownloadInfo, int retryCount);

    @Override
    public void execute(ExecutorService executor) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (stopped) {
                    return;
                }
                fileInfo.startTime = System.currentTimeMillis();
                DownloadManager2.getInstance().changeTaskState(fileInfo, 3);
                int retryCount = fileInfo.getErrCount();
                SongDownloadInfo info = SongDownloadRepository.getInstance().fetchSongDownloadInfo(fileInfo.songId, retryCount);
                if (info == null || StringUtils4.isEmpty(info.getHttpUrl())) {
                    AppLogger.error(TAG, "no download address for " + fileInfo);
                    onStatusChanged(7, fileInfo);
                    return;
                }
                DownloadManager2.getInstance().changeTaskState(fileInfo, 4);
                downloadSong(info, retryCount);
            }
        });
    }

    public void onStatusChanged(int status, DownloadFileInfo info) {
        if (stopped) {
            return;
        }
        if (status == 6 || status == 7) {
            stopped = true;
            info.endTime = System.currentTimeMillis();
        }
        listener.onWorkerResult(status, info);
    }

    @Override
    public void cancel() {
        stopped = true;
    }

    @Override
    public void pause() {
        stopped = true;
    }
}
