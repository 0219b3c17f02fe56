/*
 * Pairs a display label with the click listener to run for it; both are stored as given and
 * exposed through getters.
 */
package com.pelmezo.ktv;

import android.view.View;

public class ClickableItem {
    
    public String label;
    public View.OnClickListener clickListener;

    public ClickableItem(String label, View.OnClickListener clickListener) {
        this.label = label;
        this.clickListener = clickListener;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public String getLabel() {
        return label;
    }
}
