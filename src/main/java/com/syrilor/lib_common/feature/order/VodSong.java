/*
 * Carries one ordered song: string ids for appId, ktvid, user, song and singer, the song and
 * singer names, and two nullable Boolean flags. Fields are public, with matching getters and
 * setters, and toString prints every field for logging.
 */
package com.syrilor.lib_common.feature.order;

import androidx.annotation.Keep;

import com.syrilor.ktv.feature.entity.INonObscured;

@Keep
public class VodSong implements INonObscured {


    public String appId;
    public String ktvid;
    public String userId;
    public String songId;
    public String songName;

    public String singerName;
    public String singerId;
    /**
     * Boxed Boolean rather than boolean, so both flags stay null until set; unboxing a null flag
     * into a boolean condition throws NullPointerException.
     */
    public Boolean isVip;
    public Boolean isSongTop;

    public String getAppId() {
        return appId;
    }

    /**
     * The getter is named getIsSongTop, not isSongTop, so bean-style tools see a property called
     * isSongTop.
     */
    public Boolean getIsSongTop() {
        return isSongTop;
    }

    public Boolean getIsVip() {
        return isVip;
    }

    public String getKtvid() {
        return ktvid;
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

    public String getUserId() {
        return userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setIsSongTop(Boolean isSongTop) {
        this.isSongTop = isSongTop;
    }

    /**
     * The parameter is called vip, but it is assigned to the isVip field, so no this. qualifier is
     * needed.
     */
    public void setIsVip(Boolean vip) {
        isVip = vip;
    }

    public void setKtvid(String ktvid) {
        this.ktvid = ktvid;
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

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // String values are wrapped in single quotes while the two Boolean flags are not, so a
        // null string prints as 'null' and a null flag as plain null.
        return "VodSong{" +
                "appId='" + appId + '\'' +
                ", ktvid='" + ktvid + '\'' +
                ", userId='" + userId + '\'' +
                ", songId='" + songId + '\'' +
                ", songName='" + songName + '\'' +
                ", singerName='" + singerName + '\'' +
                ", singerId='" + singerId + '\'' +
                ", isVip=" + isVip +
                ", isSongTop=" + isSongTop +
                '}';
    }
}
