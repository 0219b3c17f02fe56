package com.pelmezo.ktv;

// Stand-in for the SVGA player's drawable (the SVGA library, served by no registry here, under the
// name the app uses): it holds its animation and draws nothing.

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class SvgaDrawable extends Drawable {

    public final SvgaVideoItem videoItem;

    public SvgaDrawable(SvgaVideoItem videoItem) {
        this.videoItem = videoItem;
    }

    @Override
    public void draw(Canvas canvas) {
        // no renderer: nothing is drawn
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
