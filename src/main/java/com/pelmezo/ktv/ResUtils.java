/*
 * Static shortcuts that resolve string, color, drawable and bitmap resources through the context
 * returned by AppContext.get().
 */
package com.pelmezo.ktv;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class ResUtils {

    /**
     * Formats the string resource, using args as its format arguments.
     */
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
     * Decodes a new Bitmap from the drawable resource on every call, since nothing is cached here.
     */
    public static Bitmap loadBitmap(@DrawableRes int res) {
        return BitmapFactory.decodeResource(AppContext.get().getResources(), res);
    }
}
