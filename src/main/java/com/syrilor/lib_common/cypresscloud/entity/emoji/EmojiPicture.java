package com.syrilor.lib_common.cypresscloud.entity.emoji;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * The picture of an emoji message: where it shows (x, y), for how long (time, ms) and its image
 * (pic: a URL or a local file).
 */
@Keep
public class EmojiPicture implements Serializable {
    public int x;
    public int y;
    public long time;
    public String pic;

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
