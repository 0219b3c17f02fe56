package com.pelmezo.ktv;

/**
 * The buttons of the pad device-info page: close, change the VOD address, and clear the binding.
 */
public interface PadInfoListener {
    void onCloseClick();

    void onChangeVodAddressClick();

    void onClearBindClick();
}
