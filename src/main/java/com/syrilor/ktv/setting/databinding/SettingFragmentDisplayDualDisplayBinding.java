/*
 * Abstract base that holds the dual-display page's root ConstraintLayout, RecyclerView and
 * instructions TextView, supplied by a subclass that finds them.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SettingFragmentDisplayDualDisplayBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView rvDualDisplay;
    @NonNull
    public final TextView tvDualInstructions;

    /**
     * Each view is stored once in a final field. _localFieldCount tells ViewDataBinding how many
     * observed fields the subclass tracks.
     */
    public SettingFragmentDisplayDualDisplayBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout rootLayout, RecyclerView rvDualDisplay,
        TextView tvDualInstructions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.rvDualDisplay = rvDualDisplay;
        this.tvDualInstructions = tvDualInstructions;
    }
}
