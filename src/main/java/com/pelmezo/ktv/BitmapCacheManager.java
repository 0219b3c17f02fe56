/*
 * Keeps one lazily created shared instance holding a bitmap map keyed by path, built with a limit
 * of 100. getBitmap is a plain lookup that returns whatever the map holds for that path.
 */
package com.pelmezo.ktv;

import android.graphics.Bitmap;

public class BitmapCacheManager {

    public static BitmapCacheManager instance;

    public final LimitedLinkedMap<String, Bitmap> bitmapCache;


    public BitmapCacheManager() {
        new LimitedLinkedMap<>(300);
        new LimitedLinkedMap<>(300);
        bitmapCache = new LimitedLinkedMap<>(100);
    }

    public static BitmapCacheManager getInstance() {
        if (instance == null) {
            synchronized (BitmapCacheManager.class) {
                // Checked again inside the lock so that a thread entering second reuses the
                // instance the first one made.
                if (instance == null) {
                    instance = new BitmapCacheManager();
                }
            }
        }
        return instance;
    }


    public Bitmap getBitmap(String path) {
        return bitmapCache.get(path);
    }

}
