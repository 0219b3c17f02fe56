package com.pelmezo.ktv;

/**
 * One entry of the settings category menu: the category's title and icon, whether the entry is
 * selected, and whether it shows the upgrade red dot.
 */
public class EventHandler {
    public final SettingCategory category;
    public boolean selected;
    public boolean showRedDot;

    public EventHandler(SettingCategory category) {
        this.category = category;
    }

    public String getTitle() {
        return category.title;
    }

    public int getIconRes() {
        return category.iconRes;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The red dot shows while this is true.
     */
    public boolean isVisible() {
        return showRedDot;
    }

    public void setShowRedDot(boolean showRedDot) {
        this.showRedDot = showRedDot;
    }
}
