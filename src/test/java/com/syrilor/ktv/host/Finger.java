package com.syrilor.ktv.host;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

/**
 * A user's finger on the box's touch screen: a press is a touch down and up at the view's centre,
 * sent to its window's root view, then the main looper runs. It fails where a user could not press
 * the view: not shown, no size, or its centre outside its window or the screen. A screensaver
 * that covers the frame is tapped away first.
 */
public final class Finger {
    private Finger() {
    }

    public static void press(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        // the screensaver, which the home frame shows over everything after 30 s without a touch:
        // a user taps it away first
        View saver = view.getRootView().findViewById(com.pelmezo.biz_main.R.id.iv_saver_screen_view);
        if (saver != null && saver != view && saver.isShown()) {
            press(saver);
        }
        String name = name(view);
        if (!view.isShown()) {
            throw new AssertionError(name + " is not shown");
        }
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            throw new AssertionError(name + " has no size (" + view.getWidth() + "x" + view.getHeight() + ")");
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + view.getWidth() / 2;
        int y = at[1] + view.getHeight() / 2;
        View root = view.getRootView();
        Rect seen = new Rect();
        if (!view.getGlobalVisibleRect(seen) || !seen.contains(x, y)
                || x >= root.getWidth() || y >= root.getHeight()) {
            throw new AssertionError(name + "'s centre " + x + "," + y + " lies outside its window ("
                    + root.getWidth() + "x" + root.getHeight() + ")");
        }
        int[] window = new int[2];
        root.getLocationOnScreen(window);
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        if (window[0] + x < 0 || window[1] + y < 0 || window[0] + x >= screen.widthPixels
                || window[1] + y >= screen.heightPixels) {
            throw new AssertionError(name + " lies outside the " + screen.widthPixels + "x"
                    + screen.heightPixels + " screen");
        }
        long down = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
        event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String name(View view) {
        try {
            return view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return view.toString();
        }
    }
}
