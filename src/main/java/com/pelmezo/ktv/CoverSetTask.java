/*
 * Handles the second step of offline cover loading. It shows the bitmap found by CoverLoadTask,
 * or, when that is null, loads the album's resolved online picture URL through Glide with the
 * task's placeholder.
 */
package com.pelmezo.ktv;

import com.bumptech.glide.Glide;
import android.graphics.Bitmap;

public class CoverSetTask implements Runnable {

    public final CoverLoadTask loadTask;
    public final Bitmap bitmap;

    public CoverSetTask(CoverLoadTask loadTask, Bitmap bitmap) {
        this.loadTask = loadTask;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        String url = AlbumManager.getInstance().resolveImageUrl(loadTask.album.getOnlinePicture());
        if (bitmap != null) {
            loadTask.view.setImageBitmap(bitmap);
        } else {
            Glide.with(loadTask.view.getContext()).load(url).placeholder(loadTask.placeholder).into(loadTask.view);
        }
    }
}
