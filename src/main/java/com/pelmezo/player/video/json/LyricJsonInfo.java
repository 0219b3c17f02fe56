/*
 * Groups lyric lines into one serializable object; nothing here keeps sumRow equal to the size of
 * lyricDataItem.
 */
package com.pelmezo.player.video.json;

import com.syrilor.ktv.feature.entity.INonObscured;

import java.io.Serializable;
import java.util.ArrayList;

public class LyricJsonInfo  implements Serializable, INonObscured {
    /**
     * 歌词的总行数
     */
    public int sumRow;
    /**
     * 每一行的歌词数据
     */
    public ArrayList<LyricDataItem> lyricDataItem;
}
