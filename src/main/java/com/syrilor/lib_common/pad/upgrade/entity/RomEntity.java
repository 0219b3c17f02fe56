/*
 * Maps the ROM part of an upgrade description from JSON with fastjson. Only DIR, ForceUpgrade and
 * Protocol carry JSONField names; fileInfo, fileInfoNew, maxVersionName, minVersionName, subDir
 * and versionName bind under their Java names. File details arrive in two forms, a single fileInfo
 * object and a fileInfoNew list, and their entry types have identical fields. The class only
 * stores these values: no version range check or file selection happens here.
 */
package com.syrilor.lib_common.pad.upgrade.entity;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;
import com.syrilor.ktv.feature.entity.INonObscured;

import java.util.List;

@Keep
public class RomEntity implements INonObscured {

    @JSONField(name = "DIR")
    public String dIR;
    /**
     * This holds a single entry, unlike fileInfoNew, which holds a list; each stays null on its
     * own when its key is absent.
     */
    public FileInfoBean fileInfo;
    /**
     * Items use FileInfoNewBean, a separate type from FileInfoBean, so entries cannot move between
     * fileInfo and this list without copying fields.
     */
    public List<FileInfoNewBean> fileInfoNew;
    @JSONField(name = "ForceUpgrade")
    public String  forceUpgrade;
    /**
     * The version bounds are plain Strings that nothing here parses or orders, so any comparison,
     * such as "1.10" against "1.9", depends on how callers compare the text.
     */
    public String maxVersionName;
    public String minVersionName;
    @JSONField(name = "Protocol")
    public String  protocol;
    /**
     * subDir has no annotation and is kept apart from dIR; this class never combines the two.
     */
    public String subDir;
    public String versionName;

    public String getDIR() {
        return dIR;
    }

    public FileInfoBean getFileInfo() {
        return fileInfo;
    }

    public List<FileInfoNewBean> getFileInfoNew() {
        return fileInfoNew;
    }

    public Object getForceUpgrade() {
        return forceUpgrade;
    }

    public Object getMaxVersionName() {
        return maxVersionName;
    }

    public String getMinVersionName() {
        return minVersionName;
    }

    public Object getProtocol() {
        return protocol;
    }

    public String getSubDir() {
        return subDir;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * The parameter is named DIR, but it writes the dIR field, which getDIR returns.
     */
    public void setDIR(String DIR) {
        dIR = DIR;
    }

    public void setFileInfo(FileInfoBean fileInfo) {
        this.fileInfo = fileInfo;
    }

    public void setFileInfoNew(List<FileInfoNewBean> fileInfoNew) {
        this.fileInfoNew = fileInfoNew;
    }

    public void setForceUpgrade(String forceUpgrade) {
        this.forceUpgrade = forceUpgrade;
    }

    public void setMaxVersionName(String maxVersionName) {
        this.maxVersionName = maxVersionName;
    }

    public void setMinVersionName(String minVersionName) {
        this.minVersionName = minVersionName;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setSubDir(String subDir) {
        this.subDir = subDir;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * This is the single-file entry for the fileInfo key. Only MD5 is renamed, the other fields
     * bind under their own names, and unset int fields stay 0.
     */
    public static class FileInfoBean implements INonObscured {

        public String des;
        @JSONField(name = "MD5")
        public String mD5;
        public String model;
        public String name;
        public String packageName;
        public int priLev;
        public String productCode;
        /**
         * size is an int, so it cannot hold values above 2147483647.
         */
        public int size;
        public String type;
        public String url;
        public String versionName;

        public String getDes() {
            return des;
        }

        /**
         * Returns the text from the MD5 key unchanged; no digest is computed or verified in this
         * class.
         */
        public String getMD5() {
            return mD5;
        }

        public String getModel() {
            return model;
        }

        public String getName() {
            return name;
        }

        public String getPackageName() {
            return packageName;
        }

        public int getPriLev() {
            return priLev;
        }

        public String getProductCode() {
            return productCode;
        }

        public int getSize() {
            return size;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public void setMD5(String mD5) {
            this.mD5 = mD5;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setPriLev(int priLev) {
            this.priLev = priLev;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }
    }

    /**
     * This is the entry type for the fileInfoNew list. Its fields match FileInfoBean one for one,
     * so a change to either set of keys needs the same change in the other to keep both parsing
     * alike.
     */
    public static class FileInfoNewBean implements INonObscured {

        public String des;
        /**
         * Maps the upper-case MD5 key to mD5, as in FileInfoBean.
         */
        @JSONField(name = "MD5")
        public String mD5;
        public String model;
        public String name;
        public String packageName;
        /**
         * priLev is an int, so a missing priLev key leaves it at 0.
         */
        public int priLev;
        public String productCode;
        public int size;
        public String type;
        public String url;
        public String versionName;

        public String getDes() {
            return des;
        }

        public String getMD5() {
            return mD5;
        }

        public String getModel() {
            return model;
        }

        public String getName() {
            return name;
        }

        public String getPackageName() {
            return packageName;
        }

        public int getPriLev() {
            return priLev;
        }

        public String getProductCode() {
            return productCode;
        }

        public int getSize() {
            return size;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public void setMD5(String mD5) {
            this.mD5 = mD5;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setPriLev(int priLev) {
            this.priLev = priLev;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }
    }
}
