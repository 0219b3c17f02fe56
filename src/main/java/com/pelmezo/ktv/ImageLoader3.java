/*
 * Builds an image request fluently. with creates a builder, the setters record placeholder, radius
 * and a circle flag into a PlaybackConfig, build binds a Bitmap, and into renders it onto an
 * ImageView. Before rendering, into writes the bitmap's width and height into that same config. It
 * then either hands bitmap and config to an AsyncBitmapTask, whose callback sets the drawable, or
 * applies BitmapEffect right away on the calling thread.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

public class ImageLoader3 {
    public static final String TAG = "RY";

    public static class ImageLoaderBuilder {
        public final Context context;
        public final PlaybackConfig options;

        public boolean circle;
        public final View view;

        public ImageLoaderBuilder(Context context) {
            this.context = context;
            this.view = new View(context);
            this.view.setTag(getTag());

            this.options = new PlaybackConfig();
        }

        public ImageLoaderBuilder setPlaceholder(int plh) {
            // The placeholder value is kept in the config's frameRate field.
            this.options.frameRate = plh;
            return this;
        }

        public ImageLoaderBuilder setRadius(int radius) {
            // The radius is kept in the config's speed field.
            this.options.speed = radius;
            return this;
        }

        public ImageLoaderBuilder enableCircle() {
            this.circle = true;
            return this;
        }

        public BitmapSetter build(Bitmap bitmap) {
            // The builder's own config object is handed over, so setters called on the builder
            // after build still change what this setter uses.
            return new BitmapSetter(context, bitmap, options, circle);
        }
    }

    public static class BitmapSetter {
        public final Context context;
        public final Bitmap bitmap;
        public final PlaybackConfig options;
        public final boolean circleCrop;

        public BitmapSetter(Context context, Bitmap bitmap, PlaybackConfig opts, boolean circle) {
            this.context = context;
            this.bitmap = bitmap;
            this.options = opts;
            this.circleCrop = circle;
        }

        public static Context getContext(BitmapSetter setter) {
            return setter.context;
        }

        public void into(ImageView view) {
            // Width goes into bufferSize and height into bufferCount. This writes into the shared
            // config, so each into call overwrites the previous values.
            this.options.bufferSize = bitmap.getWidth();
            this.options.bufferCount = bitmap.getHeight();

            if (circleCrop) {
                // With the circle flag the result arrives later through onResult, which wraps it
                // using this setter's context resources and sets it on the view.
                AsyncBitmapTask processor = new AsyncBitmapTask(view.getContext(), bitmap, options, new AsyncBitmapTask.Callback() {
                    @Override
                    public void onResult(Bitmap bitmap) {
                        BitmapDrawable drawable = new BitmapDrawable(getContext(BitmapSetter.this).getResources(), bitmap);
                        view.setImageDrawable(drawable);
                    }
                });
                processor.execute();
            } else {
                // Without the circle flag the effect runs synchronously, and the view is updated
                // before into returns.
                Bitmap res = BitmapEffect.apply(view.getContext(), bitmap, options);
                BitmapDrawable drawable = new BitmapDrawable(context.getResources(), res);
                view.setImageDrawable(drawable);
            }
        }
    }

    public static String getTag() {
        return TAG;
    }

    public static ImageLoaderBuilder with(Context context) {
        return new ImageLoaderBuilder(context);
    }

}
