package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.ktv.ClickHandler;
import com.syrilor.lib_common.view.customview.NoteContentEditText;

/**
 * One scrolling-subtitle row: its title, the subtitle text and the character count.
 */
public abstract class SettingLayoutSetMarqueeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final TextView marqueeTitleView;

    @NonNull
    public final NoteContentEditText contentEdit;

    @NonNull
    public final TextView contentCountView;

    @Bindable
    public ClickHandler mClickHandler;

    public SettingLayoutSetMarqueeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemLayout, TextView marqueeTitleView, NoteContentEditText contentEdit, TextView contentCountView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.marqueeTitleView = marqueeTitleView;
        this.contentEdit = contentEdit;
        this.contentCountView = contentCountView;
    }

    public abstract void setClickHandler(@Nullable ClickHandler clickHandler);
}
