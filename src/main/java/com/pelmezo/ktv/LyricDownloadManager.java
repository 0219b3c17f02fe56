/*
 * Fetches lyrics on a dedicated "Lyrics-download" HandlerThread and reports results to an optional
 * listener. requestLyric drops queued work and posts one message. LyricHandler checks the lyric
 * status on that thread, re-posts itself while the download is in progress, and calls back into
 * the manager, which forwards to listener. Callbacks therefore run on the background thread, not
 * the caller's.
 */
package com.pelmezo.ktv;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.syrilor.lib_common.cypresscloud.entity.lyric.LyricInfo;

import java.lang.ref.WeakReference;

public class LyricDownloadManager implements LyricListener2 {
    public HandlerThread thread;
    public LyricHandler lyricDownloadHandler;
    public LyricListener2 listener;


    public LyricDownloadManager() {
        thread = new HandlerThread("Lyrics-download");
        thread.start();
        // The handler is bound to the background looper, so the thread must be started before
        // getLooper() is called.
        lyricDownloadHandler = new LyricHandler(thread.getLooper(), this);
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            // quitSafely lets messages already due finish before the looper stops.
            thread.quitSafely();
        } finally {
            super.finalize();
        }
    }

    public void setListener(LyricListener2 listener) {
        this.listener = listener;
    }

    public void cancelPending() {
        // Removes queued and delayed messages only; a message already being handled is not
        // interrupted.
        lyricDownloadHandler.removeCallbacksAndMessages(null);
    }

    public void requestLyric(String songId) {
        // Clearing first drops any poll still pending for a previous song id, so only the newest
        // request keeps polling.
        lyricDownloadHandler.removeCallbacksAndMessages(null);
        lyricDownloadHandler.sendMessage(lyricDownloadHandler.obtainMessage(LyricHandler.DOWNLOAD_LYRIC_MSG, songId));
    }

    @Override
    public void onLyricReady(String songId,String lyric) {
        if (listener != null) {
            listener.onLyricReady(songId,lyric);
        }
    }

    @Override
    public void onLyricError(String songId,String message) {
        if (listener != null) {
            listener.onLyricError(songId,message);
        }
    }

    public static class LyricHandler extends Handler {
        static final int DOWNLOAD_LYRIC_MSG = 0x02;
        /**
         * Held weakly so the handler does not keep the manager alive; once it is cleared, the
         * fetched result is dropped after logging and polling stops.
         */
        public WeakReference<LyricListener2> listenerRef;

        public LyricHandler(Looper looper, LyricDownloadManager hostListener) {
            super(looper);
            listenerRef = new WeakReference<>(hostListener);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == DOWNLOAD_LYRIC_MSG) {
                if (msg.obj instanceof String) {
                    //当前包含三种状态：下载完成，下载中，下载错误
                    LyricInfo lyricInfo = SongApi.getInstance().fetchLyric((String) msg.obj);
                    final LyricListener2 lyricCallBack = listenerRef.get();
                    if (lyricCallBack == null) {
                        AppLogger.info("LyricDownloadHandler", "lyricCallBack= " + lyricCallBack);
                        return;
                    }
                    if (lyricInfo == null) {
                        lyricCallBack.onLyricError((String) msg.obj, "LyricInfo == NULL ");
                        return;
                    }
                    String filePath = lyricInfo.getPath();
                    String downLoadStatus = lyricInfo.getStatus();
                    // Status "1" re-queues the same song id after 100 ms and keeps doing so until
                    // the status changes.
                    if ("1".equals(downLoadStatus)) {
                        AppLogger.info("LyricDownloadHandler", "DOWNLOAD_ING ");
                        Message message = obtainMessage(DOWNLOAD_LYRIC_MSG, msg.obj);
                        sendMessageDelayed(message, 100);
                    } else if ("3".equals(downLoadStatus)) {
                        AppLogger.info("LyricDownloadHandler", "DOWNLOAD_OVER " + lyricCallBack);
                        if (lyricCallBack != null) {
                            String lyrics = SongApi.getInstance().fetchLyricText(filePath);
                            AppLogger.info("LyricDownloadHandler", lyrics);
                            lyricCallBack.onLyricReady((String) msg.obj, lyrics);
                        }
                    } else {
                        AppLogger.info("LyricDownloadHandler", "DOWNLOAD_ERROR ");
                        lyricCallBack.onLyricError((String) msg.obj, lyricInfo.toMessageStr((String) msg.obj));
                    }
                }
            }
        }
    }
}
