/*
 * Base for binding a MediaPlayer to a display: it keeps the player, its runtime class and the
 * display id, and each subclass supplies how z-order, surface or holder, frame layout, rotation
 * and scale mode are applied.
 */
package com.pelmezo.ktv;

import android.media.MediaPlayer;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.pelmezo.android.stb.util.model.SurfaceFrameInfo;

import java.util.List;

public abstract class PlayerBinder {
    public MediaPlayer player;
    public Class playerClass;
    public   int displayId;
    public PlayerBinder(MediaPlayer player,int displayId) {
        this.player = player;
        this.displayId=displayId;
        // Taken from the player object, so passing null throws a NullPointerException here.
        this.playerClass = player.getClass();
    }

    public abstract void setZOrder(int i);

    public abstract void setSurface(Surface surface);

    public abstract void setSurfaceHolder(SurfaceHolder surfaceHolder);

    public abstract void setFrameInfos(List<SurfaceFrameInfo> list);

    public abstract void setRotation(int i);

    public abstract void setScaleMode(int i);
}
