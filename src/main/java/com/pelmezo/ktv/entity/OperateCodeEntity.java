/*
 * Jackson-mapped response holding an error code, an error message, a touch string and a nested
 * Data block. Data carries a switch interval, a monitor URL, a source list and a list of
 * OperateCodeBean items. Each bean gives URLs and screen positions for a background, a shade and a
 * QR picture, plus two display counters. The outer class has JsonIgnore accessors that reach into
 * data, so callers can read the list and interval without handling Data themselves. Unknown JSON
 * keys at the top level and in each bean are skipped rather than failing the parse.
 */
package com.pelmezo.ktv.entity;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.syrilor.ktv.feature.entity.INonObscured;

import java.io.Serializable;
import java.util.List;

/**
 * Extra keys in the top-level response object are skipped during parsing instead of raising an
 * error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class OperateCodeEntity implements INonObscured, Serializable {

    /**
     * Stored as received; nothing in this class checks or interprets the code or the message.
     */
    public int errcode;
    public String errmsg;
    /**
     * Null until parsed or set; the accessors below fall back to null or 0 when it is missing.
     */
    public Data data;
    /**
     * Handed to the VGA code listener with the switch interval.
     */
    public String touch;

    /**
     * OperateCodeManager reads the list and the interval on the entity; they live in data.
     */
    @JsonIgnore
    public List<Data.OperateCodeBean> getList() {
        // Returns null, not an empty list, both when data is absent and when data holds no list,
        // so callers need a null check.
        return data == null ? null : data.list;
    }

    /**
     * JsonIgnore keeps Jackson from treating list and switchInterval as top-level properties of
     * the outer object, so they are only read and written inside data.
     */
    @JsonIgnore
    public void setList(List<Data.OperateCodeBean> list) {
        // Writes into the existing Data object, so data must be set before this is called; the
        // outer entity keeps no list of its own.
        data.list = list;
    }

    @JsonIgnore
    public int getSwitchInterval() {
        // A missing data block reads as an interval of 0, the same as an explicit zero in the
        // JSON.
        return data == null ? 0 : data.switchInterval;
    }

    public Data getData() {
        return data;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    @Override
    public String toString() {
        // Data does not override toString, so data prints as the default Object text; touch is
        // left out.
        return "OperateCodeEntity{" +
                "errcode=" + errcode +
                ", errmsg='" + errmsg + '\'' +
                ", data=" + data +
                '}';
    }

    @Keep
    public static class Data implements INonObscured, Serializable {

        /**
         * Read through getSwitchInterval on the outer class; 0 when the key is absent.
         */
        public int switchInterval;
        public String monitor_url;
        /**
         * Items in JSON order; null if the key is missing.
         */
        public List<OperateCodeBean> list;
        public List<String> source;

        public int getSwitchInterval() {
            return switchInterval;
        }

        public String getMonitor_url() {
            return monitor_url;
        }

        public List<Data.OperateCodeBean> getList() {
            return list;
        }

        public List<String> getSource() {
            return source;
        }

        public void setSwitchInterval(int switchInterval) {
            this.switchInterval = switchInterval;
        }

        public void setMonitor_url(String monitor_url) {
            this.monitor_url = monitor_url;
        }

        public void setList(List<Data.OperateCodeBean> list) {
            this.list = list;
        }

        public void setSource(List<String> source) {
            this.source = source;
        }

        @Keep
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class OperateCodeBean implements INonObscured, Serializable {

            public String bg_url;
            public String shade_url;
            public int shade_posx;
            public int shade_posy;
            /**
             * showTime and show_times are separate JSON keys mapped by their exact names, so both
             * can be present with different values.
             */
            public int showTime;
            public int show_times;
            public int qr_posy;
            public String qr_url;
            public int bg_posy;
            public int qr_width;
            public int qr_posx;
            public int qr_height;
            public int bg_posx;
            /**
             * Held as an int, not a boolean, so any whole number from the JSON is accepted.
             */
            public int static_pic ;
            /**
             * Per-item monitor URL, separate from the monitor_url on Data; the two are set
             * independently.
             */
            public String monitor_url ;
            /**
             * The screen scale OperateCodeManager.scaleBean applied to the positions; pictures are
             * drawn at this scale.
             */
            @JsonIgnore
            public float scale = 1f;

            public int getBg_posx() {
                return bg_posx;
            }

            public int getBg_posy() {
                return bg_posy;
            }

            public String getBg_url() {
                return bg_url;
            }

            public String getMonitor_url() {
                return monitor_url;
            }

            public int getQr_height() {
                return qr_height;
            }

            public int getQr_posx() {
                return qr_posx;
            }

            public int getQr_posy() {
                return qr_posy;
            }

            public String getQr_url() {
                return qr_url;
            }

            public int getQr_width() {
                return qr_width;
            }

            public int getShade_posx() {
                return shade_posx;
            }

            public int getShade_posy() {
                return shade_posy;
            }

            public int getShowTime() {
                return showTime;
            }

            public int getShow_times() {
                return show_times;
            }

            public int getStatic_pic() {
                return static_pic;
            }

            public String getShade_url() {
                return shade_url;
            }

            public void setBg_posx(int bg_posx) {
                this.bg_posx = bg_posx;
            }

            public void setBg_posy(int bg_posy) {
                this.bg_posy = bg_posy;
            }

            public void setBg_url(String bg_url) {
                this.bg_url = bg_url;
            }

            public void setMonitor_url(String monitor_url) {
                this.monitor_url = monitor_url;
            }

            public void setQr_height(int qr_height) {
                this.qr_height = qr_height;
            }

            public void setQr_posx(int qr_posx) {
                this.qr_posx = qr_posx;
            }

            public void setQr_posy(int qr_posy) {
                this.qr_posy = qr_posy;
            }

            public void setQr_url(String qr_url) {
                this.qr_url = qr_url;
            }

            public void setQr_width(int qr_width) {
                this.qr_width = qr_width;
            }

            public void setShade_posx(int shade_posx) {
                this.shade_posx = shade_posx;
            }

            public void setShade_posy(int shade_posy) {
                this.shade_posy = shade_posy;
            }

            public void setShowTime(int showTime) {
                this.showTime = showTime;
            }

            public void setShow_times(int show_times) {
                this.show_times = show_times;
            }

            public void setStatic_pic(int static_pic) {
                this.static_pic = static_pic;
            }

            public void setShade_url(String shade_url) {
                this.shade_url = shade_url;
            }

            @Override
            public String toString() {
                // scale is not printed, so two beans that differ only in scale print the same.
                return "OperateCodeBean{" +
                        "bg_url='" + bg_url + '\'' +
                        ", shade_url='" + shade_url + '\'' +
                        ", shade_posx=" + shade_posx +
                        ", shade_posy=" + shade_posy +
                        ", showTime=" + showTime +
                        ", show_times=" + show_times +
                        ", qr_posy=" + qr_posy +
                        ", qr_url='" + qr_url + '\'' +
                        ", bg_posy=" + bg_posy +
                        ", qr_width=" + qr_width +
                        ", qr_posx=" + qr_posx +
                        ", qr_height=" + qr_height +
                        ", bg_posx=" + bg_posx +
                        ", static_pic=" + static_pic +
                        ", monitor_url='" + monitor_url + '\'' +
                        '}';
            }
        }
    }
}
