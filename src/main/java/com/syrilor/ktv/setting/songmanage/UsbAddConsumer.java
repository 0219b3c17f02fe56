/*
 * Shows the USB import result on the main thread. It builds a fresh config with the added-song
 * count and one confirm button that closes the dialog. UsbAddClickListener also calls it with 0
 * when the import fails.
 */
package com.syrilor.ktv.setting.songmanage;

import com.syrilor.ktv.setting.R;
import com.pelmezo.ktv.CommonDialog;
import com.pelmezo.ktv.DialogConfig;
import com.pelmezo.ktv.ResUtils;
import io.reactivex.functions.Consumer;

public class UsbAddConsumer implements Consumer<Integer> {

    public final UsbAddClickListener usbAddClickListener;

    public UsbAddConsumer(UsbAddClickListener usbAddClickListener) {
        this.usbAddClickListener = usbAddClickListener;
    }

    @Override
    public void accept(Integer addCount) throws Exception {

        CommonDialog dialog = usbAddClickListener.dialog;

        DialogConfig.DialogConfigBuilder builder = new DialogConfig.DialogConfigBuilder();
        // addCount fills the format argument of setting_song_add_complete.
        builder.withMessage(ResUtils.getString(R.string.setting_song_add_complete, addCount));

        builder.withNegativeText(ResUtils.getString(R.string.confirm));

        // The listener gets back to the holder and dialog through this consumer.
        builder.withNegativeListener(new UsbAddCompleteClickListener(this));
        dialog.setDialogModel(builder.build());

    }
}
