/*
 * Shows a black full-window FrameLayout on a secondary display and lets callers add a surface view
 * and move the window. The Builder chooses a display from the system list, creates the
 * presentation and calls setLayout, which sets the window type and top-left gravity and records
 * the bounds in layoutRect. onCreate builds rootLayout, so createSurfaceView and updateBounds need
 * the dialog to be created first. updateBounds compares against the layoutRect that setLayout
 * stored, so setLayout must have run before it. Back key presses are swallowed, so the
 * presentation cannot be closed with Back.
 */
package com.pelmezo.ktv;

import android.app.Presentation;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.pelmezo.thirdscreen.service.ThirdScreenTvSurfaceView;

public class ThirdScreenPresentation extends Presentation {

    public FrameLayout rootLayout;

    public Context context;

    /**
     * Holds the last x, y, w and h applied, stored in the Rect's four fields in that order.
     */
    public Rect layoutRect;

    public ThirdScreenPresentation(Context outerContext, Display display) {
        super(outerContext, display);
        new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                AppLogger.debug("ThirdScreenTVDisplay", "onDismiss " + dialog);
            }
        };
        this.context = outerContext;
    }

    public void updateBounds(final int x, final int y, final int width, final int height) {
        // Posting runs the update on the thread that owns rootLayout's views, which setAttributes
        // needs.
        rootLayout.post(new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect(x, y, width, height);
                // Repeating the same bounds skips the window update and the log entry.
                if (layoutRect.equals(rect)) {
                    return;
                }
                layoutRect = new Rect(rect);
                Window window = getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.x = x;
                lp.y = y;
                lp.width = width;
                lp.height = height;
                AppLogger.info("ThirdScreenTVDisplay", " showThirdDisplaySize x= " + x + " y =" + y + " w = " + width + " h =" + height);
                window.setAttributes(lp);
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootLayout = new FrameLayout(context);
        rootLayout.setBackgroundColor(Color.BLACK);
        setContentView(rootLayout);
        // Clearing the window background after setContentView leaves only the black layout behind
        // the surface.
        removeWindowBackground();
    }

    public final void removeWindowBackground() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(null);
        }
    }

    public ThirdScreenTvSurfaceView createSurfaceView() {

        ThirdScreenTvSurfaceView tvSurfaceView = new ThirdScreenTvSurfaceView(context, 1);
        // Z-ordering the surface on top places it above the presentation window itself.
        tvSurfaceView.setZOrderOnTop(true);
        tvSurfaceView.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // A plain empty View goes in first, so the surface view is the second child.
        rootLayout.addView(new View(rootLayout.getContext()));
        rootLayout.addView(tvSurfaceView, layoutParams);
        return tvSurfaceView;
    }

    /**
     * set presentation's window layout parameters
     */
    public void setLayout(int x, int y, int w, int h) {
        Window window = getWindow();
        // The window type and top-left gravity are set together, so lp.x and lp.y are offsets from
        // the top-left corner of the display.
        window.setType(WindowManager.LayoutParams.TYPE_PHONE);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.TOP | Gravity.LEFT);
        layoutRect = new Rect(x, y, w, h);
        lp.x = x;
        lp.y = y;
        lp.width = w;
        lp.height = h;
        AppLogger.info("ThirdScreenTVDisplay", "setLayout  x= " + x + " y =" + y + " w = " + w + " h =" + h);
        window.setAttributes(lp);
    }

    public static class Builder {

        public Display[] displays;

        public Context context;

        public DisplayManager displayManager;

        public int displayId;

        

        public Builder(Context context) {
            // Stores the application context; each presentation this builder makes receives it,
            // not the caller's context.
            this.context = context.getApplicationContext();
            this.displayManager = (DisplayManager) this.context.getSystemService(Context.DISPLAY_SERVICE);
            this.displays = displayManager.getDisplays();
            displayId = ScreenUtil.getThirdDisplayId();
        }

        /**
         * Selects the display by its index in the system display list
         * 
         * @param displayIndex display number
         */
        public Builder setDisplayId(int displayIndex) {
            displayId = displayIndex;
            return this;
        }

        public ThirdScreenPresentation build() {
            // An index past the end of the display list falls back to the second display; with
            // three displays, an index of 5 uses displays[1].
            Display display = displayId < displays.length ? displays[displayId] : displays[1];
            AppLogger.info("ThirdScreenTVDisplay", " mDisplayId " + displayId);
            ThirdScreenPresentation p = new ThirdScreenPresentation(this.context, display);
            // Passing MATCH_PARENT for width and height makes the new window fill the chosen
            // display.
            p.setLayout(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return p;
        }
    }
}
