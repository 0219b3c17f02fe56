/*
 * JSON-mapped record of an id, a shadow number, a save path, a music type and a creation time.
 * fastjson's JSONField annotations bind the keys "Shadow_no" and "CreateTime" to shadow_no and
 * createTime. The other fields use their own names. Every field is public and also has a getter
 * and setter.
 */
package com.syrilor.ktv.feature.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class MusicShadowEntity implements INonObscured {
    public int id;
    /**
     * The JSON key is capitalized "Shadow_no", while the field and getShadow_no use lowercase;
     * keep the annotation if the field is renamed.
     */
    @JSONField(name = "Shadow_no")
    public int shadow_no;
    public String savepath;
    public String music_type;
    /**
     * The time is kept as the raw text from JSON; nothing here parses it or checks its format.
     */
    @JSONField(name = "CreateTime")
    public String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getMusic_type() {
        return music_type;
    }

    public String getSavepath() {
        return savepath;
    }

    public int getShadow_no() {
        return shadow_no;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMusic_type(String music_type) {
        this.music_type = music_type;
    }

    public void setSavepath(String savepath) {
        this.savepath = savepath;
    }

    public void setShadow_no(int shadow_no) {
        this.shadow_no = shadow_no;
    }

    /**
     * Prints the field names, not the JSON keys, so the output shows shadow_no and createTime
     * rather than Shadow_no and CreateTime.
     */
    @Override
    public String toString() {
        return "MusicShadowEntity{" +
                "id=" + id +
                ", shadow_no=" + shadow_no +
                ", savepath='" + savepath + '\'' +
                ", music_type='" + music_type + '\'' +
                ", createTime='" + createTime + '\'' +
                '}';
    }
}
