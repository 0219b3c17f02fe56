/*
 * Holds one emoji to show on the TV: an audio reference, a delay for that audio, a picture
 * reference and the screen Point where it appears.
 */
package com.pelmezo.ktv.entity.emoticon;

import android.graphics.Point;

import androidx.annotation.Keep;

import com.syrilor.ktv.feature.entity.INonObscured;

@Keep
public class TVEmojiInfo implements INonObscured {
    // 声音
    public String audio;
    public long audioDelay;
    // 图片
    public String pic;
    // 位置信息
    public Point point;


    /**
     * Arguments come in point, pic, audio, delay order, unlike the field order; the Point is
     * stored by reference, so later changes to it show through here.
     */
    public TVEmojiInfo(Point point, String pic, String audio,long audioDelay) {
        this.audio = audio;
        this.pic = pic;
        this.point = point;
        this.audioDelay = audioDelay;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public Point getPoint() {
        return point;
    }

    public void setPoint(Point point) {
        this.point = point;
    }

    public long getAudioDelay() {
        return audioDelay;
    }

    public void setAudioDelay(long audioDelay) {
        this.audioDelay = audioDelay;
    }

}
