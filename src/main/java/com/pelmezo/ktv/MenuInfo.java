package com.pelmezo.ktv;

import android.graphics.drawable.Drawable;

/**
 * An entry a menu list shows (MenuItemInfo is built from one): its id, title, icon and texts.
 */
public interface MenuInfo {

    int getId();

    String getTitle();

    Drawable getIcon();

    String getDescription();

    String getSubDescription();
}
