/*
 * Wraps Glide loading behind a lazily created singleton with two option sets. defaultBuilder is
 * filled once from a DefaultTabSpec config. pendingBuilder is built by the chained option methods
 * and used only for the next load. Each chained method creates pendingBuilder on first use and
 * seeds it from the same config before adding its own setting. loadWithOptions uses pendingBuilder
 * when present, otherwise defaultBuilder, and then clears it. A nonzero loopCount sends the load
 * through loadGif, which applies neither option set. loadBitmap and loadCircleBitmap block until
 * Glide delivers a bitmap.
 */
package com.pelmezo.ktv;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.util.concurrent.ExecutionException;

/**
 * 图片加载工具类
 */

public class ImageLoader2 {
    /**
     * Built once in the constructor from config and reused for every load that has no pending
     * options.
     */
    public final RequestOptions defaultBuilder;
    /**
     * Null until a chained option method runs; resetBuilder sets it back to null after each load.
     */
    public RequestOptions pendingBuilder;
    public TabSpec config;
    /**
     * Hold the RequestManager from the latest Glide.with call on each branch of loadWithOptions.
     */
    public RequestManager pendingRequestManager;
    public RequestManager requestManager;


    /**
     * Created on the first getInstance call, using double-checked locking.
     */
    public static ImageLoader2 instance;

    public ImageLoader2() {
        config = new DefaultTabSpec();
        defaultBuilder = new RequestOptions();
        // Runs after defaultBuilder is assigned, because applyConfig does nothing while it is
        // null.
        applyConfig(config);
    }

    public static ImageLoader2 getInstance() {
        if (instance == null) {
            synchronized (ImageLoader2.class) {
                if (instance == null) {
                    instance = new ImageLoader2();
                }
            }
        }
        return instance;
    }

    public final void applyConfig(TabSpec config) {
        if (defaultBuilder != null && config != null) {
       // isEnabled feeds skipMemoryCache, so true means the memory cache is skipped.
       // getSelectedIconResId becomes the error image and getIconResId the placeholder.
       defaultBuilder.skipMemoryCache(config.isEnabled()).diskCacheStrategy(config.getSourceInfo()).error(config.getSelectedIconResId()).placeholder(config.getIconResId()).format(config.getBitmapConfig());
        }
    }

    public final void applyPendingConfig(TabSpec config) {
        if (pendingBuilder != null && config != null) {
            // Same mapping as applyConfig, applied to the pending set so chained options start
            // from the configured defaults.
            pendingBuilder.skipMemoryCache(config.isEnabled()).diskCacheStrategy(config.getSourceInfo()).error(config.getSelectedIconResId()).placeholder(config.getIconResId()).format(config.getBitmapConfig());
        }
    }

    /**
     * Only drops pending options when model is null, before the context and view checks, so a null
     * model never throws. A null context or view throws. An Application context is only logged,
     * not rejected.
     */
    public final void loadWithOptions(Context context, ImageView img, Object model, ImageLoadOptions options) {
        if (model == null) {
            resetBuilder();
            return;
        }
        if (context == null || img == null) {
            throw new IllegalArgumentException("Load context or view is Empty ");
        }
        if (context instanceof Application) {
            Log.e("Glide", "App context is not recommended ~! ");
        }
        if (pendingBuilder == null) {
            // Null options or a loopCount of 0 give a normal Glide load. Any other count plays the
            // model as a GIF with that loop count.
            if (options == null || options.loopCount == 0) {
                requestManager = Glide.with(context);
                requestManager.load(model).listener(loadListener).apply(defaultBuilder).into(img);
            } else {
                loadGif(context, img, model, options);
            }
        } else {
            if (options == null || options.loopCount == 0) {
                pendingRequestManager = Glide.with(context);
                pendingRequestManager.load(model).listener(loadListener).apply(pendingBuilder).into(img);
            } else {
                loadGif(context, img, model, options);
            }
        }
        // Pending options apply to a single load only. The early return on a null model resets
        // them as well, so they never carry over to the next load.
        resetBuilder();
    }

    public void loadSimple(Context context, ImageView img, Object model) {
        loadWithOptions(context, img, model, new ImageLoadOptions());
    }

    @CheckResult
    public ImageLoader2 placeholder(@DrawableRes int redId) {
        if (pendingBuilder == null) {
            pendingBuilder = new RequestOptions();
            applyPendingConfig(config);
        }
        pendingBuilder.placeholder(redId);
        return this;
    }

