/*
 * Background body of the library update. It calls DbUpdateManager.startFullUpdate with a callback
 * that writes progress strings into the dialog title, then emits the returned count once.
 */
package com.syrilor.ktv.setting.songmanage;

import com.pelmezo.ktv.DbUpdateManager;
import com.pelmezo.ktv.DialogConfig;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class UpdateEmitter implements ObservableOnSubscribe<Integer> {

    public final UpdateClickListener updateClickListener;

    public UpdateEmitter(UpdateClickListener updateClickListener) {
        this.updateClickListener = updateClickListener;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
        // A one-element array shared with UpdateResultCallback, so every progress string edits the
        // busy config captured here.
        final DialogConfig[] configs = {updateClickListener.dialog.getDialogModel()};

        emitter.onNext(DbUpdateManager.getInstance().startFullUpdate(new UpdateResultCallback(this, configs)));
    }
}
