package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.ktv.StatusInfo2;

/**
 * Binding for one KTV module tile: the root and the module's image; KtvModuleAdapter sets both.
 */
public abstract class SettingKtvModuleAdapterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView moduleImage;
    @NonNull
    public final FrameLayout rootLayout;

    @Bindable
    public StatusInfo2 mModuleItem;

    public SettingKtvModuleAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView moduleImage
        , FrameLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moduleImage = moduleImage;
        this.rootLayout = rootLayout;
    }

    public abstract void setModuleItem(@Nullable StatusInfo2 moduleItem);
}
