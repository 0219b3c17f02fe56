package com.pelmezo.ktv.tvcomponent.component.sidebar.view;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * 侧边栏消息的缓存Bitmap：释放的消息把Bitmap还回来，新消息优先复用同样大小的
 */
public class SidebarBitmapCache {
    public static final int MAX_CACHED = 8;
    public static final SidebarBitmapCache instance = new SidebarBitmapCache();

    public final List<Bitmap> bitmaps = new ArrayList<>();

    public static SidebarBitmapCache getInstance() {
        return instance;
    }

    /**
     * A cleared bitmap of that size, reused when one is cached.
     */
    public synchronized Bitmap getCacheBitmap(int width, int height) {
        for (int i = 0; i < bitmaps.size(); i++) {
            Bitmap bitmap = bitmaps.get(i);
            if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
                bitmaps.remove(i);
                bitmap.eraseColor(Color.TRANSPARENT);
                return bitmap;
            }
        }
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    public synchronized void cacheBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled() || bitmaps.contains(bitmap)) {
            return;
        }
        if (bitmaps.size() >= MAX_CACHED) {
            bitmaps.remove(0).recycle();
        }
        bitmaps.add(bitmap);
    }
}
