/*
 * Declares a ViewManager sub-interface and a FrameLayout.LayoutParams subclass that adds two
 * public boolean flags, both false unless set.
 */
package com.pelmezo.ktv;

import android.view.ViewManager;
import android.widget.FrameLayout;

public interface OverlayViewManager extends ViewManager {

    class OverlayLayoutParams extends FrameLayout.LayoutParams {
        public boolean visibleOnTop;
        public boolean interactive;

        public OverlayLayoutParams(int w, int h) {
            super(w, h);
        }
    }

}
