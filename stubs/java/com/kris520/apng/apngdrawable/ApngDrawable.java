package com.kris520.apng.apngdrawable;

// Stand-in for the APNG library's drawable (com.kris520.apng, served by no registry here): it has
// no decoded frames, so it draws nothing; start and stop are reported to the registered callbacks.

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class ApngDrawable extends Drawable implements Animatable {

    private final List<Animatable2.AnimationCallback> animationCallbacks = new ArrayList<>();
    private final List<AnimatableProgress.AnimationProgressCallback> progressCallbacks = new ArrayList<>();
    private boolean running;
    private boolean playEnd;
    private boolean hideOnEnd;
    private int numPlays;

    public void registerAnimationCallback(Animatable2.AnimationCallback callback) {
        if (callback != null && !animationCallbacks.contains(callback)) {
            animationCallbacks.add(callback);
        }
    }

    public void registerAnimationProgressCallback(AnimatableProgress.AnimationProgressCallback callback) {
        if (callback != null && !progressCallbacks.contains(callback)) {
            progressCallbacks.add(callback);
        }
    }

    public void setRect(int left, int top, int width, int height) {
        setBounds(left, top, left + width, top + height);
    }

    /**
     * @param numPlays how often to play; 0 plays forever
     */
    public void setNumPlays(int numPlays) {
        this.numPlays = numPlays;
    }

    public void setHideOnEnd(boolean hideOnEnd) {
        this.hideOnEnd = hideOnEnd;
    }

    public boolean isPlayEnd() {
        return playEnd;
    }

    /**
     * No picture is decoded: its size is 0 x 0.
     */
    public int getPictureWidth() {
        return 0;
    }

    public int getPictureHeight() {
        return 0;
    }

    @Override
    public void start() {
        if (running) {
            return;
        }
        running = true;
        playEnd = false;
        for (Animatable2.AnimationCallback callback : new ArrayList<>(animationCallbacks)) {
            callback.onAnimationStart(this);
        }
    }

    @Override
    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        playEnd = true;
        for (Animatable2.AnimationCallback callback : new ArrayList<>(animationCallbacks)) {
            callback.onAnimationEnd(this);
        }
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void draw(Canvas canvas) {
        // no decoded frames: nothing is drawn
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
