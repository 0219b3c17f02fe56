/*
 * Click listener that cancels the dialog held by its UpdateDialogTask.
 */
package com.syrilor.ktv.setting.device;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final UpdateDialogTask task;

    public DismissClickListener(UpdateDialogTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        task.dialog.cancel();
    }
}
