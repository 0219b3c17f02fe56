/*
 * Exposes song downloads through the router by delegating to the DownloadManager2 singleton, with
 * the song number as the key. startDownload and download first ask findTask whether a task for
 * that number exists. They queue a new DownloadFileInfo only when none is found, so repeating a
 * request for the same song adds no second task. Retry, cancel and listener registration go
 * straight to the manager.
 */
package com.pelmezo.biz_download;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrilor.ktv.router.arouter.ISongDownloaderService;
import com.pelmezo.biz_download.manager.config.DownloadFileInfo;
import com.pelmezo.ktv.SongPreferenceKey;
import com.pelmezo.ktv.DownloadManager2;
import com.pelmezo.ktv.DownloadCallback;

@Route(path = "/biz_songDownload/service")
public class RouterSongDownloadServiceImpl implements ISongDownloaderService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void startDownload(int songNo,String songName, String singer, String url) {
        // The source is always SongPreferenceKey.SONG_NAME here; download lets the caller choose
        // it.
        if(!isDownloading(songNo)) DownloadManager2.getInstance().joinTask(new DownloadFileInfo(songNo,songName, singer, SongPreferenceKey.SONG_NAME,url));
    }

    @Override
    public void retryDownload(int songNo) {
        DownloadManager2.getInstance().retryFailedTask(songNo);
    }

    @Override
    public boolean isDownloading(int songNo) {
        // True exactly when findTask returns a task for this song number.
        return DownloadManager2.getInstance().findTask(songNo) != null;
    }

    @Override
    public void cancelDownload(int songNo) {
        DownloadManager2.getInstance().cancelTask(songNo);
    }

    @Override
    public void download(int songNo,String songName, String singer, String url,SongPreferenceKey source, boolean onTop) {
        // If a task already exists, the name, singer, source and url given here are dropped and
        // the existing task is kept.
        if(!isDownloading(songNo)) DownloadManager2.getInstance().joinTask(new DownloadFileInfo(songNo,songName, singer, source, url));
        // Runs whether or not the task was just queued, so an existing task still reaches
        // promoteTask. With onTop false nothing is promoted.
        if(onTop) DownloadManager2.getInstance().promoteTask(songNo,onTop);
    }

    @Override
    public void addDownloadCallback(DownloadCallback downloadCallback) {
        DownloadManager2.getInstance().addListener(downloadCallback);
    }
}
