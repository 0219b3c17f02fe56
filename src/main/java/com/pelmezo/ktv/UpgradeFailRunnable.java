/*
 * Handles a failed check by closing the song-update and progress dialogs, then calling
 * showUpgradeDialog with null info, which shows the up-to-date message whether or not the user
 * asked.
 */
package com.pelmezo.ktv;

public class UpgradeFailRunnable implements Runnable {
    public final UpdateCheckCallback callback;

    public UpgradeFailRunnable(UpdateCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        PadUpdateManager manager = callback.manager;
        if (manager.updateDialog != null && manager.updateDialog.isShowing()) manager.updateDialog.dismiss();
        manager.dbManager.dismissProgress();
        manager.showUpgradeDialog(null, callback.showUpgrade);
    }
}
