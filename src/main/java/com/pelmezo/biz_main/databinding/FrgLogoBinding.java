/*
 * Serves as the base for the logo fragment bindings, holding the logo image, an optional nested
 * binding for the secondary tip layout and the bindable showLogo value, whose setter each subclass
 * supplies.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FrgLogoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivLogo;
    /**
     * Null in FrgLogoBindingPortImpl, whose layout has no included tip, so check it before use.
     */
    @Nullable
    public final MainLayoutSecondaryTipBinding secondaryTip;
    @Bindable
    public Boolean mShowLogo;
    public FrgLogoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivLogo
        , MainLayoutSecondaryTipBinding secondaryTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.secondaryTip = secondaryTip;
        setContainedBinding(this.secondaryTip);
    }

    public abstract void setShowLogo(@Nullable Boolean ShowLogo);
}
