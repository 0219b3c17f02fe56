/*
 * Image-load target that shows a ready Bitmap directly in the wrapped ImageView.
 */
package com.pelmezo.ktv;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageViewBitmapTarget extends ImageViewTarget<Bitmap> {
    public ImageViewBitmapTarget(ImageView view) {
        super(view);
    }

    @Override
    public void onResourceReady(Bitmap resource) {
        this.view.setImageBitmap(resource);
    }
}
