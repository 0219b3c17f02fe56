/*
 * Maps a display mode and the dual-screen flag to the area drawing goes into on a 1280x720 target,
 * and derives scale and offset for draw commands from it. displayMode and dualScreen are static
 * shared state, read each time a rect or scale is computed. Mode 1 becomes the preview area when
 * dualScreen is set.
 */
package com.pelmezo.ktv;

import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 屏幕显示区域与绘图缩放/偏移。
 */
public class ScreenLayout {

    /** 目标绘图分辨率 */
    public static final int TARGET_WIDTH = 1280;
    public static final int TARGET_HEIGHT = 720;

    /** 显示模式：1 全屏（双屏时为预览区域），2 预览区域，3 小区域 */
    public static int displayMode = 1;

    /** 当前是否双屏模式 */
    public static boolean dualScreen = false;

    /** 全屏区域 */
    public static final Rect FULL_SCREEN_RECT = new Rect(0, 0, TARGET_WIDTH, TARGET_HEIGHT);

    /** 绘图/贴图预览区域 */
    public static final Rect PREVIEW_RECT = new Rect(60, 60, 1280 - 60 - 270, 720 - 60 - 100);

    /** 小区域（400x300，左上角） */
    public static final Rect SMALL_RECT = new Rect(0, 0, 400, 300);

    /**
     * Unknown modes fall back to the full screen.
     */
    public static Rect getRectForMode(int mode) {
        switch (mode) {
            case 1:
                return dualScreen ? PREVIEW_RECT : FULL_SCREEN_RECT;
            case 2:
                return PREVIEW_RECT;
            case 3:
                return SMALL_RECT;
            default:
                return FULL_SCREEN_RECT;
        }
    }

    /**
     * Only the preview area shrinks drawing: its width is 950 - 60 = 890, so the scale is 890 /
     * 1280 ≈ 0.695. Mode 3 and unknown modes keep a scale of 1.
     */
    public static float getScaleFactor() {
        int mode = displayMode;
        if (mode == 1) {
            mode = dualScreen ? 2 : 1;
        }
        int width;
        if (mode == 2) {
            width = PREVIEW_RECT.width();
        } else {
            width = TARGET_WIDTH;
        }
        return width / (float) TARGET_WIDTH;
    }

    public static int getEffectiveMode() {
        if (displayMode == 1) {
            return dualScreen ? 2 : 1;
        }
        return displayMode;
    }

    public static Rect getCurrentRect() {
        return getRectForMode(displayMode);
    }

    /**
     * 注册绘图观察者; 可跨线程安全访问。
     */
    public static void registerObserver(DisplayObserver observer) {
        // Null observers and observers already in the list are ignored.
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    /**
     * 创建预设了缩放系数的绘图请求构建器。
     */
    public static GeneralDrawCommand.Builder newDrawBuilder(@NonNull String uniqueName) {
        getCurrentRect();
        // Only the scale is preset here; applyScaleAndOffset sets the offsets as well.
        return GeneralDrawCommand.builder(uniqueName)
                .setScale(getScaleFactor());
    }

    /**
     * 将当前演示区域的缩放/偏移应用到指定绘图命令.
     * 用于修改已存在的 GeneralDrawRequest 参数.
     */
    public static void applyScaleAndOffset(GeneralDrawCommand cmd) {
        if (cmd != null && cmd.request != null) {
            GeneralDrawCommand.GeneralDrawRequest req = cmd.request;
            Rect rect = getCurrentRect();
            req.scale = getScaleFactor();
            // The offset is the rect's top-left corner, e.g. (60, 60) for the preview area and (0,
            // 0) for full screen.
            req.offsetX = rect.left;
            req.offsetY = rect.top;
        }
    }

    public static CopyOnWriteArrayList<DisplayObserver> observers = new CopyOnWriteArrayList<>();
}
