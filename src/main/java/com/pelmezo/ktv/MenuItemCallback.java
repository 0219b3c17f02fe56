package com.pelmezo.ktv;

/**
 * Told when a menu item (e.g. a scene mode of the picker) is clicked.
 */
public interface MenuItemCallback {
    void onItemClick(MenuItemInfo menuItem);
}
