/*
 * Final stage of the update chain that UpdateClickListener starts. Both outcomes build a fresh
 * DialogConfig instead of editing the busy one, so any progress title set by UpdateResultCallback
 * is dropped and the cleared button texts are not carried over. Both screens offer only a reboot
 * button.
 */
package com.syrilor.ktv.setting.songmanage;

import com.syrilor.ktv.setting.R;
import com.pelmezo.ktv.CommonDialog;
import com.pelmezo.ktv.DialogConfig;
import com.pelmezo.ktv.ResUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives the update result on the main scheduler. It replaces the dialog with a success or
 * failure message and a reboot button.
 */
public class UpdateObserver implements Observer<Integer> {

    public final UpdateClickListener updateClickListener;

    public UpdateObserver(UpdateClickListener updateClickListener) {
        this.updateClickListener = updateClickListener;
    }

    /**
     * The Disposable is not stored.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }

    /**
     * The emitted count is not shown, so the success text is the same for any number, including 0.
     */
    @Override
    public void onNext(Integer updateMusicCount) {

        // This is the same dialog that UpdateClickListener and UpdateResultCallback have been
        // editing.
        CommonDialog dialog = updateClickListener.dialog;

        DialogConfig.DialogConfigBuilder builder = new DialogConfig.DialogConfigBuilder();
        builder.withMessage(ResUtils.getString(R.string.setting_song_update_success));

        builder.withNegativeText(ResUtils.getString(R.string.setting_reboot_system));
        builder.withNegativeListener(new UpdateRebootClickListener(this));

        dialog.setDialogModel(builder.build());
    }

    /**
     * Reached when startFullUpdate throws, and the dialog still offers a reboot.
     */
    @Override
    public void onError(Throwable e) {
        CommonDialog dialog = updateClickListener.dialog;

        DialogConfig.DialogConfigBuilder builder = new DialogConfig.DialogConfigBuilder();
        builder.withMessage(ResUtils.getString(R.string.main_song_update_fail));

        builder.withNegativeText(ResUtils.getString(R.string.setting_reboot_system));
        builder.withNegativeListener(new UpdateRebootClickListener(this));

        dialog.setDialogModel(builder.build());
    }

    /**
     * The emitter never calls onComplete.
     */
    @Override
    public void onComplete() {
    }
}
