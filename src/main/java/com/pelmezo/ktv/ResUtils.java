package com.pelmezo.ktv;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * Resource lookups go through the application context, so no Activity is required. In the varargs
 * overload, args are format arguments for the string.
 */
public class ResUtils {

    public static String getString(@StringRes int value, Object... args) {
        return AppContext.get().getString(value, args);
    }

    public static String getString(@StringRes int value) {
        return AppContext.get().getString(value);
    }

    public static int getColor(@ColorRes int value) {
        return AppContext.get().getColor(value);
    }


    public static Drawable getDrawable(@DrawableRes int icon) {
        return AppContext.get().getDrawable(icon);
    }

    /**
     * The drawable drawn into a bitmap of its own size (1x1 when it has none).
     */
    public static Bitmap loadBitmap(@DrawableRes int drawableRes) {
        Drawable drawable = getDrawable(drawableRes);
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
