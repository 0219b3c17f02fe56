package com.pelmezo.ktv;

import com.syrilor.lib_common.upgrade.DeviceUpgradeInfo;

/**
 * Result of an upgrade check: the upgrade info (whether one is needed), or the failure message.
 */
public interface UpgradeCallback {
    void onUpgradeInfo(DeviceUpgradeInfo info);

    void onUpgradeFail(String message);
}
