/*
 * Declares the views of a popup layout as final fields: a close icon, a QR image, a title text and
 * a content text. Subclasses fill each field once from the views they resolve in the layout.
 */
package com.syrilor.ktv.qrcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syrilor.lib_common.global.view.QRCodeImageView;

/**
 * 二维码：歌曲库未匹配时的提示信息。
 */

public abstract class MainPortNoMatchDataPopupviewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeView;
    @NonNull
    public final QRCodeImageView qrCodeImage;
    @NonNull
    public final AppCompatTextView contentText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Subclasses pass in the views they looked up from the inflated layout. _localFieldCount is
     * the number of observable fields the binding watches.
     */
    public MainPortNoMatchDataPopupviewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView backgroundView, AppCompatImageView closeView, QRCodeImageView qrCodeImage
            , AppCompatTextView contentText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeView = closeView;
        this.qrCodeImage = qrCodeImage;
        this.contentText = contentText;
        this.titleText = titleText;
    }
}
