package com.pelmezo.player.video;

import androidx.annotation.Keep;

/**
 * <p> 播放器的播放参数</p>
 *
 * @attention 对于本类的部分参数进行操作时 ，需要考虑 歌曲播放模式、录音回放模式 两种情况；
 */
@Keep
public class PlayerParams {
    /**
     * Fields whose meaning depends on playback or recording playback have to be read with this
     * mode in mind.
     */
    public enum Mode {
        PLAY,
        RECORD_PLAYBACK;
    }

    public final Mode mode;
    public final String serialNo;
    public final int mediaID;
    public final String recordPath;
    public final int dataBaseVol;
    public final int originalTrack;
    public final int accompanyTrack;
    public final boolean isSong;
    public final float volumeGain;
    public final boolean isLoopPlay;
    @SuppressWarnings("all")
    public String category;
    /**
     * Stays true unless setIsGradual changes it.
     */
    @SuppressWarnings("all")
    public boolean isGradual = true;
    /**
     * Only the constructor taking a background video path sets this; the others leave it null.
     */
    @SuppressWarnings("unused")
    public String strBGVideoPath;
    /**
     * 根据传入参数判断播放类型
     *
     * @param isSong        是否是歌曲mp3
     * @param originalTrack 歌曲原唱音轨
     * @param accompanyTrack 歌曲伴奏音轨
     * @param mediaID 音频数据库中的 音频索引序号id
     * @param serialNo session点歌会话标识
     * @param recordPath 录音路径
     */
    public PlayerParams(boolean isSong,  int dataBaseVol, int originalTrack, int accompanyTrack, int mediaID, String serialNo, String recordPath) {
        this(isSong, dataBaseVol, originalTrack, accompanyTrack, mediaID, serialNo, recordPath, Mode.PLAY);
    }

    /**
     * 根据传入参数判断播放类型
     *
     * @param isSong        是否是歌曲mp3
     * @param originalTrack 歌曲原唱音轨
     * @param accompanyTrack 歌曲伴奏音轨
     * @param mediaID 音频数据库中的 音频索引序号id
     * @param serialNo session点歌会话标识
     * @param recordPath 录音路径
     * @param mode
     */
    public PlayerParams(boolean isSong, int dataBaseVol, int originalTrack, int accompanyTrack, int mediaID, String serialNo, String recordPath, Mode mode) {
        // Gain defaults to 1.
        this(isSong, dataBaseVol, originalTrack, accompanyTrack, mediaID, serialNo, recordPath, mode, 1.F);
    }

    /**
     * 根据传入参数判断播放类型
     *
     * @param isSong        是否是歌曲mp3
     * @param originalTrack 歌曲原唱音轨
     * @param accompanyTrack 歌曲伴奏音轨
     * @param mediaID 音频数据库中的 音频索引序号id
     * @param serialNo session点歌会话标识
     * @param recordPath 录音路径
     * @param mode
     * @param gain 增益
     */
    public PlayerParams(boolean isSong,  int dataBaseVol, int originalTrack, int accompanyTrack, int mediaID,  String serialNo, String recordPath, Mode mode, float gain) {
        // Looping defaults to off.
        this(isSong, dataBaseVol, originalTrack, accompanyTrack, mediaID, serialNo, recordPath, mode, gain, false);
    }

    /**
     * 根据传入参数判断播放类型
     *
     * @param isSong        是否是歌曲mp3
     * @param originalTrack 歌曲原唱音轨
     * @param accompanyTrack 歌曲伴奏音轨
     * @param mediaID 音频数据库中的 音频索引序号id
     * @param serialNo session点歌会话标识
     * @param recordPath 录音路径
     * @param mode
     * @param strBGVideoPath 背景视频路径
     */
    public PlayerParams(boolean isSong,  int dataBaseVol, int originalTrack, int accompanyTrack, int mediaID, String serialNo, String recordPath, Mode mode, String strBGVideoPath) {
        // The int literal -1 selects the int-gain constructor, which ignores gain, so volumeGain
        // is 1.
        this(isSong, dataBaseVol, originalTrack, accompanyTrack, mediaID, serialNo, recordPath, mode, -1, false, strBGVideoPath);
    }

    /**
     * 根据传入参数判断播放类型
     *
     * @param isSong        是否是歌曲mp3
     * @param originalTrack 歌曲原唱音轨
     * @param accompanyTrack 歌曲伴奏音轨
     * @param mediaID 音频数据库中的 音频索引序号id
     * @param serialNo session点歌会话标识
     * @param recordPath 录音路径
     * @param mode
     * @param strBGVideoPath 背景视频路径
     * @param isLoopPlay 循环播放
     */
    public PlayerParams(boolean isSong,  int dataBaseVol, int originalTrack, int accompanyTrack, int mediaID, String serialNo,  String recordPath, Mode mode, String strBGVideoPath, boolean isLoopPlay) {
        this(isSong, dataBaseVol, originalTrack, accompanyTrack, mediaID, serialNo, recordPath, mode, -1, isLoopPlay, strBGVideoPath);
    }

    /**
     * 根据传入参数判断播放类型
     *
     * @param isSong        是否是歌曲mp3
     * @param originalTrack 歌曲原唱音轨
     * @param accompanyTrack 歌曲伴奏音轨
     * @param mediaID 音频数据库中的 音频索引序号id
     * @param serialNo session点歌会话标识
     * @param recordPath 录音路径
     * @param mode
     * @param gain 增益
     * @param isLoop 是否循环播放
     */
    public PlayerParams(boolean isSong, int dataBaseVol, int originalTrack, int accompanyTrack, int mediaID, String serialNo,  String recordPath, Mode mode, float gain, boolean isLoop) {
        this.isSong = isSong;
        this.dataBaseVol = dataBaseVol;
        this.originalTrack = originalTrack;
        this.accompanyTrack = accompanyTrack;
        this.mediaID = mediaID;
        this.serialNo = serialNo;
        this.recordPath = recordPath;
        this.mode = mode;
        // Gains outside 0 to 1 become 1, including NaN: 0.5 stays 0.5, 1.5 and -1 both become 1.
        this.volumeGain = gain >= 0 && gain <= 1.F ? gain : 1.F;
        this.isLoopPlay = isLoop;
    }

    /**
     * Never returns null; an unset category reads as an empty string.
     */
    public String getCategory() {
        return category == null ? "" : category;
    }

    public boolean isGradual() {
        return isGradual;
    }

    public void setCategory(String category) {
        this.category = category == null ? "" : category;
    }

    public void setIsGradual(boolean isGradual) {
        this.isGradual = isGradual;
    }

    /**
     * The gain argument is ignored and volumeGain is always 1; this is the only constructor that
     * stores strBGVideoPath.
     */
    public PlayerParams(boolean isSong, int dataBaseVol, int originalTrack, int accompanyTrack, int mediaID,  String serialNo, String recordPath, Mode mode, int gain, boolean isLoop, String strBGVideoPath) {
        this.isSong = isSong;
        this.dataBaseVol = dataBaseVol;
        this.originalTrack = originalTrack;
        this.accompanyTrack = accompanyTrack;
        this.mediaID = mediaID;
        this.serialNo = serialNo;
        this.recordPath = recordPath;
        this.mode = mode;
        this.volumeGain = 1.F;
        this.isLoopPlay = isLoop;
        this.strBGVideoPath = strBGVideoPath;
    }

}
