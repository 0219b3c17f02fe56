/*
 * Shows a list of views on a given display through an Android Presentation dialog. The constructor
 * fills the dialog with a full-size FrameLayout, and setViews replaces that layout's children on
 * the UI thread. configureWindow turns the dialog into a window of the given type that ignores
 * touch and focus and sits at an absolute offset and size.
 */
package com.pelmezo.ktv;

import android.annotation.TargetApi;
import android.app.Presentation;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.pelmezo.android.stb.tvutil.api.ThreadUtil;
import com.pelmezo.android.stb.util.log.Logger;

import java.util.ArrayList;

/**
 * 演示
 */
@TargetApi(17)
public class KtvPresentation extends Presentation {

    public Context context;
    public FrameLayout container;


    public KtvPresentation(Context outerContext, Display display) {
        super(outerContext, display);
        context = outerContext;
        // This runs in the constructor, before onCreate, so container is non-null once
        // construction returns.
        initContainer();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            // Clearing the background drawable leaves only the container's views to be drawn.
            dialogWindow.setBackgroundDrawable(null);
        }
    }

    public final void initContainer() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        container = new FrameLayout(context);
        addContentView(container, layoutParams);
    }

    public void setViews(final ArrayList<View> views) {
        if (container == null) {
            Logger.error("container is null");
            return;
        }
        // Children are swapped only on the UI thread. A view that already has another parent makes
        // addView throw.
        ThreadUtil.runOnUIThreadSync(new Runnable() {
            @Override
            public void run() {
                container.removeAllViews();
                for (View view : views) {
                    container.addView(view);
                }
            }
        });
    }

    public void configureWindow(int type, int x, int y, int w, int h) {
        Window dialogWindow = getWindow();
        dialogWindow.setType(type);
        WindowManager.LayoutParams attr = dialogWindow.getAttributes();
        attr.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        attr.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // With left and top gravity, x and y count from the display's top-left corner; for
        // example, x 100 and y 50 put the window 100 pixels right and 50 down.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.TOP);
        attr.x = x;
        attr.y = y;
        attr.width = w;
        attr.height = h;
        attr.alpha = 1.0f;
        dialogWindow.setAttributes(attr);
    }
}
