/*
 * Handles the first step of offline cover loading. On the IO executor it looks up a cached bitmap
 * keyed by the album's module id, then passes the result, possibly null, to a CoverSetTask on the
 * background executor.
 */
package com.pelmezo.ktv;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.syrilor.ktv.feature.entity.network.response.Album;

public class CoverLoadTask implements Runnable {

    public final Album album;
    public final ImageView view;
    public final int placeholder;

    public CoverLoadTask(AlbumManager manager, Album album, ImageView view, @DrawableRes int placeholder) {
        this.album = album;
        this.view = view;
        this.placeholder = placeholder;
    }

    @Override
    public void run() {
        // The cache key is the module id as a decimal string, so 42 becomes "42".
        Bitmap bitmap = BitmapCacheManager.getInstance().getBitmap(String.valueOf(album.getModuleId()));
        ExecutorProvider.getBackgroundExecutor().execute(new CoverSetTask(this, bitmap));
    }
}
