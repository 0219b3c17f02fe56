/*
 * Action behind the scan-local-songs row. It opens a confirm dialog whose cancel and scan buttons
 * both hold this object. This object carries the running scan's Disposable from
 * ScanConfirmClickListener, which sets it, to ScanCancelClickListener, which disposes it.
 */
package com.syrilor.ktv.setting.songmanage;

import android.app.Activity;

import com.syrilor.ktv.setting.R;
import com.pelmezo.ktv.Action;
import com.pelmezo.ktv.CommonDialog;
import com.pelmezo.ktv.DialogConfig;
import com.pelmezo.ktv.ResUtils;
import io.reactivex.disposables.Disposable;

public class ScanLocalSongListener implements Action {

    public final Activity activity;

    /**
     * This is null until the scan button is pressed, and each new scan overwrites it.
     */
    public Disposable disposable;

    /**
     * The view model argument is not kept.
     */
    public ScanLocalSongListener(SongManageViewModel viewModel, Activity activity) {
        this.activity = activity;
    }

    /**
     * 执行触发的方法
     */
    @Override
    public void run() {
        final CommonDialog dialog = new CommonDialog(activity);
        // The dialog is shown first and filled by setDialogModel afterwards, the same order the
        // other dialogs here use.
        dialog.show();

        DialogConfig.DialogConfigBuilder builder = new DialogConfig.DialogConfigBuilder();
        builder.withMessage(ResUtils.getString(R.string.setting_scan_song_content));
        // Positive is cancel and negative is scan, and each listener keeps the dialog so it can
        // edit or close it.
        builder.withPositiveText(ResUtils.getString(R.string.cancel));
        builder.withPositiveListener(new ScanCancelClickListener(this, dialog));
        builder.withNegativeText(ResUtils.getString(R.string.setting_song_scan));
        builder.withNegativeListener(new ScanConfirmClickListener(this, dialog));

        dialog.setDialogModel(builder.build());
    }
}
