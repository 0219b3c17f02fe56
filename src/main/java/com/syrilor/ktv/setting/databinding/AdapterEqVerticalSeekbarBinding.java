package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.ktv.EqSeekBarEntity;
import com.syrilor.ktv.setting.views.custom.VerticalSeekBar;

/**
 * Binding for one EQ band: its value above the seek bar, its frequency below.
 */
public abstract class AdapterEqVerticalSeekbarBinding extends ViewDataBinding {
    @NonNull
    public final TextView valueText;
    @NonNull
    public final VerticalSeekBar seekBar;
    @NonNull
    public final TextView hzText;

    @Bindable
    public EqSeekBarEntity mBand;

    public AdapterEqVerticalSeekbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView valueText
        , VerticalSeekBar seekBar
        , TextView hzText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueText = valueText;
        this.seekBar = seekBar;
        this.hzText = hzText;
    }

    public abstract void setBand(@Nullable EqSeekBarEntity band);
}
