/*
 * Holds a room id read from the room_id key and an interval value that has no @JSONField, so it
 * binds by its own name. getRoomId turns a null id into an empty string; getInterval returns the
 * stored long.
 */
package com.syrilor.ktv.feature.entity.network.response;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class WechatRoomInfo {
    @JSONField(name = "room_id")
    public String roomId;//房间号

    public long interval;//获取间隔

    public long getInterval() {
        return interval;
    }

    public String getRoomId() {
        return roomId == null ? "" : roomId;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public String toString() {
        return "WechatRoomInfo{" +
                "roomId='" + roomId + '\'' +
                ", interval=" + interval +
                '}';
    }
}
