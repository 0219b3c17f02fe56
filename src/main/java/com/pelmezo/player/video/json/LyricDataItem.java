/*
 * Holds one lyric line as public fields: its text, a character count, per-character display times
 * and pauses, totals, a start timestamp and a countdown flag.
 */
package com.pelmezo.player.video.json;

import com.syrilor.ktv.feature.entity.INonObscured;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * There are no methods, so nothing keeps wordcount in step with the length of word or of the two
 * Short lists.
 */
public class LyricDataItem  implements Serializable, INonObscured {
    /**
     * 具体的歌词信息
     */
    public String word;
    /**
     * 字的个数
     */
    public int wordcount;
    /**
     * 每个字显示的时间
     */
    public ArrayList<Short> wordtime;
    /**
     * 停顿的时间
     */
    public ArrayList<Short> worddistance;
    /**
     * 歌词播放的总时长
     */
    public int sumtime;
    /**
     * 歌词的距离
     */
    public int sumdistance;

    /**
     * 时间戳
     */
    public long startTime;

    /**
     * 倒计时的标志位
     */
    public int countdownflag;
    public float drawwordlength;
    public int show;
    public int show_x;
}
