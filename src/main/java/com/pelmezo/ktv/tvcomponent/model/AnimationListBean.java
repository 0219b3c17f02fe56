package com.pelmezo.ktv.tvcomponent.model;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.pelmezo.ktv.tvinterface.entity.draw.AnimationListInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 帧动画：依次显示每一帧，各显示自己的时长；oneshot时停在最后一帧，否则循环
 */
public class AnimationListBean extends SimpleBoundedBean<AnimationListInfo> implements Animatable {
    public final List<AbsBoundedBean> frames = new ArrayList<>();
    public long startTime;
    public boolean running;

    public AnimationListBean(AnimationListInfo info, HashMap<String, ImageBean> imageMap, Drawable.Callback callback) {
        super(info);
        if (info.items != null) {
            for (int i = 0; i < info.items.length; i++) {
                frames.add(DrawBeanUtil.buildDrawBean(info.items[i], imageMap, callback, null));
            }
        }
        start();
    }

    /**
     * The frame to show now.
     */
    public int currentFrame() {
        int total = 0;
        for (int i = 0; i < frames.size() && info.durations != null && i < info.durations.length; i++) {
            total += Math.max(1, info.durations[i]);
        }
        if (total == 0) {
            return 0;
        }
        long elapsed = SystemClock.uptimeMillis() - startTime;
        if (info.oneshot && elapsed >= total) {
            running = false;
            return frames.size() - 1;
        }
        long time = elapsed % total;
        for (int i = 0; i < frames.size(); i++) {
            time -= Math.max(1, info.durations[i]);
            if (time < 0) {
                return i;
            }
        }
        return frames.size() - 1;
    }

    @Override
    public void setScale(float scale) {
        super.setScale(scale);
        for (AbsBoundedBean frame : frames) {
            if (frame != null) {
                frame.setScale(scale);
            }
        }
    }

    @Override
    public void setOffset(int offsetLeft, int offsetTop) {
        super.setOffset(offsetLeft, offsetTop);
        for (AbsBoundedBean frame : frames) {
            if (frame != null) {
                frame.setOffset(offsetLeft, offsetTop);
            }
        }
    }

    @Override
    public Rect updateRect() {
        Rect rect = new Rect();
        getBound(rect);
        return rect;
    }

    @Override
    public void draw(Canvas canvas) {
        if (frames.isEmpty()) {
            return;
        }
        AbsBoundedBean frame = frames.get(currentFrame());
        if (frame != null) {
            frame.draw(canvas);
        }
    }

    @Override
    public void start() {
        startTime = SystemClock.uptimeMillis();
        running = true;
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
