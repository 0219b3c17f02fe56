/*
 * Jackson-mapped response holding two nested objects, screen and province_info, each a small bean
 * of public fields with getters and setters. Property names keep their underscores, so they match
 * JSON keys spelled the same way. @Keep on each class stops shrinking from renaming these names,
 * which the name-based mapping relies on.
 */
package com.syrilor.lib_common.outnet.entity.response;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown keys at this top level are skipped rather than failing; the nested beans lack this
 * annotation, so with Jackson's default settings an unknown key inside screen or province_info
 * still fails.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class ThunderStoneInfo {

    public ScreenBean screen;
    public ProvinceInfoBean province_info;

    public ScreenBean getScreen() {
        return screen;
    }

    public void setScreen(ScreenBean screen) {
        this.screen = screen;
    }

    public ProvinceInfoBean getProvince_info() {
        return province_info;
    }

    public void setProvince_info(ProvinceInfoBean province_info) {
        this.province_info = province_info;
    }

    @Keep
    public static class ScreenBean {

        public String qr_title;
        public int qr_w;
        public String qr;
        public String bg;
        public int qr_h;
        public int qr_x;
        public int qr_y;

        public String getQr_title() {
            return qr_title;
        }

        public void setQr_title(String qr_title) {
            this.qr_title = qr_title;
        }

        public int getQr_w() {
            return qr_w;
        }

        public void setQr_w(int qr_w) {
            this.qr_w = qr_w;
        }

        public String getQr() {
            return qr;
        }

        public void setQr(String qr) {
            this.qr = qr;
        }

        public String getBg() {
            return bg;
        }

        public void setBg(String bg) {
            this.bg = bg;
        }

        public int getQr_h() {
            return qr_h;
        }

        public void setQr_h(int qr_h) {
            this.qr_h = qr_h;
        }

        public int getQr_x() {
            return qr_x;
        }

        public void setQr_x(int qr_x) {
            this.qr_x = qr_x;
        }

        public int getQr_y() {
            return qr_y;
        }

        public void setQr_y(int qr_y) {
            this.qr_y = qr_y;
        }
    }
    @Keep
    public static class ProvinceInfoBean {

        /**
         * Read as a long, so a JSON number outside the long range fails to map, while thunder_tell
         * is kept as a string.
         */
        public long tell;
        public String thunder_tell;
        public String province_name;

        public long getTell() {
            return tell;
        }

        public void setTell(long tell) {
            this.tell = tell;
        }

        public String getThunder_tell() {
            return thunder_tell;
        }

        public void setThunder_tell(String thunder_tell) {
            this.thunder_tell = thunder_tell;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }
    }
}
