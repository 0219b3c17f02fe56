/*
 * Lyric view that keeps the base view's drawing and adds only paint setup after construction and
 * presenter wiring.
 */
package com.pelmezo.ktv.tvcomponent.component.lyric.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.pelmezo.ktv.basecleanarch.presentation.presenter.Presenter;
import com.pelmezo.ktv.tvcomponent.component.lyric.presenter.LyricPresenter;

public class LyricView extends BaseLyricView {
    public LyricView(Context context) {
        super(context);
        // initPaint runs only after super has finished constructing the base view.
        initPaint();
    }

    public LyricView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void setPresenter(Presenter presenter) {
        // A presenter of another type throws ClassCastException here; otherwise the presenter is
        // told this view is its target.
        this.presenter = (LyricPresenter) presenter;
        this.presenter.setView(this);
    }

}
