package com.pelmezo.ktv.tvcomponent.util.gl;

import android.graphics.RectF;

/**
 * What a GL program draws in a window of winWidth x winHeight pixels: it fills the program's
 * texture and the uniforms the program does not set itself.
 */
public abstract class IGLDrawable {
    public int winWidth;
    public int winHeight;

    public IGLDrawable(int winWidth, int winHeight) {
        this.winWidth = winWidth;
        this.winHeight = winHeight;
    }

    /**
     * 把归一化的屏幕区域（0..1，y向下）转换为GL坐标（-1..1，y向上）
     */
    public RectF screen2EyeCoord(RectF rect) {
        return new RectF(rect.left * 2 - 1, 1 - rect.top * 2, rect.right * 2 - 1, 1 - rect.bottom * 2);
    }

    public abstract void updateUniform(GlUtil.Uniform uniform);

    public abstract void updateTexture(int textureId);
}
