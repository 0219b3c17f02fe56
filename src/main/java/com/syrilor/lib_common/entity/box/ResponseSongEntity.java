/*
 * Describes one song entry: user and app ids, song and singer ids and names, the vip flag, a state
 * string, a percent value, an error code and message, the isUdisk and isCloud flags, a file path
 * and a table number. Here the song id is a String, unlike the int in ResponsePlayingSong.
 */
package com.syrilor.lib_common.entity.box;

import androidx.annotation.Keep;

@Keep
public class ResponseSongEntity {
    public String userId;
    public String appId;
    public String songId;
    public String songName;
    public boolean vip;
    public String state;
    public String singerId;
    public String singerName;
    public int isUdisk;
    /**
     * No range check is made; the value is stored exactly as given.
     */
    public int percent;
    public int code;//错误码
    public String errorMsg;//错误信息
    public boolean isCloud;
    public String songPath;
    /**
     * Defaults to 0 and is accessed through getTableNumber and setTableNumber, whose names drop
     * the m prefix.
     */
    public int mTableNumber = 0;

    /**
     * These int constants are not used inside this class, and state is stored as a String, so
     * comparing the two needs a conversion first.
     */
    public static final int STATE_PLAYING = 1;
    public static final int STATE_DOWNLOADING = 2;


    public String getAppId() {
        return appId;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getIsUdisk() {
        return isUdisk;
    }

    /**
     * The accessor names differ from the field: getPath and setPath read and write songPath.
     */
    public String getPath() {
        return songPath;
    }

    public int getPercent() {
        return percent;
    }

    public String getSingerId() {
        return singerId;
    }

    public String getSingerName() {
        return singerName;
    }

    public String getSongId() {
        return songId;
    }

    public String getSongName() {
        return songName;
    }

    public String getState() {
        return state;
    }

    public int getTableNumber() {
        return mTableNumber;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isCloud() {
        return isCloud;
    }

    public boolean isVip() {
        return vip;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCloud(boolean cloud) {
        isCloud = cloud;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setIsUdisk(int isUdisk) {
        this.isUdisk = isUdisk;
    }

    public void setPath(String localSongPath) {
        this.songPath = localSongPath;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void setSingerId(String singerId) {
        this.singerId = singerId;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTableNumber(int mTableNumber) {
        this.mTableNumber = mTableNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
