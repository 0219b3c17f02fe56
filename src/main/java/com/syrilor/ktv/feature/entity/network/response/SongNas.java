/*
 * Holds one song record from a JSON response. Fastjson binds keys such as media_no and media_file
 * to the fields. Most of those keys are declared twice, on the field and again on its getter and
 * setter, so renaming a key means changing every copy. Some values are derived: getArtistName
 * prefers a name set by setArtistName and otherwise combines the two raw artist names,
 * getSongLanguageType converts the numeric language id through SongConvert, and isSupportScore
 * tests media_dafen. labelType, isVip, isVipDownLoad and artistName carry no @JSONField.
 */
package com.syrilor.ktv.feature.entity.network.response;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;
import com.syrilor.ktv.feature.util.SongConvert;
import com.pelmezo.ktv.StringUtils4;

@Keep
public class SongNas {
    /**
     * 歌曲id
     */
    @JSONField(name = "media_no")
    public int songId;
    /**
     * 歌曲名称
     */
    @JSONField(name = "media_name")
    public String songName;
    /**
     * 歌曲网络路径
     */
    @JSONField(name = "media_file")
    public String songPath;
    /**
     * 歌曲类型
     */
    @JSONField(name = "media_langtype")
    public String mediaLangType;
    /**
     * 音量
     */
    @JSONField(name = "media_volume")
    public int songVolume;
    /**
     * 匹配类型
     */
    public String labelType;
    /**
     * 歌曲种类
     */
    @JSONField(name = "media_tag1")
    public String category;

    /**
     * Reads the isVip field declared just below; the method and the field can share a name because
     * Java keeps methods and fields in separate namespaces.
     */
    public boolean isVip() {
        return isVip;
    }

    public boolean isVip;
    public boolean isVipDownLoad;


    /**
     * The artist id arrives as a string under media_actno1. artistName below has no key, and when
     * it is not empty it overrides the combined raw names in getArtistName.
     */
    @JSONField(name = "media_actno1")
    public String artistID;
    public String artistName;

    /**
     * 视频样式
     */
    @JSONField(name = "media_style")
    public int videoType;

    /**
     * 人气
     */
    @JSONField(name = "media_stars")
    public int mSongPopularityLevel;

    /**
     * 原伴唱
     */
    @JSONField(name = "media_yuan")
    public int songOrg;

    /**
     * 伴唱
     */
    @JSONField(name = "media_ban")
    public int songAcc;

    /**
     * 语种id
     */
    @JSONField(name = "MediaLangid")
    public int songLanguageId;

    @JSONField(name = "media_lang")
    public String languageIntl;

    /**
     * Raw first and second artist names; getArtistName merges them through SongConvert only when
     * artistName is empty.
     */
    @JSONField(name = "media_actname1")
    public String media_actname1;

    @JSONField(name = "media_actname2")
    public String media_actname2;

    /**
     * Score flag: isSupportScore is true only when this equals exactly 1, so 2 or -1 count as
     * unsupported.
     */
    @JSONField(name = "media_dafen")
    public int media_dafen;

    @JSONField(name = "media_yinyi")
    public int media_yinyi;

    @JSONField(name = "media_more")
    public int media_more;

    public SongNas() {
    }

    @JSONField(name = "media_actno1")
    public String getArtistID() {
        return artistID;
    }

    public String getArtistName() {
        // A non-empty artistName set through setArtistName wins. Otherwise the name is rebuilt
        // from media_actname1 and media_actname2 on every call, so later changes to those fields
        // show up without any reset.
        if (StringUtils4.isNotEmpty(this.artistName)) {
            return this.artistName;
        }
        return SongConvert.convertArtistName(media_actname1, media_actname2);
    }

    @JSONField(name = "media_tag1")
    public String getCategory() {
        return category;
    }

    public String getLabelType() {
        return this.labelType;
    }

    @JSONField(name = "media_lang")
    public String getLanguageIntl() {
        return languageIntl;
    }

    @JSONField(name = "media_langtype")
    public String getMediaLangType() {
        return mediaLangType;
    }

    public String getMedia_actname1() {
        return media_actname1;
    }

    public String getMedia_actname2() {
        return media_actname2;
    }

    public int getMedia_dafen() {
        return media_dafen;
    }

    public int getMedia_more() {
        return media_more;
    }

