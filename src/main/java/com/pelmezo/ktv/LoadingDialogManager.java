package com.pelmezo.ktv;

import com.pelmezo.biz_main.R;

/**
 * The blocking "please wait" dialog of the pad's binding to a box, with the step it is at:
 * 1 binding, 2 loading the box's data.
 */
public class LoadingDialogManager {
    public UnoperableDialog dialog;

    public static class SingletonHolder {
        public static final LoadingDialogManager INSTANCE = new LoadingDialogManager();
    }

    public static LoadingDialogManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void showDialog() {
        if (dialog == null) {
            dialog = new UnoperableDialog();
        }
        dialog.show();
    }

    public void setProgress(int step) {
        if (dialog != null) {
            dialog.showMessage(ResUtils.getString(step == 1 ? R.string.main_loading_binding : R.string.main_loading_vod_data));
        }
    }

    /**
     * Shows the dialog at this step.
     */
    public void show(int step) {
        showDialog();
        setProgress(step);
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
