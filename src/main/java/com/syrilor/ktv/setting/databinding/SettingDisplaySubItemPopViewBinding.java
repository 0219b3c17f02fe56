/*
 * Base binding for a pop-up view with two buttons, a title text and a RecyclerView. The buttons
 * and title are kept as final fields that the constructor sets once, and mItem holds a bindable
 * ServerInfo.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SettingDisplaySubItemPopViewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final AppCompatTextView titleText;

    @Bindable
    public com.pelmezo.ktv.ServerInfo mItem;
    public SettingDisplaySubItemPopViewBinding(Object bindingComponent, View root, int localFieldCount
        , Button primaryButton
        , Button secondaryButton
        , RecyclerView recyclerView
        , AppCompatTextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
    }
}
