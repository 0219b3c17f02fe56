package com.pelmezo.ktv;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Holds the view that shows how many songs the DJ party's list has, while the electronic party's
 * page is open.
 */
public class SongCountRegistry {
    public static final SongCountRegistry INSTANCE = new SongCountRegistry();
    public WeakReference<View> countView;

    public static SongCountRegistry getInstance() {
        return INSTANCE;
    }

    public void register(View view) {
        countView = new WeakReference<>(view);
    }

    public void unregister() {
        countView = null;
    }
}
