package com.pelmezo.biz_main.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pelmezo.ktv.PlaybackControl;

public abstract class MainSceneModelPopuviewBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView sceneList;

    @Bindable
    public Boolean mTopShutEnabled;

    @Bindable
    public PlaybackControl mPopupCallback;

    public MainSceneModelPopuviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView sceneList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sceneList = sceneList;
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
