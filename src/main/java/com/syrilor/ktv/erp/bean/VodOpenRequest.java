package com.syrilor.ktv.erp.bean;

import androidx.annotation.Keep;

/**
 * What the box broadcasts to the ERP when it starts (action vod_app_boot): the VodRequest fields
 * with the room, its type, the price id ("no") and the remaining time.
 */
@Keep
public class VodOpenRequest extends VodRequest {
    public String manufacturer;
    public String no;
    public String remainingtime;
    public String room_name;
    public String type;

    public String getManufacturer() {
        return manufacturer;
    }

    public String getNo() {
        return no;
    }

    public String getRemainingtime() {
        return remainingtime;
    }

    public String getRoom_name() {
        return room_name;
    }

    public String getType() {
        return type;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setRemainingtime(String remainingtime) {
        this.remainingtime = remainingtime;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
