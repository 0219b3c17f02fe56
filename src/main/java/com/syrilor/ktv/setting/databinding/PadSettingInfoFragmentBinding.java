package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.ktv.PadInfoListener;

/**
 * Pad device-info page: app and song versions, the check buttons, and the close, change-VOD-address
 * and clear-binding buttons.
 */
public abstract class PadSettingInfoFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout infoRoot;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final TextView tvInfoVersion;

    @NonNull
    public final TextView btnCheckNewVersion;

    @NonNull
    public final TextView tvSongVersionTxt;

    @NonNull
    public final TextView btnCheckNewSong;

    @NonNull
    public final TextView changeVodAddressButton;

    @NonNull
    public final TextView clearBindButton;

    @Bindable
    public PadInfoListener mListener;

    public PadSettingInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout infoRoot, TextView closeButton, TextView tvInfoVersion, TextView btnCheckNewVersion, TextView tvSongVersionTxt, TextView btnCheckNewSong, TextView changeVodAddressButton, TextView clearBindButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoRoot = infoRoot;
        this.closeButton = closeButton;
        this.tvInfoVersion = tvInfoVersion;
        this.btnCheckNewVersion = btnCheckNewVersion;
        this.tvSongVersionTxt = tvSongVersionTxt;
        this.btnCheckNewSong = btnCheckNewSong;
        this.changeVodAddressButton = changeVodAddressButton;
        this.clearBindButton = clearBindButton;
    }

    public abstract void setListener(@Nullable PadInfoListener listener);
}
