/*
 * Maps the application part of an upgrade description from JSON, using fastjson's JSONField
 * annotations to bind capitalized keys such as VersionCode or ForceUpgrade to lowercase Java
 * fields. The top level holds version data and flags as strings, plus two nested groups, ApkInfo
 * and ImgInfo, and each group carries its own DIR and a FileInfo list. Both groups have the same
 * shape but declare separate FileInfoBean types, so their lists cannot be assigned to one another.
 * No method here validates, compares or downloads anything; every accessor just reads or writes
 * its field.
 */
package com.syrilor.lib_common.pad.upgrade.entity;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;
import com.syrilor.ktv.feature.entity.INonObscured;

import java.util.List;

@Keep
public class ApplicationEntity implements INonObscured {

    @JSONField(name = "ApkInfo")
    public ApkInfoBean apkInfo;
    @JSONField(name = "CheckStandard")
    public String checkStandard;
    /**
     * This is the top-level DIR; ApkInfo and ImgInfo have their own DIR keys, so
     * {"DIR":"a","ApkInfo":{"DIR":"b"}} gives dir "a" and apkInfo.dIR "b".
     */
    @JSONField(name = "DIR")
    public String dir;
    /**
     * It is held as a String, not a boolean, so callers get the raw text from the JSON and decide
     * how to read it.
     */
    @JSONField(name = "ForceUpgrade")
    public String forceUpgrade;
    @JSONField(name = "ImgInfo")
    public ImgInfoBean imgInfo;
    @JSONField(name = "Protocol")
    public String protocol;
    @JSONField(name = "SyncDownload")
    public String syncDownload;
    /**
     * This is the only numeric field at this level: if VersionCode is missing from the JSON it
     * stays at Java's default 0, while the String fields stay null.
     */
    @JSONField(name = "VersionCode")
    public int versionCode;
    @JSONField(name = "VersionName")
    public String versionName;

    public ApkInfoBean getApkInfo() {
        return apkInfo;
    }

    public String getCheckStandard() {
        return checkStandard;
    }

    /**
     * The getter and setter are named after the JSON key DIR, but they read and write the field
     * dir.
     */
    public String getDIR() {
        return dir;
    }

    public String getForceUpgrade() {
        return forceUpgrade;
    }

    public ImgInfoBean getImgInfo() {
        return imgInfo;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getSyncDownload() {
        return syncDownload;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setApkInfo(ApkInfoBean apkInfo) {
        this.apkInfo = apkInfo;
    }

    public void setCheckStandard(String checkStandard) {
        this.checkStandard = checkStandard;
    }

    public void setDIR(String DIR) {
        this.dir = DIR;
    }

    public void setForceUpgrade(String forceUpgrade) {
        this.forceUpgrade = forceUpgrade;
    }

    public void setImgInfo(ImgInfoBean imgInfo) {
        this.imgInfo = imgInfo;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setSyncDownload(String syncDownload) {
        this.syncDownload = syncDownload;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Describes the APK files: a DIR key and a FileInfo list whose items are this class's own
     * nested FileInfoBean.
     */
    public static class ApkInfoBean implements INonObscured {

        @JSONField(name = "DIR")
        public String dIR;
        /**
         * It stays null, not empty, when FileInfo is absent, so check for null before iterating.
         */
        @JSONField(name = "FileInfo")
        public List<FileInfoBean> fileInfo;

        public String getDIR() {
            return dIR;
        }

        public List<FileInfoBean> getFileInfo() {
            return fileInfo;
        }

        public void setDIR(String dIR) {
            this.dIR = dIR;
        }

        public void setFileInfo(List<FileInfoBean> fileInfo) {
            this.fileInfo = fileInfo;
        }

        /**
         * One file entry. Only MD5 has a JSONField name; the other fields bind under their Java
         * names, such as packageName or priLev.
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
             * size is an int, so values above 2147483647 cannot be held.
             */
            public int size;
            public String type;
            public String url;
            public String versionName;

            public String getDes() {
                return des;
            }

            /**
             * Returns the text taken from the MD5 key; nothing in this class computes or checks a
             * digest.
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
    }

    /**
     * Has the same layout as ApkInfoBean for the ImgInfo key, but with its own nested
     * FileInfoBean, so a List of ApkInfoBean.FileInfoBean cannot be passed to setFileInfo here.
     */
    public  static class ImgInfoBean implements INonObscured {

        @JSONField(name = "DIR")
        public String dIR;
        /**
         * Items parse into ImgInfoBean.FileInfoBean, whose fields match the APK entry one for one.
         */
        @JSONField(name = "FileInfo")
        public List<FileInfoBean> fileInfo;

        public String getDIR() {
            return dIR;
        }

        public List<FileInfoBean> getFileInfo() {
            return fileInfo;
        }

        public void setDIR(String dIR) {
            this.dIR = dIR;
        }

        public void setFileInfo(List<FileInfoBean> fileInfo) {
            this.fileInfo = fileInfo;
        }

        /**
         * This copies the APK file entry field for field, so a change to one entry type has to be
         * repeated here to keep both groups parsing the same keys.
         */
        public static class FileInfoBean implements INonObscured {

            public String des;
            /**
             * The annotation maps the upper-case MD5 key onto the mD5 field.
             */
            @JSONField(name = "MD5")
            public String mD5;
            public String model;
            public String name;
            public String packageName;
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
}
