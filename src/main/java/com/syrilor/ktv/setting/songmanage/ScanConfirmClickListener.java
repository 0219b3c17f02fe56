/*
 * Starts the full-disk song scan when the user confirms, after switching the shared dialog to a
 * busy state. The scan runs on a new thread. Its Disposable is stored on ScanLocalSongListener so
 * that ScanCancelClickListener can stop it. The result comes back on the main thread to
 * ScanCompleteConsumer, which rewrites the same dialog.
 */
package com.syrilor.ktv.setting.songmanage;

import android.view.View;

import com.syrilor.ktv.setting.R;
import com.pelmezo.ktv.CommonDialog;
import com.pelmezo.ktv.DialogConfig;
import com.pelmezo.ktv.ResUtils;
import com.pelmezo.ktv.SongStorageManager;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ScanConfirmClickListener implements View.OnClickListener {

    public final ScanLocalSongListener scanListener;
    public final CommonDialog dialog;

    public ScanConfirmClickListener(ScanLocalSongListener scanListener, CommonDialog dialog) {
        this.scanListener = scanListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        DialogConfig dialogModel = dialog.getDialogModel();

        dialogModel.setTitle(ResUtils.getString(R.string.setting_song_scaning_local_file_title));

        // Both button texts are cleared on the config object that ScanCompleteConsumer later edits
        // again.
        dialogModel.setPositiveText(null);
        dialogModel.setNegativeText(null);
        dialogModel.setMessage(ResUtils.getString(R.string.setting_do_not_operate));

        dialog.setDialogModel(dialogModel);

        // A one-element array lets the anonymous scan body write the count while both consumers
        // read it, because a captured local must be effectively final.
        final int[] count = {0};

        scanListener.disposable = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<Integer> emitter) throws Exception {
                // This runs on the newThread scheduler, so the blocking full-disk scan stays off
                // the UI thread.
                count[0] = SongStorageManager.getInstance().scanFullDisk(null);
                // Only one onNext is emitted and no completion, and that single value triggers
                // ScanCompleteConsumer.
                emitter.onNext(count[0]);
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ScanCompleteConsumer(this, count), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error also ends on the completion screen, showing count[0], which
                        // stays 0 when scanFullDisk throws.
                        new ScanCompleteConsumer(ScanConfirmClickListener.this, count).accept(count[0]);
                    }
                });
    }
}
