package com.pelmezo.biz_main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.ktv.MenuItemInfo;

/**
 * One scene card: the item's icon, name, key and description, the root marked selected while the
 * item is.
 */
public abstract class MainItemSceneModelLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSceneModelIc;

    @NonNull
    public final TextView tvSceneModelName;

    @NonNull
    public final TextView tvSceneModelDes;

    @NonNull
    public final TextView tvSceneModelSubDes;

    @Bindable
    public MenuItemInfo mModel;

    public MainItemSceneModelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivSceneModelIc, TextView tvSceneModelName, TextView tvSceneModelDes, TextView tvSceneModelSubDes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSceneModelIc = ivSceneModelIc;
        this.tvSceneModelName = tvSceneModelName;
        this.tvSceneModelDes = tvSceneModelDes;
        this.tvSceneModelSubDes = tvSceneModelSubDes;
    }

    public abstract void setModel(@Nullable MenuItemInfo model);

    @Nullable
    public MenuItemInfo getModel() {
        return mModel;
    }
}
