/*
 * Downloads a song through a NAS service. It asks the repository to start the download, polls
 * progress every 2000 ms, and ends with status 6 or 7 through onStatusChanged. Each status change
 * also refreshes DownloadScheduler.
 */
package com.pelmezo.ktv;

import android.text.TextUtils;

import com.syrilor.ktv.feature.entity.SongDownloadInfo;
import com.pelmezo.biz_download.entity.NasSongDownloadProcessResponse;
import com.pelmezo.biz_download.entity.NasSongDownloadResponse;
import com.pelmezo.biz_download.manager.config.DownloadFileInfo;

public class NasDownloadWorker extends BaseDownloadWorker {
    private static final String TAG = "DownloadWorkerNasImpl";


    public NasDownloadWorker(DownloadFileInfo info, DownloadListener2 listener) {
        super(info, listener);
    }


    @Override
    public void downloadSong(SongDownloadInfo songDownloadInfo, int retryCount) {
        downloadFromNas(songDownloadInfo.getHttpUrl(), retryCount);
    }

    public final void downloadFromNas(String url, int retryCount) {
        // A blank URL, or a null response from requestNasSongDownload, ends at once with status 7
        // and no polling.
        if (StringUtils2.isBlank(url)) {
            onStatusChanged(7, fileInfo);
            return;
        }
        final NasSongDownloadResponse response = SongDownloadRepository.getInstance().requestNasSongDownload(url, fileInfo.songId);
        if (response != null) {
            //请求成功，延迟获取进度
            DownloadScheduler.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Polling uses the song id from the response, not fileInfo.songId.
                    pollDownloadProgress(response.getSongId());
                }
            }, 2000);
        } else {
            AppLogger.debug(TAG, "downloadSongForNas Failed:" + fileInfo.songTitle + ":::" + fileInfo.songId);
            onStatusChanged(7, fileInfo);
        }
    }

    /**
     * 获取歌曲下载进度
     */
    public final void pollDownloadProgress(final int songId) {
        NasSongDownloadProcessResponse response = SongDownloadRepository.getInstance().fetchNasDownloadProgress(songId);
        if (response != null) {
            AppLogger.debug(TAG, "getDownloadProsess:" + response.toString() + " songName:" + fileInfo.songTitle);
            switch (response.getStatus()) {
                // Status 0 reports the percent and re-posts this poll; there is no limit, so
                // polling continues as long as status 0 comes back.
                case 0://下载中，重新获取进度
                    DownloadManager2.getInstance().updateProgress(fileInfo, response.getPercent(), true);
                    DownloadScheduler.getInstance().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pollDownloadProgress(songId);
                        }
                    }, 2000);
                    break;
                case 1://下载完成
                    // Status 1 yields 6 only when the response carries a non-empty URL, which
                    // becomes the file name.
                    if (!TextUtils.isEmpty(response.getUrl())) {
                        fileInfo.setFileName(response.getUrl());
                        onStatusChanged(6, fileInfo);
                    } else {
                        onStatusChanged(7, fileInfo);
                    }
                    break;

                case 2:
                    // Status 2 yields 6 when SongRepository3 has a non-empty name for the song id,
                    // otherwise 7.
                    if (TextUtils.isEmpty(SongRepository3.getInstance().getSongName(songId))) {
                        onStatusChanged(7, fileInfo);
                    } else {
                        fileInfo.setFileName(response.getUrl());
                        onStatusChanged(6, fileInfo);
                    }
                    break;
                // Any other status, like a null progress response, ends with 7.
                default:
                    onStatusChanged(7, fileInfo);
            }
        } else {
            AppLogger.debug(TAG, "getDownloadProsess fail:" + fileInfo.songTitle + ":::" + fileInfo.songId);
            onStatusChanged(7, fileInfo);
        }
    }

    @Override
    public void onStatusChanged(int status, DownloadFileInfo info) {
        // Runs the base handling before refreshing DownloadScheduler; the refresh happens for
        // every status value.
        super.onStatusChanged(status, info);
        DownloadScheduler.getInstance().refresh();
    }
}
