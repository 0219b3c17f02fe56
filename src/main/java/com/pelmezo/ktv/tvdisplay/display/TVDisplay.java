package com.pelmezo.ktv.tvdisplay.display;

import android.app.Presentation;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;

import java.util.ArrayList;

/**
 * The presentation on a secondary display: a window of the layout's size at its place, holding the
 * layer views one over the other, the first at the bottom.
 */
public class TVDisplay extends Presentation {

    public final FrameLayout container;
    public int left;
    public int top;
    public int width = ViewGroup.LayoutParams.MATCH_PARENT;
    public int height = ViewGroup.LayoutParams.MATCH_PARENT;

    public TVDisplay(Context outerContext, Display display) {
        super(outerContext, display);
        container = new FrameLayout(getContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(container);
        applyLayout();
    }

    public void setLayout(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        applyLayout();
    }

    private void applyLayout() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP | Gravity.LEFT;
        params.x = left;
        params.y = top;
        params.width = width;
        params.height = height;
        window.setAttributes(params);
    }

    /**
     * Replaces the layer views; a view still in another parent is taken out of it first.
     */
    public void setContainerView(ArrayList<View> views) {
        container.removeAllViews();
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        BaseLogger.debug("TVDisplay layers:" + views.size());
    }
}
