package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding;

/**
 * Subtitle keyboard popup: the pinyin keyboard that edits a scrolling subtitle.
 */
public abstract class SettingMarqueeKeyboardPopupBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout popupRoot;

    @NonNull
    public final LayoutMiniSoftKeyboardBinding miniKeyboardBinding;

    public SettingMarqueeKeyboardPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout popupRoot, LayoutMiniSoftKeyboardBinding miniKeyboardBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.popupRoot = popupRoot;
        this.miniKeyboardBinding = miniKeyboardBinding;
        setContainedBinding(this.miniKeyboardBinding);
    }
}
