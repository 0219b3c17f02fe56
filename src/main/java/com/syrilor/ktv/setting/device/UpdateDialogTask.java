/*
 * Runnable that replaces a CommonDialog's content with one message and a single negative button.
 * DeviceInfoViewModel submits a new one to a background executor each time the update-check text
 * changes.
 */
package com.syrilor.ktv.setting.device;

import com.pelmezo.ktv.CommonDialog;
import com.pelmezo.ktv.DialogConfig;

public class UpdateDialogTask implements Runnable {
    public final CommonDialog dialog;
    public final String message;
    public final String negativeText;

    public UpdateDialogTask(DeviceInfoViewModel deviceInfoViewModel, CommonDialog dialog, String content, String negativeBtnTextRes) {
        this.dialog = dialog;
        this.message = content;
        this.negativeText = negativeBtnTextRes;
    }

    @Override
    public void run() {
        DialogConfig.DialogConfigBuilder dialogConfig = new DialogConfig.DialogConfigBuilder();
        dialogConfig.withMessage(message);
        dialogConfig.withNegativeText(negativeText);
        // The button cancels this same dialog, whether it is labelled cancel or confirm.
        dialogConfig.withNegativeListener(new DismissClickListener(this));
        dialog.setDialogModel(dialogConfig.build());
    }


}
