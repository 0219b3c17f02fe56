/*
 * JSON-mapped party configuration. It holds string lists for birthday and marry plus separate
 * local_ lists, Theme lists for birthday, marry and qingba, an Electronic block with start video
 * strings, and a default qingba song list. fastjson's JSONField annotations bind keys whose
 * spelling differs from the field names. Nested Theme records are also Serializable, so single
 * themes can be passed on their own.
 */
package com.syrilor.ktv.feature.entity;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

@Keep
public class Party implements INonObscured {
    /**
     *生日字段
     */
    public List<String> birthday;
    /**
     * Filled from the JSON key "birthday_listinfo", all lowercase, unlike the marry key below.
     */
    @JSONField(name = "birthday_listinfo")
    public List<Theme> birthdayListInfo;
    /**
     * The JSON key "party" fills the field electronic, so the field name and key differ entirely.
     */
    @JSONField(name = "party")
    public Electronic electronic;
    /**
     * These local_ lists sit beside birthday and marry, but nothing in this class fills one from
     * the other.
     */
    public List<String> local_birthday;
    public List<String> local_marry;
    /**
     * 婚礼字段
     */
    public List<String> marry;
    /**
     * The key "marry_listInfo" has a capital I, unlike "birthday_listinfo"; keep the exact
     * spelling from the annotation when editing it.
     */
    @JSONField(name = "marry_listInfo")
    public List<Theme> marryListInfo;
    /**
     * 清吧
     */
    @JSONField(name = "qingba_listinfo")
    public List<Theme> qingBaListInfo;
    /**
     * The key "qingba_default_songlist" fills this Song list.
     */
    @JSONField(name = "qingba_default_songlist")
    public List<Song> qingba_songlist;

    public List<String> getBirthday() {
        return birthday;
    }

    public List<Theme> getBirthdayListInfo() {
        return birthdayListInfo;
    }

    public Electronic getElectronic() {
        return electronic;
    }

    public List<String> getLocal_birthday() {
        return local_birthday;
    }

    public List<String> getLocal_marry() {
        return local_marry;
    }

    public List<String> getMarry() {
        return marry;
    }

    public List<Theme> getMarryListInfo() {
        return marryListInfo;
    }

    public List<Theme> getQingBaListInfo() {
        return qingBaListInfo;
    }

    public List<Song> getQingba_songlist() {
        return qingba_songlist;
    }

    public void setBirthday(List<String> birthday) {
        this.birthday = birthday;
    }

    public void setBirthdayListInfo(List<Theme> birthdayListInfo) {
        this.birthdayListInfo = birthdayListInfo;
    }

    public void setElectronic(Electronic electronic) {
        this.electronic = electronic;
    }

    public void setLocal_birthday(List<String> local_birthday) {
        this.local_birthday = local_birthday;
    }

    public void setLocal_marry(List<String> local_marry) {
        this.local_marry = local_marry;
    }

    public void setMarry(List<String> marry) {
        this.marry = marry;
    }

    public void setMarryListInfo(List<Theme> marryListInfo) {
        this.marryListInfo = marryListInfo;
    }

    public void setQingBaListInfo(List<Theme> qingBaListInfo) {
        this.qingBaListInfo = qingBaListInfo;
    }

    public void setQingba_songlist(List<Song> qingba_songlist) {
        this.qingba_songlist = qingba_songlist;
    }

    /**
     * Holds two strings, startmv and local_startmv, filled from the JSON object under the key
     * "party".
     */
    @Keep
    public static class Electronic implements INonObscured {
        public String startmv;
        public String local_startmv;

        public String getLocal_startmv() {
            return local_startmv;
        }

        public String getStartmv() {
            return startmv;
        }

        public void setLocal_startmv(String local_startmv) {
            this.local_startmv = local_startmv;
        }

        public void setStartmv(String startmv) {
            this.startmv = startmv;
        }
    }

    /**
     * Being Serializable as well, a Theme can be written whole; its fields are only strings and
     * ints, which Java serialization handles directly.
     */
    @Keep
    public static class Theme implements INonObscured, Serializable {

        public String name;
        /**
         * Reads the horizontal key "picurl_h", while picurl_v keeps its own name as the key.
         */
        @JSONField(name = "picurl_h")
        public String picurl;
        /**
         * 主题编号
         */
        public int themeId;

        /**
         * Stored as a raw int; isDraw reads it as a flag.
         */
        public int is_draw;
        /**
         * The key "bigpicurl_h" fills this field, paired with bigpicurl_v just as picurl pairs
         * with picurl_v.
         */
        @JSONField(name = "bigpicurl_h")
        public String bigpicurl;
        public String videourl;
        public String picurl_v;
        public String bigpicurl_v;

        public String getBigpicurl() {
            return bigpicurl;
        }

        public String getBigpicurl_v() {
            return bigpicurl_v;
        }

        public int getIs_draw() {
            return is_draw;
        }

        public String getName() {
            return name;
        }

        public String getPicurl() {
            return picurl;
        }

        public String getPicurl_v() {
            return picurl_v;
        }

        public int getThemeId() {
            return themeId;
        }

        public String getVideourl() {
            return videourl;
        }

        /**
         * Only exactly 1 counts as true, so 0, 2 or -1 all give false.
         */
        public boolean isDraw() {
            return is_draw == 1;
        }

        public void setBigpicurl(String bigpicurl) {
            this.bigpicurl = bigpicurl;
        }

        public void setBigpicurl_v(String bigpicurl_v) {
            this.bigpicurl_v = bigpicurl_v;
        }

        public void setIs_draw(int is_draw) {
            this.is_draw = is_draw;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public void setPicurl_v(String picurl_v) {
            this.picurl_v = picurl_v;
        }

        public void setThemeId(int themeId) {
            this.themeId = themeId;
        }

        public void setVideourl(String videourl) {
            this.videourl = videourl;
        }

        @Override
        public String toString() {
            return "Theme{" +
                    "themeId='" + themeId +
                    "'videourl='" + videourl + '\'' +
                    ", picurl='" + picurl + '\'' +
                    ", name='" + name + '\'' +
                    ", is_draw='" + is_draw + '\'' +

                    ", bigpicurl='" + bigpicurl + '\'' +
                    ", picurl_v='" + picurl_v + '\'' +
                    ", bigpicurl_v='" + bigpicurl_v + '\'' +
                    '}';
        }
    }
}
