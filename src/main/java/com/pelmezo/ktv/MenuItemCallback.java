package com.pelmezo.ktv;

/**
 * Told when a menu entry is picked.
 */
public interface MenuItemCallback {

    void onItemClick(MenuItemInfo menuItem);
}
