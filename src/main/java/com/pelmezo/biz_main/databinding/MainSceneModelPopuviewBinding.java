package com.pelmezo.biz_main.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import com.pelmezo.ktv.PlaybackControl;

public abstract class MainSceneModelPopuviewBinding extends ViewDataBinding {

    @Bindable
    public Boolean mTopShutEnabled;

    @Bindable
    public PlaybackControl mPopupCallback;

    @NonNull
    public final RecyclerView sceneList;

    @NonNull
    public final TextView btnSceneShut;

    @NonNull
    public final TextView btnSceneConfirm;

    public MainSceneModelPopuviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView sceneList, TextView btnSceneShut, TextView btnSceneConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sceneList = sceneList;
        this.btnSceneShut = btnSceneShut;
        this.btnSceneConfirm = btnSceneConfirm;
    }

    public abstract void setTopShutEnabled(@Nullable Boolean topShutEnabled);

    @Nullable
    public Boolean getTopShutEnabled() {
        return mTopShutEnabled;
    }

    public abstract void setPopupCallback(@Nullable PlaybackControl popupCallback);

    @Nullable
    public PlaybackControl getPopupCallback() {
        return mPopupCallback;
    }
}
