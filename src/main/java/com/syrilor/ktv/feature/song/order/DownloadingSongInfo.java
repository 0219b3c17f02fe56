/*
 * Holds one song's download-list entry. It adds status, progress percent, file path, group id,
 * code, speed text and a timestamp to the inherited Song data. Instances come from the no-argument
 * constructor, which Jackson can use while skipping unknown JSON properties, from the id-only or
 * five-field constructors, or from the Builder, which fills only the id and category.
 */
package com.syrilor.ktv.feature.song.order;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.syrilor.ktv.feature.entity.Song;

/**
 * description：点歌下载表
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
public class DownloadingSongInfo extends Song implements Cloneable {

    public int Status;
    public int Percent;
    public String Fpath;
    public int GroupID;
    public int code;
    /**
     * getSongId is overridden to return this field, so song-id reads on this type come from here,
     * and only the constructors and setSongId change it.
     */
    public int songId;
    /**
     * Speed is kept as a ready-made string exactly as setSpeed received it, not as a number.
     */
    public String mSpeed;
    public long currentDataTimestamp;

    public DownloadingSongInfo() {
        super();
    }

    public DownloadingSongInfo(int songId) {
        super();
        this.songId = songId;
    }

    public int getStatus() {
        return Status;
    }

    @Override
    public int getSongId() {
        return this.songId;
    }

    public int getPercent() {
        return Percent;
    }

    public void setPercent(int percent) {
        Percent = percent;
    }

    public String getFpath() {
        return Fpath;
    }

    public void setFpath(String fpath) {
        Fpath = fpath;
    }

    public int getGroupID() {
        return GroupID;
    }

    public void setGroupID(int groupID) {
        GroupID = groupID;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setSongId(int songId) {
        this.songId = songId;
    }

    public String getSpeed() {
        return mSpeed;
    }

    public void setSpeed(String speed) {
        mSpeed = speed;
    }

    public long getCurrentDataTimestamp() {
        return currentDataTimestamp;
    }

    public void setCurrentDataTimestamp(long currentDataTimestamp) {
        this.currentDataTimestamp = currentDataTimestamp;
    }

    public void setStatus(int value) {
        Status = value;
    }

    /**
     * Status, percent, path, group and song id are set here, while code, speed and timestamp keep
     * their defaults of 0, null and 0.
     */
    public DownloadingSongInfo(int _Status, int _Percent, String _Fpath, int _GroupID, int _SongID) {
        super();
        this.Status = _Status;
        this.Percent = _Percent;
        this.Fpath = _Fpath;
        this.GroupID = _GroupID;
        this.songId = _SongID;
    }

    /**
     * Only songId and category are copied from the builder, and category goes into the inherited
     * mCategory field. Every download field stays at its default, for example Percent 0 and Fpath
     * null.
     */
    public DownloadingSongInfo(Builder builder) {
        super();
        this.songId = builder.songId;
        this.mCategory = builder.category;
    }

    @Keep
    public static class Builder {

        public int songId;
        public String category;

        public Builder(int id) {
            this.songId = id;
        }

        public Builder category(String val) {
            category = val;
            return this;
        }

        /**
         * Each call creates a new instance from the builder's current values, so one builder can
         * produce several entries.
         */
        public DownloadingSongInfo build() {
            return new DownloadingSongInfo(this);
        }
    }

}
