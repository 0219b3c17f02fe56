package com.pelmezo.ktv.tvdisplay.model;

/**
 * A view class that can stand on a display, and the layout that inflates it.
 */
public class UIViewInfo {
    public final Class viewClass;
    public final int layoutResource;

    public UIViewInfo(Class viewClass, int layoutResource) {
        this.viewClass = viewClass;
        this.layoutResource = layoutResource;
    }
}
