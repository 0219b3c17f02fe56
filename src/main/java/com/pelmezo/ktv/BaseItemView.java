/*
 * Abstract base for a key item view without an image: it holds the bound root view, a
 * TextViewHolder item and a per-KeyAction view map that subclasses fill.
 */
package com.pelmezo.ktv;

import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

/**
 * 无图按键基类
 */

public abstract class BaseItemView implements Tag {


    public View view;
    public TextViewHolder item;

    public HashMap<KeyAction, View> viewMap = new HashMap<>();

    /**
     * Only stores the view; onCreate is not read here.
     */
    public void bindView(View view, boolean onCreate) {
        this.view = view;
    }

    public HashMap<KeyAction, View> getViewMap() {
        return viewMap;
    }

    public TextBuffer getConfig() {
        return TextBuffer.getInstance();
    }

    public TextViewHolder getItem() {
        return item;
    }

    public void setItem(TextViewHolder item) {
        this.item = item;
    }

    public void disableSelectedView() {
        // Does nothing when no item or no text view is set.
        if (item != null && item.getTextView() != null) {
            TextView tv = item.getTextView();
            tv.setEnabled(false);
            tv.setSelected(false);
        }
    }
}
