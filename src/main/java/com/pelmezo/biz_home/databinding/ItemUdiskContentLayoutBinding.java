package com.pelmezo.biz_home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes addToTopView, rootLayout, headImage and filePathText. numGroup, normalDivide,
 * itemNumText and viewDivide are passed in but not kept.
 */
public abstract class ItemUdiskContentLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView addToTopView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView headImage;

    @NonNull
    public final AppCompatTextView filePathText;

    /**
     * Argument order must match the slot order used by the Impl subclass.
     */
    public ItemUdiskContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addToTopView, ConstraintLayout rootLayout, Group numGroup, AppCompatImageView headImage, View normalDivide, AppCompatTextView filePathText, AppCompatTextView itemNumText, View viewDivide) {
        super(_bindingComponent, _root, _localFieldCount );
        this.addToTopView = addToTopView;
        this.rootLayout = rootLayout;
        this.headImage = headImage;
        this.filePathText = filePathText;
    }

}
