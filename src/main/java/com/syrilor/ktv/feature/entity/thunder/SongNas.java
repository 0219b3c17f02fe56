/*
 * Maps one song record from JSON onto public fields. fastjson @JSONField gives each field and its
 * getter/setter pair the same key, such as media_no for songId. Some values are derived rather
 * than stored: getArtistName falls back to combining the two actor names, getSongLanguageType
 * converts the numeric language id, and isSupportScore tests media_dafen. Fields with no
 * annotation, such as labelType, artistName, mRealPath and the VIP flags, have no JSON key of
 * their own here.
 */
package com.syrilor.ktv.feature.entity.thunder;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.syrilor.ktv.feature.entity.INonObscured;
import com.syrilor.ktv.feature.util.SongConvert;
import com.pelmezo.ktv.StringUtils4;

/**
 * ignoreUnknown makes Jackson skip keys that match no property instead of throwing, so records
 * with extra keys still parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SongNas implements INonObscured {
    @JSONField(name = "media_no")
    public int songId;

    @JSONField(name = "media_name")
    public String songName;

    @JSONField(name = "media_file")
    public String songPath;

    /**
     * The key here is MediaLangid, which does not follow the media_ pattern of the other keys;
     * getSongLanguageType derives its result from this id.
     */
    @JSONField(name = "MediaLangid")
    public int songLanguageId;

    public String getLabelType() {
        return labelType;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public String labelType;

    @JSONField(name = "media_stars")
    public int mSongPopularityLevel;

    @JSONField(name = "media_actname1")
    public String media_actname1;

    @JSONField(name = "media_actname2")
    public String media_actname2;

    @JSONField(name = "media_dafen")
    public int media_dafen;

    @JSONField(name = "media_yinyi")
    public int media_yinyi;

    @JSONField(name = "media_light")
    public int media_light;

    @JSONField(name = "media_more")
    public int media_more;

    @JSONField(name = "media_volume")
    public int songVolume;

    @JSONField(name = "media_tag1")
    public String category;

    @JSONField(name = "media_langtype")
    public String mediaLangType;

    @JSONField(name = "media_style")
    public int videoType;

    @JSONField(name = "media_ban")
    public int songAcc;

    @JSONField(name = "media_lang")
    public String languageIntl;

    @JSONField(name = "media_actno1")
    public String artistID;

    /**
     * Returns artistName when isNotEmpty accepts it. Otherwise it builds the name from
     * media_actname1 and media_actname2 through SongConvert, so a set artistName always wins over
     * the two JSON actor names.
     */
    public String getArtistName() {
        if (StringUtils4.isNotEmpty(artistName)) {
            return artistName;
        }
        return SongConvert.convertArtistName(media_actname1, media_actname2);
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    /**
     * Override for getArtistName; while it is left null or empty, the name comes from the two
     * actor fields.
     */
    public String artistName;

    public String mRealPath;

    /**
     * Computed on every call from songLanguageId by SongConvert; no language string is stored, so
     * changing songLanguageId changes the result.
     */
    public String getSongLanguageType() {
        return SongConvert.convertLanType(songLanguageId);
    }

    /**
     * Getter and setter repeat the field's key, so fastjson binds media_tag1 the same way whether
     * it goes through the field or through the accessors.
     */
    @JSONField(name = "media_tag1")
    public String getCategory() {
        return category;
    }

    @JSONField(name = "media_tag1")
    public void setCategory(String category) {
        this.category = category;
    }

    @JSONField(name = "media_langtype")
    public String getMediaLangType() {
        return mediaLangType;
    }

    @JSONField(name = "media_langtype")
    public void setMediaLangType(String mediaLangType) {
        this.mediaLangType = mediaLangType;
    }

    @JSONField(name = "media_style")
    public int getVideoType() {
        return videoType;
    }

    @JSONField(name = "media_style")
    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    @JSONField(name = "media_volume")
    public int getSongVolume() {
        return songVolume;
    }

    @JSONField(name = "media_volume")
    public void setSongVolume(int songVolume) {
        this.songVolume = songVolume;
    }

    public boolean isVipDownLoad;

    public boolean isVip;

    /**
     * Starts false explicitly and has no getter or setter here, so callers use the public field
     * directly.
     */
    public boolean isTop = false;


    @JSONField(name = "media_no")
    public int getSongId() {
        return songId;
    }

    @JSONField(name = "media_no")
    public void setSongId(int songId) {
        this.songId = songId;
    }

    @JSONField(name = "media_name")
    public String getSongName() {
        return songName;
    }

    @JSONField(name = "media_name")
    public void setSongName(String songName) {
        this.songName = songName;
    }

    /**
     * The accessors are named for path, not songPath, but the shared media_file key keeps field
     * and accessors bound to one JSON key.
     */
    @JSONField(name = "media_file")
    public String getPath() {
        return songPath;
    }

    @JSONField(name = "media_file")
    public void setPath(String songPath) {
        this.songPath = songPath;
    }

    @JSONField(name = "MediaLangid")
    public int getSongLanguageId() {
        return songLanguageId;
    }

    @JSONField(name = "MediaLangid")
    public void setSongLanguageId(int songLanguageId) {
        this.songLanguageId = songLanguageId;
    }

    @JSONField(name = "media_stars")
    public int getSongPopularityLevel() {
        return mSongPopularityLevel;
    }

    @JSONField(name = "media_stars")
    public void setSongPopularityLevel(int mSongPopularityLevel) {
        this.mSongPopularityLevel = mSongPopularityLevel;
    }

    public String getMedia_actname1() {
        return media_actname1;
    }

    public void setMedia_actname1(String media_actname1) {
        this.media_actname1 = media_actname1;
    }

    public String getMedia_actname2() {
        return media_actname2;
    }

    public void setMedia_actname2(String media_actname2) {
        this.media_actname2 = media_actname2;
    }

    public int getMedia_dafen() {
        return media_dafen;
    }

    public void setMedia_dafen(int media_dafen) {
        this.media_dafen = media_dafen;
    }

    public int getMedia_yinyi() {
        return media_yinyi;
    }

    public void setMedia_yinyi(int media_yinyi) {
        this.media_yinyi = media_yinyi;
    }

    public int getMedia_light() {
        return media_light;
    }

    public void setMedia_light(int media_light) {
        this.media_light = media_light;
    }

    public int getMedia_more() {
        return media_more;
    }

    public void setMedia_more(int media_more) {
        this.media_more = media_more;
    }

    @JSONField(name = "media_ban")
    public int getSongAcc() {
        return songAcc;
    }

    @JSONField(name = "media_ban")
    public void setSongAcc(int songAcc) {
        this.songAcc = songAcc;
    }

    @JSONField(name = "media_actno1")
    public String getArtistID() {
        return artistID;
    }

    @JSONField(name = "media_actno1")
    public void setArtistID(String artistID) {
        this.artistID = artistID;
    }

    @JSONField(name = "media_yuan")
    public int songOrg;

    @JSONField(name = "media_yuan")
    public int getSongOrg() {
        return songOrg;
    }

    @JSONField(name = "media_yuan")
    public void setSongOrg(int songOrg) {
        this.songOrg = songOrg;
    }

    @JSONField(name = "media_lang")
    public String getLanguageIntl() {
        return languageIntl;
    }

    @JSONField(name = "media_lang")
    public void setLanguageIntl(String languageIntl) {
        this.languageIntl = languageIntl;
    }


    /**
     * The boolean field isVipDownLoad is reached through isVipDownLoad() and setVipDownLoad, so
     * bean-style tools see a property named vipDownLoad while the field keeps the is prefix.
     */
    public boolean isVipDownLoad() {
        return isVipDownLoad;
    }

    public void setVipDownLoad(boolean vipDownLoad) {
        isVipDownLoad = vipDownLoad;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }


    public String getmRealPath() {
        if (mRealPath != null && mRealPath.contains("/storage/sata/")) {
            return mRealPath;
        }

        return mRealPath;
    }

    /**
     * True only when media_dafen is exactly 1; 0, 2 or any other value gives false.
     */
    public boolean isSupportScore() {
        return media_dafen == 1;
    }

    @Override
    public String toString() {
        return "Song{" +
                "mSongId=" + songId +
                ", mSongName='" + songName + '\'' +
                ", mSongPath='" + songPath + '\'' +
                ", mSongLanguageId=" + songLanguageId +
                ", mSongPopularityLevel=" + mSongPopularityLevel +
                ", media_actname1='" + media_actname1 + '\'' +
                ", media_actname2='" + media_actname2 + '\'' +
                ", media_dafen=" + media_dafen +
                ", media_yinyi=" + media_yinyi +
                ", media_more=" + media_more +
                ", isVipDownLoad=" + isVipDownLoad +
                ", isVip=" + isVip +
                ", labelType=" + labelType +
                '}';
    }

}
