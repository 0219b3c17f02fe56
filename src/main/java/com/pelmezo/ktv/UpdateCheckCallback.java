/*
 * Receives the result of checkPadUpdate and moves it onto the background executor: upgrade info
 * goes to UpgradeCheckRunnable, a failure to UpgradeFailRunnable. Both read manager and
 * showUpgrade back from this object, so it carries the check's context.
 */
package com.pelmezo.ktv;

import com.syrilor.lib_common.upgrade.DeviceUpgradeInfo;

public class UpdateCheckCallback implements UpgradeCallback {
    public final PadUpdateManager manager;
    public final boolean showUpgrade;

    public UpdateCheckCallback(PadUpdateManager manager, boolean showUpgrade) {
        this.manager = manager;
        this.showUpgrade = showUpgrade;
    }

    @Override
    public void onUpgradeInfo(DeviceUpgradeInfo info) {
        AppLogger.info("PadResourceManager", "checkPadUpdate bean " + info);
        ExecutorProvider.getBackgroundExecutor().execute(new UpgradeCheckRunnable(this, info));
    }

    @Override
    public void onUpgradeFail(String s) {
        AppLogger.error("PadResourceManager", "checkUpdate onFail:" + s);
        ExecutorProvider.getBackgroundExecutor().execute(new UpgradeFailRunnable(this));
    }
}
