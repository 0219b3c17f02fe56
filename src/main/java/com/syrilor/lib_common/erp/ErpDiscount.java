/*
 * Holds one discount entry read from JSON: two title strings, a picture string, a QR code string
 * and an integer show time. Each field is public and also has a plain getter and setter.
 */
package com.syrilor.lib_common.erp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Unknown JSON properties are skipped instead of failing deserialization, so extra keys in the
 * payload do not break this mapping; missing keys leave Strings null and show_time at 0.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ErpDiscount implements Serializable {

    public String main_title;
    public String pic;
    public String qr_code;
    public int show_time;
    public String sub_title;

    public String getMain_title() {
        return main_title;
    }

    public String getPic() {
        return pic;
    }

    public String getQr_code() {
        return qr_code;
    }

    public int getShow_time() {
        return show_time;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setMain_title(String main_title) {
        this.main_title = main_title;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public void setShow_time(int show_time) {
        this.show_time = show_time;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }
}
