/*
 * Progress callback for the USB import. Each result string replaces the title of the captured
 * config, which is pushed back to the dialog.
 */
package com.syrilor.ktv.setting.songmanage;

import com.pelmezo.ktv.DialogConfig;
import com.pelmezo.ktv.StringResultListener;

public class UsbAddResultCallback implements StringResultListener {
    public final UsbAddEmitter usbAddEmitter;
    public final DialogConfig[] configs ;
    public UsbAddResultCallback(UsbAddEmitter usbAddEmitter, DialogConfig[] configs) {
        this.usbAddEmitter = usbAddEmitter;
        this.configs = configs;
    }

    @Override
    public void onResult(String result) {
        // UsbAddConsumer later sets a new config, so the last title shown here does not carry
        // over.
        configs[0].setTitle(result);
        usbAddEmitter.usbAddClickListener.dialog.setDialogModel(configs[0]);
    }
}
