/*
 * Holds one karaoke song record that is passed around as a plain object and serialized with
 * fastjson, where "songId" is the JSON name of the ID. Most members are plain accessors. The logic
 * lives in three places. The full constructor cleans the raw artist string with extractArtistName.
 * getArtistName cuts the name at the first "=" on every read and writes the result back. getPath
 * maps the stored path onto the MediaPaths root dir unless modifyPath is false. Because those two
 * getters may rewrite mArtistName and mPath, later reads and toString see the rewritten values.
 * compareTo orders songs by click count, highest first.
 */
package com.syrilor.ktv.feature.entity;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmezo.ktv.MediaPaths;
import com.pelmezo.ktv.GeneralSongType;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.StringUtils4;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Keep
public class Song implements Comparable<Song> {
    public int mID;
    public String mTitle;
    public String mCategory;
    public String mArtistID;
    public String mArtistName;
    public int mLang;
    public int mOrg;
    public int mAcc;
    public int mVolume;
    public String mPath;
    public boolean mSupportScore;
    public String languageIntl;
    public String videoType;
    public String addDate;
    public String mCommand;


    public String mUserID;
    public String fullName;
    public String firstLetter;

    public int firstLetterLength;


    public boolean mReAddAfterError = false;//发现无法播放的文件，重新添加一次
    public int clickNum;//歌曲点唱次数
    public int isSingle;//是否可以单点
    public String specialSongIcon;

    public int clickLocalNum;//歌曲本地点唱次数

    public boolean isTop;

    public boolean isCover;

    public String operateBg;

    /**
     * Starts as GENERAL, so objects built by any constructor, or from JSON that lacks this field,
     * have a non-null type.
     */
    public GeneralSongType songType = GeneralSongType.GENERAL;
    public String singer0, singer1, singer2, singer3;

    public int tableNumber;
    public String appId;

    /**
     * Instance field used as the tag of getPath's debug log.
     */
    public final String TAG = "Song";

    /**
     * When true, which is the default, getPath rewrites mPath onto the media root. When false,
     * getPath returns mPath untouched. The four-argument constructor and setModifyPath set it.
     */
    public boolean modifyPath = true;

    public Song() {
    }

    /**
     * fastjson writes mID under the JSON key "songId". setID carries the same name, so that key
     * reads back into mID.
     */
    @JSONField(name = "songId")
    public int getSongId() {
        return mID;
    }

    public String getCommand() {
        return mCommand;
    }

    public String getArtistID() {
        return mArtistID;
    }

    public boolean isReAddAfterError() {
        return mReAddAfterError;
    }

    public void setReAddAfterError(boolean reAddAfterError) {
        mReAddAfterError = reAddAfterError;
    }

    public int getVolume() {
        return mVolume;
    }

    public void setVolume(int volume) {
        mVolume = volume;
    }

    public boolean isSupportScore() {
        return mSupportScore;
    }

    public void setSupportScore(boolean supportScore) {
        mSupportScore = supportScore;
    }

    public String getLanguageIntl() {
        return languageIntl;
    }

