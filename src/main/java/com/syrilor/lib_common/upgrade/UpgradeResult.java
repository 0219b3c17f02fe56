/*
 * Holds the details of one upgrade package (download URL, MD5 value, remark text, version, a force
 * flag and a ways number) as public fields with getters, setters and a toString that prints them
 * all. Being Serializable lets it travel inside DeviceUpgradeInfo.
 */
package com.syrilor.lib_common.upgrade;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class UpgradeResult implements Serializable {
    /**
     * url：升级包文件下载地址
     * md5，升级包文件md5值
     * updata_remark：升级说明
     * version：升级版本号
     * force ： 是否强制升级
     * ways ： 升级包类型
     */
    public String url;
    public String md5;
    public String updata_remark;
    public String version;
    /**
     * force is a String, not a boolean, so code deciding whether the upgrade is forced must
     * compare its text. It is null when it was never set.
     */
    public String force;
    /**
     * ways reads 0 when it was never set.
     */
    public int ways;

    public String getForce() {
        return force;
    }

    public String getMd5() {
        return md5;
    }

    public String getUpdata_remark() {
        return updata_remark;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public int getWays() {
        return ways;
    }

    public void setForce(String force) {
        this.force = force;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setUpdata_remark(String updata_remark) {
        this.updata_remark = updata_remark;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWays(int ways) {
        this.ways = ways;
    }

    @Override
    public String toString() {
        return "UpgradeResult{" +
                "url='" + url + '\'' +
                ", md5='" + md5 + '\'' +
                ", updata_remark='" + updata_remark + '\'' +
                ", version='" + version + '\'' +
                ", force='" + force + '\'' +
                ", ways=" + ways +
                '}';
    }
}
