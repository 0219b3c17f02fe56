package com.pelmezo.ktv;

/**
 * One entry of the wallpaper list: its name, thumbnail, background, and whether it is chosen.
 */
public class WallPaperItem {
    public final String name;
    public final int thumbRes;
    public final int imageRes;
    public boolean selected;

    public WallPaperItem(String name, int thumbRes, int imageRes, boolean selected) {
        this.name = name;
        this.thumbRes = thumbRes;
        this.imageRes = imageRes;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    /**
     * The list shows the thumbnail.
     */
    public int getImageRes() {
        return thumbRes;
    }

    /**
     * The wallpaper pane previews the chosen background behind the list.
     */
    public int getBackgroundRes() {
        return imageRes;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
