/*
 * Confirm button on the USB import result screen. It follows the consumer back to
 * UsbAddClickListener for the view model, the Disposable holder and the dialog, and lets
 * disposeAndDismiss close the dialog.
 */
package com.syrilor.ktv.setting.songmanage;

import android.view.View;

public class UsbAddCompleteClickListener implements View.OnClickListener {

    public final UsbAddConsumer usbAddConsumer;

    public UsbAddCompleteClickListener(UsbAddConsumer usbAddConsumer) {
        this.usbAddConsumer = usbAddConsumer;
    }

    @Override
    public void onClick(View v) {
        UsbAddClickListener usbAddClickListener1 = usbAddConsumer.usbAddClickListener;
        SongManageViewModel viewModel = usbAddClickListener1.viewModel;
        viewModel.disposeAndDismiss(usbAddClickListener1.disposableHolder[0], usbAddClickListener1.dialog);
    }
}
