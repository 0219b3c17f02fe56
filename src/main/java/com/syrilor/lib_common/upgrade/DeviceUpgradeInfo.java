/*
 * Describes the result of an upgrade check: whether an upgrade is needed, the target version, a
 * type string and an UpgradeResult with the package details. This class and UpgradeResult both
 * implement Serializable, so the whole object can pass through Java serialization as one unit.
 */
package com.syrilor.lib_common.upgrade;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 升级实体类
 */
@Keep
public class DeviceUpgradeInfo implements Serializable {
    /**
     * needUpgrade ： true/false
     * version : 升级版本号
     * resultBean :  升级文件详细信息
     */
    public boolean needUpgrade;
    public String version;
    public UpgradeResult resultBean;
    public String type;

    /**
     * type is not set here and stays null until setType is called.
     */
    public DeviceUpgradeInfo(boolean needUpgrade, String version, UpgradeResult resultBean) {
        this.needUpgrade = needUpgrade;
        this.version = version;
        this.resultBean = resultBean;
    }

    /**
     * Leaves every field at its default: needUpgrade is false, and the strings and resultBean are
     * null.
     */
    public DeviceUpgradeInfo() {
    }

    public UpgradeResult getResultBean() {
        return resultBean;
    }

    public String getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public boolean isNeedUpgrade() {
        return needUpgrade;
    }

    public void setNeedUpgrade(boolean needUpgrade) {
        this.needUpgrade = needUpgrade;
    }

    public void setResultBean(UpgradeResult resultBean) {
        this.resultBean = resultBean;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "DeviceUpgradeInfo{" +
                "needUpgrade=" + needUpgrade +
                ", version='" + version + '\'' +
                ", resultBean=" + resultBean +
                ", type='" + type + '\'' +
                '}';
    }
}
