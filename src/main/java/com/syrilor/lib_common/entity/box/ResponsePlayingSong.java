/*
 * Describes the song now playing: an integer id, the song and singer names, and a select count
 * kept as a string. There is no toString override, so logging it prints only the class name and
 * hash code.
 */
package com.syrilor.lib_common.entity.box;

import androidx.annotation.Keep;

@Keep
public class ResponsePlayingSong {
    public int songId;
    public String songName;
    public String singerName;
    public String selectCount;

    public String getSelectCount() {
        return selectCount;
    }

    public String getSingerName() {
        return singerName;
    }

    public int getSongId() {
        return songId;
    }

    public String getSongName() {
        return songName;
    }

    public void setSelectCount(String selectCount) {
        this.selectCount = selectCount;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public void setSongId(int songId) {
        this.songId = songId;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }
}
