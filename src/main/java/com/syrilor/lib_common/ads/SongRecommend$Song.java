/*
 * Holds a song title together with an int array of positions; the setter and getter hand over the
 * same array reference without copying, so callers share it.
 */
package com.syrilor.lib_common.ads;

import androidx.annotation.Keep;

import java.util.Arrays;

@Keep
public class SongRecommend$Song {
    public String title;
    public int[] pos;

    public int[] getPos() {
        return pos;
    }

    public String getTitle() {
        return title;
    }

    public void setPos(int[] pos) {
        this.pos = pos;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Arrays.toString shows the array contents, e.g. pos=[1, 4], or pos=null when unset.
     */
    @Override
    public String toString() {
        return "Song{" +
                "title='" + title + '\'' +
                ", pos=" + Arrays.toString(pos) +
                '}';
    }
}
