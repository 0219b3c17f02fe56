/*
 * Base binding for the setting fragment layout, holding a bindable ScreenCallback view model and
 * four text views. The constructor receives fourteen views: a checkbox, two ConstraintLayouts,
 * nine text views and two plain views. It stores only textEighth, textFifth, textFirst and
 * textFourth; the other arguments are not kept in fields.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.ktv.ScreenCallback;

public abstract class HomeFragmentSettingBinding extends ViewDataBinding {
    @Bindable
    public ScreenCallback mViewModel;
    @NonNull
    public final AppCompatTextView textEighth;
    @NonNull
    public final AppCompatTextView textFifth;
    @NonNull
    public final AppCompatTextView textFirst;
    @NonNull
    public final AppCompatTextView textFourth;

    /**
     * _localFieldCount is forwarded to ViewDataBinding to size its observed-field tracking.
     */
    public HomeFragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox fifthValueAc, ConstraintLayout firstDecodeLayout, ConstraintLayout secondDecodeLayout
        , AppCompatTextView textEighth, AppCompatTextView textFifth, AppCompatTextView textFirst
        , AppCompatTextView textFourth, AppCompatTextView textNinth, AppCompatTextView textSecond
        , AppCompatTextView textSeventh, AppCompatTextView textSixth, AppCompatTextView textThird
        , View divider, View divider1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textEighth = textEighth;
        this.textFifth = textFifth;
        this.textFirst = textFirst;
        this.textFourth = textFourth;
    }
}
