/*
 * Runs the full song-library update once the user confirms. It first turns the shared dialog into
 * a busy screen with no button texts. It then starts UpdateEmitter on a new thread, and
 * UpdateObserver receives the result on the main thread.
 */
package com.syrilor.ktv.setting.songmanage;

import android.view.View;

import com.syrilor.ktv.setting.R;
import com.pelmezo.ktv.CommonDialog;
import com.pelmezo.ktv.DialogConfig;
import com.pelmezo.ktv.ResUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UpdateClickListener implements View.OnClickListener {

    public final CommonDialog dialog;

    /**
     * Only the dialog is kept, and the view model argument is not used.
     */
    public UpdateClickListener(SongManageViewModel viewModel, CommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        DialogConfig dialogModel = dialog.getDialogModel();
        dialogModel.setTitle(ResUtils.getString(R.string.setting_song_updated));
        dialogModel.setPositiveText(null);
        dialogModel.setNegativeText(null);
        dialogModel.setMessage(ResUtils.getString(R.string.setting_do_not_operate));

        dialog.setDialogModel(dialogModel);

        // UpdateEmitter and UpdateObserver both reach the dialog back through this listener's
        // dialog field.
        Observable.create(new UpdateEmitter(this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpdateObserver(this));
    }
}
