/*
 * Data-binding adapters for ImageViews and a TextView. Every imageUrl variant ends in
 * loadImageWithOptions, which sets up the shared ImageLoader2 with ARGB_8888 decoding and either a
 * circle crop, a blur of the given radius or neither, then loads url into the view.
 * secondaryDisplayTipDrawable shows a TextView with a tip icon on its left, or hides it.
 */
package com.pelmezo.ktv;

import com.bumptech.glide.load.DecodeFormat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.pelmezo.biz_main.R;

public class ImageBindingAdapters {

    // 基础图片加载方法
    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView view, Object url) {
        // isCircle false and radius 0 give a plain load.
        loadCircleImage(view, url, false);
    }

    // 圆形图片加载
    @BindingAdapter({"imageUrl", "isCircle"})
    public static void loadCircleImage(ImageView view, Object url, boolean isCircle) {
        loadImageWithOptions(view, url, isCircle, 0);
    }

    // 模糊图片加载
    @BindingAdapter({"imageUrl", "radius"})
    public static void loadRoundedImage(ImageView view, Object url, int radius) {
        // The radius is passed to blur, not to corner rounding.
        loadImageWithOptions(view, url, false, radius);
    }

    // 统一处理图片加载的核心方法
    @BindingAdapter({"imageUrl", "isCircle", "radius"})
    public static void loadImageWithOptions(ImageView view, Object url, boolean isCircle, int radius) {
        // isCircle takes precedence: isCircle true with radius 10 gives a circle crop and no blur.
        if (isCircle) {
            ImageLoader2 loader = ImageLoader2.getInstance();
            loader.format(DecodeFormat.PREFER_ARGB_8888);
            loader.circleCrop();
            loader.load(view.getContext(), view, url);
        } else if (radius > 0) {
            ImageLoader2 loader = ImageLoader2.getInstance();
            loader.format(DecodeFormat.PREFER_ARGB_8888);
            loader.blur(radius);
            loader.load(view.getContext(), view, url);
        } else {
            ImageLoader2 loader = ImageLoader2.getInstance();
            loader.format(DecodeFormat.PREFER_ARGB_8888);
            loader.load(view.getContext(), view, url);
        }
    }

    @BindingAdapter(value = "secondaryDisplayTipDrawable")
    public static void setSecondaryTipDrawable(TextView view, boolean secondaryDisplayEnabled) {
        // When disabled, the view is set to GONE; a later true sets the drawable and makes
        // the view visible again.
        if (secondaryDisplayEnabled) {
            Drawable drawable = ResUtils.getDrawable(R.drawable.main_ic_secondary_tip);
            int size = DensityUtils.dpToPx(view.getContext(), 31f);
            // setCompoundDrawables, unlike the IntrinsicBounds variant, draws using the drawable's
            // own bounds, so they are set here to a 31 dp square.
            drawable.setBounds(0, 0, size, size);
            view.setCompoundDrawablePadding(DensityUtils.dpToPx(view.getContext(), 16f));
            view.setCompoundDrawables(drawable, null, null, null);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
