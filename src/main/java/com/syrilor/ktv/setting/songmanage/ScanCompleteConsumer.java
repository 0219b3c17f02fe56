/*
 * Turns the scan dialog into the completion screen when a scan ends, on the main thread. It edits
 * the dialog's current config in place rather than building a new one. The song count is read from
 * the one-element array the scan task wrote, not from the emitted value. The negative button calls
 * CmdlineProxyClient.reboot().
 */
package com.syrilor.ktv.setting.songmanage;

import android.view.View;

import com.syrilor.ktv.setting.R;
import com.pelmezo.ktv.CmdlineProxyClient;
import com.pelmezo.ktv.DialogConfig;
import com.pelmezo.ktv.ResUtils;
import io.reactivex.functions.Consumer;

public class ScanCompleteConsumer implements Consumer<Integer> {

    public final ScanConfirmClickListener confirmListener;
    public final int[] count;

    public ScanCompleteConsumer(ScanConfirmClickListener confirmListener, int[] count) {
        this.confirmListener = confirmListener;
        this.count = count;
    }

    @Override
    public void accept(Integer s) throws Exception {
        DialogConfig dialogModel = confirmListener.dialog.getDialogModel();

        // Clearing the title drops the scanning title that ScanConfirmClickListener set.
        dialogModel.setTitle(null);
        // count[0] holds the value scanFullDisk returned, or 0 if it threw before assigning,
        // because the error path also ends here.
        dialogModel.setMessage(ResUtils.getString(R.string.setting_scan_local_song_complete, count[0]));

        // The positive text keeps the null that ScanConfirmClickListener set on this same config.
        dialogModel.setNegativeText(ResUtils.getString(R.string.setting_reboot));
        dialogModel.setNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CmdlineProxyClient.reboot();
            }
        });

        confirmListener.dialog.setDialogModel(dialogModel);
    }
}
