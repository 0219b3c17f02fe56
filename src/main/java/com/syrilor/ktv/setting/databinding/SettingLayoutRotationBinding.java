/*
 * Base binding type for the Rotation layout. It holds the content RecyclerView and the exit
 * TextView as final fields, which the constructor assigns in that parameter order.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SettingLayoutRotationBinding extends ViewDataBinding {

    public final RecyclerView rvContent;

    public final TextView tvExit;

    public SettingLayoutRotationBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContent, TextView tvExit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContent = rvContent;
        this.tvExit = tvExit;
    }

}
