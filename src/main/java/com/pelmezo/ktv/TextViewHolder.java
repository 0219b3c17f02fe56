/*
 * Holds a TextView, the KeyAction that owns it, and a selected flag that is set from outside.
 * setVisible does nothing, and canFocus always returns false.
 */
package com.pelmezo.ktv;

import android.widget.TextView;

/**
 * 包含TextView的viewholder，它需要维护selected状态
 */
public class TextViewHolder {
    public TextView mText;
    public boolean mSelected;

    public KeyAction mOwner;

    public void setTextView(TextView view) {
        this.mText = view;
    }

    public TextView getTextView() {
        return this.mText;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public KeyAction getOwner() {
        return mOwner;
    }

    public TextViewHolder(KeyAction action) {
        this.mOwner = action;
    }

    public void setSelected(boolean b) {
        this.mSelected = b;
    }

    public void setVisible(boolean visible) {
    }

    public boolean canFocus() {
        return false;
    }
}
