package com.pelmezo.ktv;

/**
 * A click on one menu item.
 */
public interface MenuItemCallback {
    void onItemClick(MenuItemInfo menuItem);
}
