/*
 * Background body of the USB import. It calls UDiskManager.importFromUdisk with a callback that
 * puts progress strings in the dialog title, then emits the returned count once for UsbAddConsumer
 * to show.
 */
package com.syrilor.ktv.setting.songmanage;

import com.pelmezo.ktv.DialogConfig;
import com.pelmezo.ktv.UDiskManager;

import org.jetbrains.annotations.NotNull;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class UsbAddEmitter implements ObservableOnSubscribe<Integer> {

    public final UsbAddClickListener usbAddClickListener;

    public UsbAddEmitter(UsbAddClickListener usbAddClickListener) {
        this.usbAddClickListener = usbAddClickListener;
    }

    @Override
    public void subscribe(@NotNull ObservableEmitter<Integer> emitter) throws Exception {
        // Captured when the import starts, so callbacks edit the busy config that
        // UsbAddClickListener set.
        final DialogConfig[] configs = {usbAddClickListener.dialog.getDialogModel()};

        int importCount = UDiskManager.getInstance().importFromUdisk(new UsbAddResultCallback(this, configs));

        // The only emission, with no completion after it.
        emitter.onNext(importCount);
    }

}
