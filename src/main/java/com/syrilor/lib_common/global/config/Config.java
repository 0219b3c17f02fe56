/*
 * Maps a configuration JSON response onto a tree of beans: top-level msg, errcode and errmsg, an
 * interval, an integer song_score_up, a log switch, a ktv section and a raw wx value. Jackson
 * binds log_switch, ktv and wx through @JsonProperty, and the other fields by their own names.
 * Every level ignores unknown properties, so extra keys never fail parsing. LogSwitch,
 * SongSuspend, AdHost and ScoreInfos declare no fields, so their JSON objects are accepted but
 * none of their content is kept.
 */
package com.syrilor.lib_common.global.config;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Config {

    public String msg;
    /**
     * Primitive ints default to 0 when the key is missing, so an absent errcode cannot be told
     * apart from an explicit 0.
     */
    public int errcode;
    public String errmsg;
    public int interval;
    /**
     * Maps the snake_case key log_switch onto the camelCase field; without it, Jackson would
     * expect a key named logSwitch, from the field and getLogSwitch.
     */
    @JsonProperty("log_switch")
    public LogSwitch logSwitch;
    public int song_score_up;
    @JsonProperty("ktv")
    public KtvBean ktv;
    /**
     * Typed as Object, so Jackson keeps whatever the JSON holds: a LinkedHashMap for an object, a
     * List for an array, a String or number for a scalar, or null.
     */
    @JsonProperty("wx")
    public Object wx;

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public int getInterval() {
        return interval;
    }

    public LogSwitch getLogSwitch() {
        return logSwitch;
    }

    public String getMsg() {
        return msg;
    }

    public int getSong_score_up() {
        return song_score_up;
    }

    public KtvBean getKtv() {
        return ktv;
    }

    public Object getWx() {
        return wx;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setLogSwitch(LogSwitch logSwitch) {
        this.logSwitch = logSwitch;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSong_score_up(int song_score_up) {
        this.song_score_up = song_score_up;
    }

    public void setKtv(KtvBean ktv) {
        this.ktv = ktv;
    }

    public void setWx(Object wx) {
        this.wx = wx;
    }

    /**
     * Has no properties, so with ignoreUnknown every key inside log_switch is dropped. The result
     * is an empty instance, or null when the key is absent or null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class LogSwitch {

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class KtvBean {

        public int score_open;
        public int score_open_data;
        public int mv_type;
        public SongSuspend song_suspend;
        public int count_down;
        public int mv_num;
        public String rolling_tip_text;
        public int rolling_tip_interval;
        public int ad_text_num;
        public AdHost ad_host;
        public int mlog_open;
        public String mlog_domain;
        public int mlog_once_count;
        public int mlog_interval;
        public int score_bill_point;
        /**
         * The only long in this bean, so it accepts values beyond int range. The same value in any
         * of the int fields would be rejected by Jackson as out of range.
         */
        public long score_bill_offset;
        /**
         * Unlike the int fields, the three nested-object fields stay null when their keys are
         * missing, so callers must check before use.
         */
        public ScoreInfos score_infos;

        public AdHost getAd_host() {
            return ad_host;
        }

        public int getAd_text_num() {
            return ad_text_num;
        }

        public int getCount_down() {
            return count_down;
        }


        public String getMlog_domain() {
            return mlog_domain;
        }

        public int getMlog_interval() {
            return mlog_interval;
        }

        public int getMlog_once_count() {
            return mlog_once_count;
        }

        public int getMlog_open() {
            return mlog_open;
        }

        public int getMv_num() {
            return mv_num;
        }

        public int getMv_type() {
            return mv_type;
        }

        public int getRolling_tip_interval() {
            return rolling_tip_interval;
        }

        public String getRolling_tip_text() {
            return rolling_tip_text;
        }

        public int getScore_bill_point() {
            return score_bill_point;
        }

        public long getScore_bill_offset() {
            return score_bill_offset;
        }

        public ScoreInfos getScore_infos() {
            return score_infos;
        }

        public int getScore_open() {
            return score_open;
        }

        public int getScore_open_data() {
            return score_open_data;
        }

        public SongSuspend getSong_suspend() {
            return song_suspend;
        }

        public void setAd_host(AdHost ad_host) {
            this.ad_host = ad_host;
        }

        public void setAd_text_num(int ad_text_num) {
            this.ad_text_num = ad_text_num;
        }

        public void setCount_down(int count_down) {
            this.count_down = count_down;
        }


        public void setMlog_domain(String mlog_domain) {
            this.mlog_domain = mlog_domain;
        }

        public void setMlog_interval(int mlog_interval) {
            this.mlog_interval = mlog_interval;
        }

        public void setMlog_once_count(int mlog_once_count) {
            this.mlog_once_count = mlog_once_count;
        }

        public void setMlog_open(int mlog_open) {
            this.mlog_open = mlog_open;
        }

        public void setMv_num(int mv_num) {
            this.mv_num = mv_num;
        }

        public void setMv_type(int mv_type) {
            this.mv_type = mv_type;
        }

        public void setRolling_tip_interval(int rolling_tip_interval) {
            this.rolling_tip_interval = rolling_tip_interval;
        }

        public void setRolling_tip_text(String rolling_tip_text) {
            this.rolling_tip_text = rolling_tip_text;
        }

        public void setScore_bill_point(int score_bill_point) {
            this.score_bill_point = score_bill_point;
        }

        public void setScore_bill_offset(long score_bill_offset) {
            this.score_bill_offset = score_bill_offset;
        }

        public void setScore_infos(ScoreInfos score_infos) {
            this.score_infos = score_infos;
        }

        public void setScore_open(int score_open) {
            this.score_open = score_open;
        }

        public void setScore_open_data(int score_open_data) {
            this.score_open_data = score_open_data;
        }

        public void setSong_suspend(SongSuspend song_suspend) {
            this.song_suspend = song_suspend;
        }

        /**
         * Like LogSwitch, these three nested types declare nothing, so the song_suspend, ad_host
         * and score_infos objects parse to empty instances and any values inside them are lost.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class SongSuspend {

        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class AdHost {

        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class ScoreInfos {

        }
    }
}
