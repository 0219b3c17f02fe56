/*
 * Declares a binding whose only exposed view is the RecyclerView settingContent, with no bindable
 * variables; the constructor stores that reference after the base setup.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SettingFragmentBaseItemBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView settingContent;

    public SettingFragmentBaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView settingContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingContent = settingContent;
    }
}
