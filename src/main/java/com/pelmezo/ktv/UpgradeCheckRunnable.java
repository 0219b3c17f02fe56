/*
 * Handles a successful upgrade check: it closes any showing song-update dialog, then starts the
 * forced download when an upgrade is needed and the result's ways value is 2; otherwise it hides
 * progress, sets updating and shows the upgrade dialog for a user-requested check, or the bind
 * prompt when no VOD binding exists.
 */
package com.pelmezo.ktv;

import com.syrilor.lib_common.upgrade.DeviceUpgradeInfo;

public class UpgradeCheckRunnable implements Runnable {
    public final UpdateCheckCallback callback;
    public final DeviceUpgradeInfo info;

    public UpgradeCheckRunnable(UpdateCheckCallback callback, DeviceUpgradeInfo info) {
        this.callback = callback;
        this.info = info;
    }

    @Override
    public void run() {
        PadUpdateManager manager = callback.manager;
        if (manager.updateDialog != null && manager.updateDialog.isShowing()) {
            manager.updateDialog.dismiss();
        }
        if (info.isNeedUpgrade() && 2 == info.getResultBean().getWays()) {
            manager.showDownloadInfo(info);
        } else {
            manager.dbManager.dismissProgress();
            manager.updating = true;
            AppLogger.debug("PadResourceManager", " 检查完毕 ");
            if (callback.showUpgrade) {
                manager.showUpgradeDialog(info, callback.showUpgrade);
            } else if (!PadConfig.getInstance().hasBindedVodInfo()) {
                manager.showBindVodDialog();
            }
        }
    }
}
