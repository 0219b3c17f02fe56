/*
 * Declares the binding for a two-line chooser row. It holds the title and subtitle text views
 * taken from the layout and a bindable TaskItem for subclasses to render. The views are fixed at
 * construction, and the item is replaced only through the abstract setItem.
 */
package com.pelmezo.lib_common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.ktv.TaskItem;

public abstract class CommonChooseLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @Nullable
    @Bindable
    public TaskItem item;
    @NonNull
    public final TextView subtitleView;

    public CommonChooseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull TextView titleView, @NonNull TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setItem(@Nullable TaskItem item);

}
