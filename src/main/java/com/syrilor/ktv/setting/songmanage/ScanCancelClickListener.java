/*
 * Cancel button of the local-song scan dialog. It closes the dialog and then stops a running scan
 * through the Disposable that ScanConfirmClickListener stores on the shared ScanLocalSongListener.
 */
package com.syrilor.ktv.setting.songmanage;

import android.view.View;

import com.pelmezo.ktv.CommonDialog;

public class ScanCancelClickListener implements View.OnClickListener {

    public final ScanLocalSongListener scanListener;
    public final CommonDialog dialog;

    public ScanCancelClickListener(ScanLocalSongListener scanListener, CommonDialog dialog) {
        this.scanListener = scanListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        // The disposable is null until a scan starts, and a finished scan's disposable is left
        // alone.
        if (scanListener.disposable != null && !scanListener.disposable.isDisposed()) {
            scanListener.disposable.dispose();
        }
    }
}
