package com.pelmezo.ktv;

import android.graphics.drawable.Drawable;

/**
 * What a menu item shows (SceneMode is one).
 */
public interface MenuInfo {
    int getId();

    String getTitle();

    Drawable getIcon();

    String getDescription();

    String getSubDescription();
}
