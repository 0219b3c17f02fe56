package com.pelmezo.biz_main.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.syrilor.lib_common.global.view.QRCodeImageView;

public abstract class MainPhoneQrcodePopupviewBinding extends ViewDataBinding {
    @NonNull
    public final QRCodeImageView qrCodeImage;
    @NonNull
    public final AppCompatImageView closeButton;

    public MainPhoneQrcodePopupviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QRCodeImageView qrCodeImage
        , AppCompatImageView closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrCodeImage = qrCodeImage;
        this.closeButton = closeButton;
    }
}
