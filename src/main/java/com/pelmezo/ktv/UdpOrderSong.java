/*
 * Plain data record for one song order: who ordered it (user and table), what to play (song id,
 * title, path, language, artist, category) and how (accompaniment, volume, light code, video type,
 * recording, scoring, VIP and top flags). Fields are public, most also have setters, and toString
 * prints every field. Nothing is validated, so the record holds exactly what the sender supplied.
 */
package com.pelmezo.ktv;

/**
 * UDP点歌
 */

public class UdpOrderSong {

    /**
     * Artist ID
     * 艺人 ID
     */
    public String artistId;
    /**
     * Artist Name
     * 艺人 Name
     */
    public String artistName;
    /**
     * Category
     */
    public String category;
    /**
     * 记录id
     */
    public int id;
    /**
     * 是否打开了片头视频
     */
    public boolean isOpeningVideo;
    /**
     * 是否支持派对轮播
     */
    public boolean isPartyCarousel;
    /**
     * 录音回放
     */
    public boolean isRecordPlayback;
    /**
     * 是否支持计分
     */
    public boolean isSupportScore;
    /**
     * 是否支持顶歌
     */
    public boolean isTop;
    /**
     * 是否vip歌曲
     */
    public boolean isVipDownLoad;
    /**
     * 灯光代码
     */
    public int lightCode;
    /**
     * 录音路径
     */
    public String recordPath;
    /**
     * 原音伴奏
     */
    public int songAcc;
    /**
     * SongID
     */
    public int songId;
    /**
     * 曲目语言
     */
    public int songLang;
    /**
     * 曲目语言名称
     */
    public String songLangName;
    /**
     * Stored and printed as given, next to songAcc; the class puts no range on it.
     */
    public int songOrg;
    /**
     * 歌曲路径
     */
    public String songPath;
    /**
     * 选择歌曲名
     */
    public String songTitle;
    /**
     * Song volume adjustment
     */
    public int songVolume;
    /**
     * 桌号
     */
    public int tableNumber;
    /**
     * userId
     */
    public String userId;
    /**
     * 视频类型
     */
    public int videoType;
    /**
     * 是否VIP曲目
     */
    public boolean vip;

    /**
     * Setters assign straight through with no checks. Until set, strings stay null, ints 0 and
     * booleans false, and toString prints them that way, for example artistID='null'.
     */
    public void setArtistId(String artistId) {
        this.artistId = artistId;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The boolean setters drop the is prefix: setRecordPlayback writes isRecordPlayback, and the
     * same holds for setSupportScore, setTop and setVipDownLoad.
     */
    public void setRecordPlayback(boolean recordPlayback) {
        isRecordPlayback = recordPlayback;
    }

    public void setSupportScore(boolean supportScore) {
        isSupportScore = supportScore;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public void setVipDownLoad(boolean vipDownLoad) {
        isVipDownLoad = vipDownLoad;
    }

    /**
     * toString prints this value under the key mLightCode, not lightCode.
     */
    public void setLightCode(int lightCode) {
        this.lightCode = lightCode;
    }

    public void setRecordPath(String recordPath) {
        this.recordPath = recordPath;
    }

    public void setSongAcc(int songAcc) {
        this.songAcc = songAcc;
    }

    /**
     * toString prints this value under the key songID.
     */
    public void setSongId(int songId) {
        this.songId = songId;
    }

    public void setSongLang(int songLang) {
        this.songLang = songLang;
    }

    public void setSongLangName(String songLangName) {
        this.songLangName = songLangName;
    }

    public void setSongOrg(int songOrg) {
        this.songOrg = songOrg;
    }

    public void setSongPath(String songPath) {
        this.songPath = songPath;
    }

    public void setSongTitle(String songTitle) {
        this.songTitle = songTitle;
    }

    public void setSongVolume(int songVolume) {
        this.songVolume = songVolume;
    }

    public void setTableNumber(int tableNumber) {
        this.tableNumber = tableNumber;
    }

    /**
     * toString prints this value under the key userID.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * vip and isVipDownLoad are separate flags; setting one leaves the other unchanged.
     */
    public void setVip(boolean vip) {
        this.vip = vip;
    }

    /**
     * Strings are wrapped in single quotes, while numbers and booleans print bare: a songTitle of
     * Abc with songId 7 prints songTitle='Abc', songID=7. The keys artistID, songID, userID and
     * mLightCode differ from the field names, so searches over this output must use those keys.
     */
    @Override
    public String toString() {
        return "UdpOrderSong{" +
                "artistID='" + artistId + '\'' +
                ", artistName='" + artistName + '\'' +
                ", category='" + category + '\'' +
                ", id=" + id +
                ", isOpeningVideo=" + isOpeningVideo +
                ", isPartyCarousel=" + isPartyCarousel +
                ", isRecordPlayback=" + isRecordPlayback +
                ", isSupportScore=" + isSupportScore +
                ", isTop=" + isTop +
                ", isVipDownLoad=" + isVipDownLoad +
                ", mLightCode=" + lightCode +
                ", recordPath='" + recordPath + '\'' +
                ", songAcc=" + songAcc +
                ", songID=" + songId +
                ", songLang=" + songLang +
                ", songLangName='" + songLangName + '\'' +
                ", songOrg=" + songOrg +
                ", songPath='" + songPath + '\'' +
                ", songTitle='" + songTitle + '\'' +
                ", songVolume=" + songVolume +
                ", tableNumber=" + tableNumber +
                ", userID='" + userId + '\'' +
                ", videoType=" + videoType +
                ", vip=" + vip +
                '}';
    }

}
