/*
 * Holds one requested song as a mutable, data-binding-observable record. It carries the song's
 * identity, file path, volume and track-switch keys, language, video type, practice-recording
 * data, VIP and download flags, a broadcast triple, the booth table, the command string, and error
 * and progress state. Every constructor except the no-argument one takes a sequential local id
 * from the shared static counter sID. Only setTop notifies bound observers; every other setter
 * changes its field silently. getArtistName trims the stored name at '=' and writes the result
 * back.
 */
package com.syrilor.ktv.feature.song.order;

import androidx.annotation.Keep;
import androidx.databinding.BaseObservable;

import com.pelmezo.ktv.GeneralSongType;
import com.pelmezo.ktv.StringTriple;
import com.pelmezo.ktv.StringUtils4;

/**
 * description：点播歌曲
 */
@Keep
public class OrderedSong extends BaseObservable {
    /**
     * This is the local sequence number, separate from mSongID. The counting constructors take it
     * from sID, and the no-argument constructor leaves it at 0 until setId is called.
     */
    public long id;
    public int mSongID;
    public String mSongTitle;
    public String mArtistName;
    public String mArtistID;
    public String mRealPath;
    public int mSongVolume;//访问键_音量
    public int mSongAcc;//访问键_切换伴唱
    public int mSongOrg;//访问键_切换原唱
    public int mSongLang;//歌曲语言
    public String mSongLangName;//歌曲语言名称
    public String mVideoType;//视频类型
    public boolean isRecord; //是否是练歌声的
    public GeneralSongType mSongType;
    public boolean isRecordPlayback;//是否听练歌声
    public String mRecordPath; //练歌声path
    public String recordName; //练歌声文件名称
    public String mCategory;
    public int mTableNumber; //点歌包厢
    public String mCommand;//封装成特定命令点歌
    public String mUserID;

    /**
     * 广播是否播放的类
     */
    public StringTriple broadCastBean;
    public boolean mIsVip;
    public boolean isTop;
    public boolean isUdiskPlaySource;
    public boolean mIsVipDownLoad;
    public boolean mSupportScore; //是否支持评分功能
    public String addDate;
    public int clickNum;
    public int clickTime;
    public String appId;
    public int code;

    public String errorMsg;
    public int Percent;
    public int mLightCode;
    public boolean mReAddAfterError = false;//下载失败后再开始下载

    public boolean isPartyCarousel;

    public boolean isOpeningVideo;


    /**
     * This counter is shared by all instances. Each counting constructor reads it and then
     * increments it, so songs get ids 0, 1, 2 and so on in construction order. The no-argument
     * constructor never advances it.
     */
    public static int sID = 0;
    /**
     * 歌手形态
     */
    public String mSingerForm = "";
    /**
     * 是否将播放云转码歌曲
     */
    public boolean isCloud;

    public String getAddDate() {
        return addDate;
    }

    public String getAppId() {
        return appId;
    }

    public String getArtistID() {
        return mArtistID;
    }

    public String getArtistName() {
        // When StringUtils4.isEmpty reports the name as non-empty and it contains '=', only the
        // text before the first '=' is kept. For example, "A=B" becomes "A". The trimmed value is
        // written back, so later calls and toString see "A".
        if (!StringUtils4.isEmpty(mArtistName)) {
            mArtistName = mArtistName.contains("=") ? mArtistName.split("=")[0] : mArtistName;
        }
        return mArtistName;
    }


    public StringTriple getBroadCastBean() {
        return broadCastBean;
    }

    public String getCategory() {
        // A null category is returned as "", so callers can compare the result without a null
        // check.
        return mCategory == null ? "" : mCategory;
    }

    public int getClickNum() {
        return clickNum;
    }

    public int getClickTime() {
        return clickTime;
    }

    public String getCommand() {
        return mCommand;
    }

    public long getId() {
        return id;
    }

    public String getPath() {
        return mRealPath;
    }

    public String getRecordName() {
        return recordName;
    }

    public String getRecordPath() {
        // The field starts as null and no constructor sets it, so the getter maps null to "" just
        // as setRecordPath does.
        return mRecordPath == null ? "" : mRecordPath;
    }

    public int getSongAcc() {
        return mSongAcc;
    }

    public int getSongId() {
        return mSongID;
    }

    public int getSongLang() {
        return mSongLang;
    }

    public String getSongLangName() {
        return mSongLangName;
    }

    public int getSongOrg() {
        return mSongOrg;
    }

    public String getSongTitle() {
        return mSongTitle;
    }

    public GeneralSongType getSongType() {
        return mSongType;
    }

    public int getSongVolume() {
        return mSongVolume;
    }

    public int getTableNumber() {
        return mTableNumber;
    }

    public String getUserID() {
        return mUserID;
    }

    public String getVideoType() {
        return mVideoType;
    }

