package com.pelmezo.ktv;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Holds the one view of the home screen that shows the ordered-song count, for the parts that
 * animate songs into it; only weakly, so a closed screen is not kept.
 */
public class SingletonViewHelper {
    public WeakReference<View> viewRef;

    public static class SingletonHolder {
        public static final SingletonViewHelper INSTANCE = new SingletonViewHelper();
    }

    public static SingletonViewHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void bindView(View view) {
        viewRef = new WeakReference<>(view);
    }

    public View getView() {
        return viewRef != null ? viewRef.get() : null;
    }
}
