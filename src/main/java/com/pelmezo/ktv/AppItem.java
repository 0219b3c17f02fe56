/*
 * Holds a display label and icon drawable for one listed app.
 */
package com.pelmezo.ktv;

import android.graphics.drawable.Drawable;

public class AppItem {
    public String label;

    public Drawable icon;
}