    /**
     * Returns true only when the triple is present and both its second element (type) and third
     * element (code) are non-empty according to StringUtils4. The first element is never
     * consulted.
     */
    public boolean isBroadCast() {
        if (null == broadCastBean)
            return false;
        String code = broadCastBean.getThird();
        String type = broadCastBean.getSecond();
        return !(StringUtils4.isEmpty(code) || StringUtils4.isEmpty(type));
    }

    public boolean isIsVipDownLoad() {
        return mIsVipDownLoad;
    }

    public boolean isRecord() {
        return isRecord;
    }

    public boolean isRecordPlayback() {
        return isRecordPlayback;
    }

    public boolean isSupportScore() {
        return mSupportScore;
    }

    public boolean isUdiskPlaySource() {
        return isUdiskPlaySource;
    }

    public boolean isVip() {
        return mIsVip;
    }

    /**
     * setAcc, setOrg and setVolum write mSongAcc, mSongOrg and mSongVolume, and none of them
     * notify observers.
     */
    public void setAcc(int acc) {
        mSongAcc = acc;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public void setAppId(String msg) {
        appId = msg;
    }

    public void setBroadCastBean(StringTriple broadCastBean) {
        this.broadCastBean = broadCastBean;
    }

    public void setCategory(String category) {
        mCategory = category;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    public void setClickTime(int clickTime) {
        this.clickTime = clickTime;
    }

    public void setCommand(String command) {
        this.mCommand = command;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsVipDownLoad(boolean vipDownLoad) {
        mIsVipDownLoad = vipDownLoad;
    }

    public void setOrg(int org) {
        mSongOrg = org;
    }

    public void setPath(String path) {
        mRealPath = path;
    }

    public void setRecord(boolean record) {
        isRecord = record;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public void setRecordPath(String record) {
        // Null is stored as "", so the field holds null only before this setter is first called.
        mRecordPath = record == null ? "" : record;
    }

    public void setRecordPlayback(boolean recordPlayback) {
        isRecordPlayback = recordPlayback;
    }

    public void setSongType(GeneralSongType songType) {
        mSongType = songType;
    }

    public void setSupportScore(boolean supportScore) {
        this.mSupportScore = supportScore;
    }

    public void setTableNumber(int tableNumber) {
        mTableNumber = tableNumber;
    }

    public void setUdiskPlaySource(boolean udiskPlaySource) {
        isUdiskPlaySource = udiskPlaySource;
    }

    public void setUserID(String UserID) {
        mUserID = UserID;
    }

    public void setVip(boolean vip) {
        mIsVip = vip;
    }

    public void setVolum(int volum) {
        mSongVolume = volum;
    }

    /**
     * Prints identity, playback, recording and flag fields. mRealPath appears under the label
     * mSongPath. mArtistName is printed as stored, so "A=B" shows untrimmed unless getArtistName
     * ran earlier.
     */
    @Override
    public String toString() {
        return "OrderedSong{" +
                "id=" + id +
                ", mSongID=" + mSongID +
                ", mSongTitle='" + mSongTitle + '\'' +
                ", mArtistName='" + mArtistName + '\'' +
                ", mArtistID='" + mArtistID + '\'' +
                ", mSongPath='" + mRealPath + '\'' +
                ", mSongVolume=" + mSongVolume +
                ", mSongAcc=" + mSongAcc +
                ", mSongOrg=" + mSongOrg +
                ", mSongLang=" + mSongLang +
                ", mSongLangName='" + mSongLangName + '\'' +
                ", mVideoType=" + mVideoType +
                ", isRecord=" + isRecord +
                ", mSongType=" + mSongType +
                ", isRecordPlayback=" + isRecordPlayback +
                ", mRecordPath='" + mRecordPath + '\'' +
                ", recordName='" + recordName + '\'' +
                ", mCategory='" + mCategory + '\'' +
                ", mTableNumber=" + mTableNumber +
                ", mCommand='" + mCommand + '\'' +
                ", mUserID='" + mUserID + '\'' +
                ", mIsVip=" + mIsVip +
                ", isTop=" + isTop +
                ", mIsVipDownLoad=" + mIsVipDownLoad +
                ", broadCastBean=" + broadCastBean +
                ", mSingerForm='" + mSingerForm + '\'' +
                '}';
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public int getPercent() {
        return Percent;
    }

    public void setPercent(int percent) {
        Percent = percent;
    }

    public boolean isOpeningVideo() {
        return isOpeningVideo;
    }

    public void setOpeningVideo(boolean openingVideo) {
        isOpeningVideo = openingVideo;
    }

    public int getmLightCode() {
        return mLightCode;
    }

    public void setmLightCode(int mLightCode) {
        this.mLightCode = mLightCode;
    }


    public boolean isReAddAfterError() {
        return mReAddAfterError;
    }

    public void setReAddAfterError(boolean mReAddAfterError) {
        this.mReAddAfterError = mReAddAfterError;
    }

    public boolean isPartyCarousel() {
        return isPartyCarousel;
    }

    public void setPartyCarousel(boolean partyCarousel) {
        isPartyCarousel = partyCarousel;
    }

    public boolean isTop() {
        return isTop;
    }

    /**
     * This is the only setter that calls notifyChange, so views bound to this object refresh when
     * the top flag changes. Changes made through the other setters reach bound views only if
     * something else triggers a notification.
     */
    public void setTop(boolean top) {
        isTop = top;
        notifyChange();
    }

    public boolean isCloud() {
        return isCloud;
    }

    public void setCloud(boolean isCloud) {
        this.isCloud = isCloud;
    }

    /**
     * 设置歌手形态
     */
    public void setSingerForm(String formName) {
        this.mSingerForm = formName;
    }

    public String getSingerForm() {
        return mSingerForm;
    }

    /**
     * Takes the next id from sID and fills the core song fields. Score support, add date, click
     * counts, appId, user id and the U-disk flag keep their defaults.
     */
    public OrderedSong(int SongID, String SongTitle, String ArtistID, String ArtistName, String songPath, int mSongVolume, int mSongAcc, int mSongOrg, int mSongLang, String mSongLangName, String mVideoType, boolean mIsVip, boolean mIsVipDownLoad, String mCategory, int mTableNumber, String mCommand) {
        id = sID++;
        mSongID = SongID;
        mSongTitle = SongTitle;
        mArtistID = ArtistID;
        mArtistName = ArtistName;
        mRealPath = songPath;
        this.mSongVolume = mSongVolume;
        this.mSongAcc = mSongAcc;
        this.mSongOrg = mSongOrg;
        this.mSongLang = mSongLang;
        this.mSongLangName = mSongLangName;
        this.mVideoType = mVideoType;
        this.mIsVip = mIsVip;
        this.mIsVipDownLoad = mIsVipDownLoad;
        this.mCategory = mCategory;
        this.mTableNumber = mTableNumber;
        this.mCommand = mCommand;
    }

    /**
     * Takes the next id and fills the same fields as the shorter constructor plus score support,
     * add date, click counts, U-disk flag, appId and user id. The commond argument is stored in
     * mCommand. isUdiskPlaySource comes after commond and before appId in the argument list, so
     * callers must keep that order.
     */
    public OrderedSong(int SongId, String SongTitle, String ArtistId, String ArtistName, String mSongPath, int mSongVolume, int mSongAcc, int mSongOrg, int mSongLang, String mSongLangName, String mVideoType, boolean mIsVip, boolean mIsVipDownLoad, String mCategory, int mTableNumber, boolean mSupportScore, String addDate, int clickNum, int clickTime, String commond, boolean isUdiskPlaySource, String appId, String mUserID) {
        id = sID++;
        mSongID = SongId;
        mSongTitle = SongTitle;
        mArtistID = ArtistId;
        mArtistName = ArtistName;
        mRealPath = mSongPath;
        this.mSongVolume = mSongVolume;
        this.mSongAcc = mSongAcc;
        this.mSongOrg = mSongOrg;
        this.mSongLang = mSongLang;
        this.mSongLangName = mSongLangName;
        this.mVideoType = mVideoType;
        this.mIsVip = mIsVip;
        this.mIsVipDownLoad = mIsVipDownLoad;
        this.mCategory = mCategory;
        this.mTableNumber = mTableNumber;
        this.mSupportScore = mSupportScore;
        this.addDate = addDate;
        this.clickNum = clickNum;
        this.clickTime = clickTime;
        this.mCommand = commond;
        this.appId = appId;
        this.isUdiskPlaySource = isUdiskPlaySource;
        this.mUserID = mUserID;
    }

    /**
     * Takes the next id and sets only identity, artist, VIP and U-disk fields. The path and
     * category stay null, so getCategory returns "" and getPath returns null.
     */
    public OrderedSong(int mSongID, String mSongTitle, String mArtistID, String mArtistName, boolean mIsVip, boolean isUdiskPlaySource) {
        this.id = sID++;
        this.mSongID = mSongID;
        this.mSongTitle = mSongTitle;
        this.mArtistID = mArtistID;
        this.mArtistName = mArtistName;
        this.mIsVip = mIsVip;
        this.isUdiskPlaySource = isUdiskPlaySource;
    }

    /**
     * Takes the next id and sets only the song id and title, leaving every other field at its
     * default.
     */
    public OrderedSong(int mSongID, String mSongTitle) {
        this.id = sID++;
        this.mSongID = mSongID;
        this.mSongTitle = mSongTitle;
    }

    /**
     * Does not touch sID, so id stays 0 until setId is called, which is the same value the first
     * counting constructor hands out.
     */
    public OrderedSong() {
        super();
    }

}