    /**
     * Both callbacks return false, which leaves Glide to put the image or the error drawable on
     * the target as usual.
     */
    public final RequestListener<Drawable> loadListener = new RequestListener<Drawable>() {

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            return false;
        }
    };

    @CheckResult
    public ImageLoader2 error(@DrawableRes int redId) {
        if (pendingBuilder == null) {
            pendingBuilder = new RequestOptions();
            applyPendingConfig(config);
        }
        pendingBuilder.error(redId);
        return this;
    }

    @CheckResult
    public ImageLoader2 format(DecodeFormat format) {
        // A null format is ignored and does not create the pending set.
        if (format != null) {
            if (pendingBuilder == null) {
                pendingBuilder = new RequestOptions();
                applyPendingConfig(config);
            }
            pendingBuilder.format(format);
        }
        return this;
    }


    @CheckResult
    public ImageLoader2 size(int width, int height) {
        // Negative sizes or Integer.MAX_VALUE leave the options unchanged. For example, size(200,
        // 100) sets a 200 by 100 pixel override, while size(-1, 100) does nothing.
        if (width >= 0 && width < Integer.MAX_VALUE &&
                height >= 0 && height < Integer.MAX_VALUE) {
            if (pendingBuilder == null) {
                pendingBuilder = new RequestOptions();
                applyPendingConfig(config);
            }
            pendingBuilder.override(width, height);
        }
        return this;
    }

    @CheckResult
    public ImageLoader2 circleCrop() {
        if (pendingBuilder == null) {
            pendingBuilder = new RequestOptions();
            applyPendingConfig(config);
        }
        // transform replaces any earlier transformation in the pending set, so circleCrop followed
        // by roundedCorners keeps only the rounded corners.
        pendingBuilder.transform(new CircleCrop());
        return this;
    }

    @CheckResult
    public ImageLoader2 roundedCorners(float roundingRadius) {
        if (pendingBuilder == null) {
            pendingBuilder = new RequestOptions();
            applyPendingConfig(config);
        }
        // The float radius is truncated, so 12.9f gives a 12-pixel corner radius.
        pendingBuilder.transform(new RoundedCorners((int) roundingRadius));
        return this;
    }


    @CheckResult
    public ImageLoader2 blur(int radius) {
        if (pendingBuilder == null) {
            pendingBuilder = new RequestOptions();
            applyPendingConfig(config);
        }
        // A zero radius returns after the pending set is created, so the next load still uses the
        // config-seeded pending options instead of defaultBuilder.
        if (radius == 0) {
            return this;
        }
        pendingBuilder.transform(new ImageBlurTransformation(radius));
        return this;
    }

    /**
     * Returns this without storing callback, so the call has no effect on loads.
     */
    public ImageLoader2 setCallback(Marker4 callback) {
        return this;
    }


    public final void resetBuilder() {
        pendingBuilder = null;
    }


    /**
     * The target is a SimpleTarget, so img changes only once the GIF is decoded. The loop count is
     * set before playback starts.
     */
    public final void loadGif(Context context, ImageView img, Object model, ImageLoadOptions options) {
        Glide
                .with(context)
                .asGif()
                .load(model)
                .into(new SimpleTarget<GifDrawable>() {
                    @Override
                    public void onResourceReady(@NonNull GifDrawable resource,
                                                @Nullable Transition<? super GifDrawable> transition) {
                        resource.setLoopCount(options.loopCount);
                        img.setImageDrawable(resource);
                        resource.start();
                    }
                });
    }

    /**
     * Null options always take the non-GIF branch of loadWithOptions.
     */
    public void load(Context context, ImageView img, Object model) {
        loadWithOptions(context, img, model, null);
    }






    public Bitmap loadBitmap(Context context, String url) {
        try {
            // submit().get() blocks until Glide finishes, so this is for background threads. A
            // failure or an interrupt is printed and gives null.
            return Glide.with(context).asBitmap().load(url).apply(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888)).submit().get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return null;
    }

    public Bitmap loadCircleBitmap(Context context, String url) {
        try {
            // Same as loadBitmap with a circle crop added; failures also give null.
            return Glide.with(context).asBitmap().load(url).apply(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888).transform(new CircleCrop())).submit().get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }
}
