/*
 * Surface view for a lyric preview whose clear method wipes the surface to transparent pixels.
 */
package com.pelmezo.player.video;

import android.view.SurfaceView;

import com.pelmezo.ktv.IRemotePlayer;

/**
 * <p>用于显示歌词字幕的预览图像</p>
 */
public class LyricSurfaceView extends SurfaceView {

    protected LyricSurfaceView() {
        super(null);
    }

    public void init() {
        throw null;
    }

    public void setService(IRemotePlayer service) {
        throw null;
    }

    /**
     * Clears the preview to transparent.
     */
    public void clear() {
        android.graphics.Canvas canvas = getHolder().lockCanvas();
        // lockCanvas returns null when the surface is not ready, so clearing is skipped rather
        // than failing.
        if (canvas != null) {
            canvas.drawColor(android.graphics.Color.TRANSPARENT, android.graphics.PorterDuff.Mode.CLEAR);
            getHolder().unlockCanvasAndPost(canvas);
        }
    }
}
