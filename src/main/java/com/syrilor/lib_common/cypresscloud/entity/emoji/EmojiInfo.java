/*
 * Holds one emoji's catalog data as public fields with matching accessors: ids and a group number,
 * image and audio references, a start time in milliseconds, fee and recommend flags, an x/y
 * position and a name. Jackson fills it from the public fields or the setters. @Keep keeps its
 * members intact through code shrinking, so reflection-based mapping still finds them by name.
 */
package com.syrilor.lib_common.cypresscloud.entity.emoji;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown keys in the incoming JSON are skipped instead of failing the parse, so extra fields in
 * the input don't break reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class EmojiInfo {
    public int id;
    public int emoji_group;
    public String img;
    public String m_img;
    /**
     * A long, unlike the int fields, so millisecond values past Integer.MAX_VALUE (2,147,483,647
     * ms, about 24.8 days) still fit.
     */
    public long start_time_ms;
    public int fee;
    public int recommend;
    public String audio;
    public int x;
    public int y;
    public String name;


    public int getId() {
        return id;
    }

    public int getEmoji_group() {
        return emoji_group;
    }

    public long getStart_time_ms() {
        return start_time_ms;
    }

    public int getFee() {
        return fee;
    }

    public int getRecommend() {
        return recommend;
    }

    public String getAudio() {
        return audio;
    }

    public String getImg() {
        return img;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public String getM_img() {
        return m_img;
    }

    public String getName() {
        return name;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStart_time_ms(long start_time_ms) {
        this.start_time_ms = start_time_ms;
    }

    public void setEmoji_group(int emoji_group) {
        this.emoji_group = emoji_group;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void setM_img(String m_img) {
        this.m_img = m_img;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Leaves out x, y and m_img, so two objects that differ only in those fields print the same.
     */
    @Override
    public String toString() {
        return "EmojiInfo{" +
                "emojiGroup=" + emoji_group +
                ", id=" + id +
                ", startTimeMS=" + start_time_ms +
                ", img='" + img + '\'' +
                ", fee=" + fee +
                ", recommend=" + recommend +
                ", audio='" + audio + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
