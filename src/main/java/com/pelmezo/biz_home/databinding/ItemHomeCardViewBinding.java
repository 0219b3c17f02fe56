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
 * A card of the horizontal home list: picture and module name from the bound card, or the app
 * entry (appLayout) for the type 9 card.
 */
public abstract class ItemHomeCardViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView appIconView;
    @NonNull
    public final ConstraintLayout appLayout;
    @NonNull
    public final AppCompatTextView moduleNameView;

    @Bindable
    public HomeCardBean mCardBean;

    public ItemHomeCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout appLayout
        , AppCompatImageView appIconView
        , AppCompatTextView moduleNameView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appLayout = appLayout;
        this.appIconView = appIconView;
        this.moduleNameView = moduleNameView;
    }

    public abstract void setCardBean(@Nullable HomeCardBean cardBean);
}
