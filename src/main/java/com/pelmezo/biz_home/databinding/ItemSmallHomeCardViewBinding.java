package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syrilor.lib_common.cypresscloud.entity.homecard.HomeCardBean;

/**
 * A small card of the home grid (portrait): picture and name from the bound card.
 */
public abstract class ItemSmallHomeCardViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clAppLayout;
    @NonNull
    public final AppCompatImageView cardImage;
    @NonNull
    public final AppCompatTextView titleText;

    @Bindable
    public HomeCardBean homeCardBean;

    public ItemSmallHomeCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clAppLayout
        , AppCompatImageView ivAppMore
        , AppCompatImageView ivAppOne
        , AppCompatImageView ivAppThree
        , AppCompatImageView ivAppTwo
        , AppCompatImageView cardImage
        , AppCompatTextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAppLayout = clAppLayout;
        this.cardImage = cardImage;
        this.titleText = titleText;
    }

    public abstract void setHomeCard(@Nullable HomeCardBean homeCard);
}