    public int getMedia_yinyi() {
        return media_yinyi;
    }

    /**
     * The field is songPath, but the accessors are named getPath and setPath; the annotation still
     * ties all three to media_file.
     */
    @JSONField(name = "media_file")
    public String getPath() {
        return songPath;
    }

    @JSONField(name = "media_ban")
    public int getSongAcc() {
        return songAcc;
    }

    @JSONField(name = "media_no")
    public int getSongId() {
        return songId;
    }

    @JSONField(name = "MediaLangid")
    public int getSongLanguageId() {
        return songLanguageId;
    }

    /**
     * Not stored: each call converts songLanguageId through SongConvert.convertLanType. It always
     * follows the current id and is separate from the mediaLangType string read from
     * media_langtype.
     */
    public String getSongLanguageType() {
        return SongConvert.convertLanType(songLanguageId);
    }

    @JSONField(name = "media_name")
    public String getSongName() {
        return songName;
    }

    @JSONField(name = "media_yuan")
    public int getSongOrg() {
        return songOrg;
    }

    /**
     * The getter and setter drop the m prefix of mSongPopularityLevel; both still map to
     * media_stars.
     */
    @JSONField(name = "media_stars")
    public int getSongPopularityLevel() {
        return this.mSongPopularityLevel;
    }

    @JSONField(name = "media_volume")
    public int getSongVolume() {
        return songVolume;
    }

    @JSONField(name = "media_style")
    public int getVideoType() {
        return videoType;
    }

    public boolean isSupportScore() {
        return this.media_dafen == 1;
    }

    public boolean isVipDownLoad() {
        return isVipDownLoad;
    }

    @JSONField(name = "media_actno1")
    public void setArtistID(String artistID) {
        this.artistID = artistID;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    @JSONField(name = "media_tag1")
    public void setCategory(String tag) {
        this.category = tag;
    }

    /**
     * Stores the value under labelType, which has no JSON key; toString prints it.
     */
    public void setLabelType(String matchedColumn) {
        this.labelType = matchedColumn;
    }

    @JSONField(name = "media_lang")
    public void setLanguageIntl(String localeId) {
        this.languageIntl = localeId;
    }

    @JSONField(name = "media_langtype")
    public void setMediaLangType(String lan) {
        this.mediaLangType = lan;
    }

    public void setMedia_actname1(String media_actname1) {
        this.media_actname1 = media_actname1;
    }

    public void setMedia_actname2(String media_actname2) {
        this.media_actname2 = media_actname2;
    }

    public void setMedia_dafen(int media_dafen) {
        this.media_dafen = media_dafen;
    }

    public void setMedia_more(int media_more) {
        this.media_more = media_more;
    }

    public void setMedia_yinyi(int media_yinyi) {
        this.media_yinyi = media_yinyi;
    }

    @JSONField(name = "media_file")
    public void setPath(String path) {
        this.songPath = path;
    }

    @JSONField(name = "media_ban")
    public void setSongAcc(int songAcc) {
        this.songAcc = songAcc;
    }

    @JSONField(name = "media_no")
    public void setSongId(int songId) {
        this.songId = songId;
    }

    @JSONField(name = "MediaLangid")
    public void setSongLanguageId(int songLanguageId) {
        this.songLanguageId = songLanguageId;
    }

    @JSONField(name = "media_name")
    public void setSongName(String songName) {
        this.songName = songName;
    }

    @JSONField(name = "media_yuan")
    public void setSongOrg(int songOrg) {
        this.songOrg = songOrg;
    }

    @JSONField(name = "media_stars")
    public void setSongPopularityLevel(int songPopularityLevel) {
        this.mSongPopularityLevel = songPopularityLevel;
    }

    @JSONField(name = "media_volume")
    public void setSongVolume(int songVolume) {
        this.songVolume = songVolume;
    }

    @JSONField(name = "media_style")
    public void setVideoType(int style) {
        this.videoType = style;
    }

    public void setVip(boolean vip) {
        this.isVip = vip;
    }

    public void setVipDownLoad(boolean vipDownLoad) {
        isVipDownLoad = vipDownLoad;
    }

    /**
     * Prints only part of the record under the label "Song", with keys such as mSongId that differ
     * from the field names. Path and language id appear, but volume, category and artist id do
     * not.
     */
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
