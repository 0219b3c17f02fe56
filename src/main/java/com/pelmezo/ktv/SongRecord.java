/*
 * Mutable holder for one song. The song's identity and audio settings come from the constructor,
 * usually through fromOrderedSong. The file name, duration, save time and score are filled in
 * later through setters or direct field access, and toString lists every field for logging.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.feature.song.order.OrderedSong;

public class SongRecord {
    /**
     * Null until setLocalFileName or a direct assignment sets it.
     */
    public String localFileName;
    public int duration;
    public long saveTime;
    public int songId;
    public String songTitle;
    public String artistName;
    public String path;
    public int songVolume;
    public int songAcc;
    public int songOrg;
    public String songLangName;
    /**
     * uploaded, reading and score are never set by the constructor and start as false, false and
     * 0.
     */
    public boolean uploaded;
    public boolean reading;
    public float score;

    public SongRecord(int songID, String songTitle, String artist, String path,
                      int mtvVolume, int songAcc, int songOrg, String songLangName, String category) {
        this.songId = songID;
        this.songTitle = songTitle;
        this.artistName = artist;
        this.path = path;
        // The mtvVolume argument is stored as songVolume.
        this.songVolume = mtvVolume;
        this.songAcc = songAcc;
        this.songOrg = songOrg;
        this.songLangName = songLangName;
    }

    /**
     * Takes a snapshot of the song's getter values at call time; later changes to the song do not
     * reach the record.
     */
    public static SongRecord fromOrderedSong(OrderedSong song) {
        return new SongRecord(song.getSongId(),
                song.getSongTitle(),
                song.getArtistName(),
                song.getPath(),
                song.getSongVolume(),
                song.getSongAcc(),
                song.getSongOrg(),
                song.getSongLangName(),
                song.getCategory());
    }

    @Override
    public String toString() {
        // The keys carry an m prefix and the tag reads Record, so log lines do not match the field
        // names exactly.
        return "Record{" +
                "mLocalFileName='" + localFileName + '\'' +
                ", mDuration=" + duration +
                ", mSaveTime=" + saveTime +
                ", mUploaded=" + uploaded +
                ", mSongID=" + songId +
                ", mSongTitle='" + songTitle + '\'' +
                ", mArtistName='" + artistName + '\'' +
                ", mSongVolume=" + songVolume +
                ", mSongAcc=" + songAcc +
                ", mSongOrg=" + songOrg +
                ", mSongPath='" + path + '\'' +
                ", mSongLangName='" + songLangName + '\'' +
                ", mIsReading='" + reading + '\'' +
                ", mScore=" + score +
                '}';
    }

    public void setLocalFileName(String localFileName) {
        this.localFileName = localFileName;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setStorageType(StorageType storageType) {
    }

    public enum StorageType {
        HDD,
        SDCARD;
    }
}
