package com.syrilor.ktv.setting.songmanage;

import android.view.View;

import com.syrilor.ktv.setting.R;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.CommonDialog;
import com.pelmezo.ktv.DialogConfig;
import com.pelmezo.ktv.ResUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Starts importing songs from the U disk after the user confirms.
 */
public class UsbAddClickListener implements View.OnClickListener {

    public final SongManageViewModel viewModel;
    public final CommonDialog dialog;

    public final Disposable[] disposableHolder;

    public UsbAddClickListener(SongManageViewModel viewModel, CommonDialog dialog, Disposable[] disposableHolder) {
        this.viewModel = viewModel;
        this.dialog = dialog;
        this.disposableHolder = disposableHolder;
    }

    @Override
    public void onClick(View v) {
        DialogConfig dialogModel = dialog.getDialogModel();

        dialogModel.setTitle(ResUtils.getString(R.string.setting_udisk_adding_song));
        dialogModel.setPositiveText(null);
        // Both buttons are removed while the import runs.
        dialogModel.setNegativeText(null);
        dialogModel.setMessage(ResUtils.getString(R.string.setting_do_not_operate));

        dialog.setDialogModel(dialogModel);

        // The Disposable goes into the holder shared with addUsbSongs, so its dismiss paths can
        // dispose it. The import runs on a new thread, and UsbAddConsumer runs on the main
        // scheduler. A failed import is logged and then ends as an import of no songs.
        disposableHolder[0] = Observable.create(new UsbAddEmitter(this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UsbAddConsumer(this), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AppLogger.errorWithThrowable("UsbAddClickListener", "U disk import failed", throwable);
                        new UsbAddConsumer(UsbAddClickListener.this).accept(0);
                    }
                });
    }
}