    public void setLanguageIntl(String languageIntl) {
        this.languageIntl = languageIntl;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public int getClickNum() {
        return clickNum;
    }

    public int getIsSingle() {
        return isSingle;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    public void setIsSingle(int isSingle) {
        this.isSingle = isSingle;
    }

    public String getSpecialSongIcon() {
        return specialSongIcon;
    }

    public void setSpecialSongIcon(String specialSongIcon) {
        this.specialSongIcon = specialSongIcon;
    }

    public int getClickLocalNum() {
        return clickLocalNum;
    }

    public void setClickLocalNum(int clickLocalNum) {
        this.clickLocalNum = clickLocalNum;
    }


    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public boolean isCover() {
        return isCover;
    }

    public void setCover(boolean cover) {
        isCover = cover;
    }

    public String getOperateBg() {
        return operateBg;
    }

    public void setOperateBg(String operateBg) {
        this.operateBg = operateBg;
    }

    public GeneralSongType getSongType() {
        return songType;
    }

    public void setSongType(GeneralSongType songType) {
        this.songType = songType;
    }

    public String getSinger0() {
        return singer0;
    }

    public void setSinger0(String singer0) {
        this.singer0 = singer0;
    }

    public String getSinger1() {
        return singer1;
    }

    public void setSinger1(String singer1) {
        this.singer1 = singer1;
    }

    public String getSinger2() {
        return singer2;
    }

    public void setSinger2(String singer2) {
        this.singer2 = singer2;
    }

    public String getSinger3() {
        return singer3;
    }

    public void setSinger3(String singer3) {
        this.singer3 = singer3;
    }

    public int getTableNumber() {
        return tableNumber;
    }

    public void setTableNumber(int tableNumber) {
        this.tableNumber = tableNumber;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setFirstLetterLength(int num) {
        firstLetterLength = num;
    }

    public int getFirstLetterLength() {
        return firstLetterLength;
    }

    public String getUserID() {
        return mUserID;
    }

    public void setUserID(String userid) {
        mUserID = userid;
    }

    public void setCommand(String command) {
        mCommand = command;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFullName(String name) {
        fullName = name;
    }

    public String getFullName() {
        return fullName;
    }

    @JSONField(name = "songId")
    public void setID(int id) {
        mID = id;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * Never returns null: a missing title reads as "".
     */
    public String getTitle() {
        return mTitle == null ? "" : mTitle;
    }

    public void setCategory(String category) {
        mCategory = category;
    }

    public String getCategory() {
        return mCategory;
    }

    public void setArtistID(String id) {
        mArtistID = id;
    }

    public void setArtistName(String name) {
        mArtistName = name;
    }

    /**
     * Reading is not pure: the part before the first "=" is stored back into mArtistName, so
     * "Ann=x" reads as "Ann" and stays "Ann". Names given through setArtistName skip
     * extractArtistName.
     */
    public String getArtistName() {
        if (!StringUtils4.isEmpty(mArtistName)) {
            // 只保留“=”之前的部分
            mArtistName = mArtistName.contains("=") ? mArtistName.split("=")[0] : mArtistName;
        }
        return mArtistName;
    }

    /**
     * 提取所有歌手名字
     */
    public static String extractArtistName(String rawNames) {
        if (StringUtils4.isEmpty(rawNames)) {
            // 如果rawNames为空，那么直接返回空字符串
            return "";
        }

        // Entries are taken as pairs, and only the first item of each pair is kept. "A,1,B,2"
        // gives size 2 and returns "A,B". With an odd count the last lone entry is dropped, so
        // "A,1,B" returns "A". split drops trailing empty strings, so "A," is one element and
        // comes back unchanged.
        String[] rawNameArray = rawNames.split(",");
        if (rawNameArray.length == 1) {
            // 如果只有一个歌手，那么直接使用rawNames
            return rawNames;
        }

        int size = rawNameArray.length / 2;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size; ++i) {
            // 读取偶数序号的歌手名字
            int correctIndex = i * 2;
            sb.append(rawNameArray[correctIndex]);
            if (i < size - 1) {
                sb.append(',');
            }
        }
        return sb.toString();
    }

    public void setLang(int lang) {
        mLang = lang;
    }

    public int getLang() {
        return mLang;
    }

    public void setOrg(int org) {
        mOrg = org;
    }

    public int getOrg() {
        return mOrg;
    }

    public int getAcc() {
        return mAcc;
    }

    public void setAcc(int acc) {
        mAcc = acc;
    }

    public void setModifyPath(boolean modifyPath) {
        this.modifyPath = modifyPath;
    }

    public boolean isModifyPath() {
        return modifyPath;
    }

    /**
     * Synchronized because the disk_rw branch rewrites mPath in place. The checks run in a fixed
     * order: opt-out, empty, already under the root, sata, disk_rw, then a plain root prefix.
     */
    public synchronized String getPath() {
        if (!modifyPath) {
            return mPath;
        }
        if (!TextUtils.isEmpty(mPath)) {
            // A path already under the media root (this getter's result, set back on the song) is
            // the file's path as it is.
            if (mPath.startsWith(MediaPaths.getInstance().getRootDir() + "/")) {
                return mPath;
            }
            // "/storage/sata/song/a.mpg" splits into "" and "/song/a.mpg", giving root +
            // "/song/a.mpg". mPath itself is left unchanged here, so each call works the result
            // out again.
            if (mPath.contains("/storage/sata/")) {
                String[] path = mPath.split("/storage/sata");
                return MediaPaths.getInstance().getRootDir() + path[1];
            } else if (mPath.contains("/mnt/disk_rw/")) {
                Pattern p = Pattern.compile("/");
                Matcher m = p.matcher(mPath);
                // Finds the first "/" and then up to four more, so start lands on the fifth
                // slash (or the last one found): "/mnt/disk_rw/X/Y/song/a.mpg" leaves "/song/a.mpg".
                m.find();
                int start = m.start();
                for (int i = 0; i < 4; i++) {
                    if (!m.find()) {
                        break;
                    }
                    start = m.start();
                }
                if (mPath.length() > start) {
                    // The cut is saved into mPath, so the next call no longer finds
                    // "/mnt/disk_rw/" and just puts the root before "/song/a.mpg".
                    mPath = mPath.substring(start);
                } else {
                    AppLogger.debug(TAG, "getPath error,path:" + mPath + "  m.start():" + start);
                }
            }
            // Any other non-empty path, and the cut disk_rw path, is joined straight onto the root
            // with no separator added: "/song/a.mpg" gives root + "/song/a.mpg".
            return MediaPaths.getInstance().getRootDir() + mPath;
        } else {
            // A null or "" path comes back as stored.
            return mPath;
        }
    }

    public void setPath(String path) {
        mPath = path;
    }


    /**
     * Light constructor whose defaults are volume 6, acc 2 and org 1. Artist and category fields
     * stay null.
     */
    public Song(int id, String title, String path, boolean modifyPath) {
        mID = id;
        mTitle = title;
        mPath = path;
        this.modifyPath = modifyPath;
        mVolume = 6;
        mAcc = 2;
        mOrg = 1;
    }

    public Song(int id, String title, String category, String artistID, String artistName, int lang, int org,
                int acc, int volume, String path, boolean supportScore, String languageIntl, String videoType, String addDate, int clickNum) {
        // Delegates with clickLocalNum set to 0.
        this(id, title, category, artistID, artistName, lang, org, acc, volume, path, supportScore, languageIntl, videoType, addDate, clickNum, 0);
    }

    public Song(int id, String title, String category, String artistID, String artistName, int lang, int org,
                int acc, int volume, String path, boolean supportScore, String languageIntl, String videoType, String addDate, int clickNum, int clickLocalNum) {
        mID = id;
        mTitle = title;
        mCategory = category;
        mArtistID = artistID;
        // Only this constructor runs the artist string through extractArtistName.
        mArtistName = extractArtistName(artistName);
        mLang = lang;
        mOrg = org;
        mAcc = acc;
        mVolume = volume;
        mPath = path;
        mSupportScore = supportScore;
        this.languageIntl = languageIntl;
        this.videoType = videoType;
        this.addDate = addDate;
        this.clickNum = clickNum;
        this.clickLocalNum = clickLocalNum;
    }

    /**
     * Leaves title null (getTitle shows ""), modifyPath true, and volume, acc and org at 0.
     */
    public Song(int id, String path, int clickNum) {
        this.mID = id;
        this.mPath = path;
        this.clickNum = clickNum;
    }

    public String getAddDate() {
        return addDate;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    /**
     * Reads the fields directly, so mArtistName and mPath print as stored, not as their getters
     * would return them.
     */
    @Override
    public String toString() {
        return "Song{" +
                "mID=" + mID +
                ", mTitle='" + mTitle + '\'' +
                ", mCategory='" + mCategory + '\'' +
                ", mArtistID='" + mArtistID + '\'' +
                ", mArtistName='" + mArtistName + '\'' +
                ", mLang=" + mLang +
                ", mOrg=" + mOrg +
                ", mAcc=" + mAcc +
                ", mVolume=" + mVolume +
                ", mPath='" + mPath + '\'' +
                ", mSupportScore=" + mSupportScore +
                ", languageIntl='" + languageIntl + '\'' +
                ", videoType='" + videoType + '\'' +
                ", addDate='" + addDate + '\'' +
                ", clickNum=" + clickNum +
                ", isSingle=" + isSingle +
                ", specialSongIcon='" + specialSongIcon + '\'' +
                ", clickLocalNum=" + clickLocalNum +
                ", isTop=" + isTop +
                ", isCover=" + isCover +
                ", operateBg='" + operateBg + '\'' +
                ", songType=" + songType +
                ", firstLetter='" + firstLetter + '\'' +
                ", tableNumber=" + tableNumber +
                '}';
    }

    @Override
    public int compareTo(@NonNull Song song) {
        // Sorts by clickNum, highest first. If this has 3 and the other has 10, the result is 7 >
        // 0, so this sorts after. Equal counts return 0.
        return song.getClickNum() - this.getClickNum();
    }
}
