package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One product of the pad binding page: its name; the row is selected while it is the chosen product.
 */
public abstract class PadSettingFragmentProductionItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final TextView nameText;

    public PadSettingFragmentProductionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemLayout, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.nameText = nameText;
    }
}
