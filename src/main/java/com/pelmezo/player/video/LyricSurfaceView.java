package com.pelmezo.player.video;

import android.view.SurfaceView;

import com.pelmezo.ktv.LyricService;

/**
 * <p>用于显示歌词字幕的预览图像</p>
 */
public class LyricSurfaceView extends SurfaceView {

    /**
     * Passes a null Context, so these members are not usable.
     */
    protected LyricSurfaceView() {
        super(null);
    }

    public void init() {
        throw null;
    }

    public void setService(LyricService service) {
        throw null;
    }
}
