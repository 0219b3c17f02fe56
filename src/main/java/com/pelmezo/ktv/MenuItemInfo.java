/*
 * Wraps a SceneMode as a list item. Name, index, icon and texts are copied once at construction;
 * the selection flag and click callback are set afterwards.
 */
package com.pelmezo.ktv;

import android.graphics.drawable.Drawable;

public class MenuItemInfo extends DefaultMultiItem {

    public String name;
    public int index;
    public MenuItemCallback callback;
    public Drawable icon;
    public String description;
    /**
     * Starts unselected; only setSelected changes it.
     */
    public boolean selected = false;
    public String key;

    public MenuItemInfo(SceneMode menuInf) {
        this.name = menuInf.getTitle();
        this.index = menuInf.getId();
        this.icon = menuInf.getIcon();
        // key takes the scene mode's description and description takes its sub-description, so
        // getDescription returns the sub-description.
        this.key= menuInf.getDescription();
        this.description = menuInf.getSubDescription();
    }
    public void setCallback(MenuItemCallback callback) {
        this.callback = callback;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public MenuItemCallback getCallback() {
        return callback;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getDescription() {
        return description;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getKey() {
        return key;
    }

}
