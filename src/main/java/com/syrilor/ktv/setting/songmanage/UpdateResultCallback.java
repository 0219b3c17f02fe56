/*
 * Progress callback for the library update. Each string result becomes the title of the config
 * UpdateEmitter captured, which is then set back on the dialog.
 */
package com.syrilor.ktv.setting.songmanage;

import com.pelmezo.ktv.DialogConfig;
import com.pelmezo.ktv.StringResultListener;

public class UpdateResultCallback implements StringResultListener {
    public final UpdateEmitter updateEmitter;
    public final DialogConfig[] configs ;
    public UpdateResultCallback(UpdateEmitter updateEmitter, DialogConfig[] configs) {
        this.updateEmitter = updateEmitter;
        this.configs = configs;
    }

    @Override
    public void onResult(String result) {
        // Each call overwrites the previous title on the same config object.
        configs[0].setTitle(result);
        updateEmitter.updateClickListener.dialog.setDialogModel(configs[0]);
    }
}
