/*
 * Maps one matched result from JSON, with fastjson's JSONField naming the capitalized keys each
 * field reads. Most accessors pass values through unchanged; getUpdateTime alone parses its stored
 * string, into a long.
 */
package com.syrilor.musicservice.entity.reponse;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class MusicResultMatche {

    @JSONField(name = "Time")
    public String time;

    /**
     * update time
     */
    @JSONField(name = "UpdateTime")
    public String updateTime;
    @JSONField(name = "DataID")
    public Integer dataId;

    @JSONField(name = "TypeId")
    public Integer typeId;

    @JSONField(name = "DataType")
    public Integer dataType;

    @JSONField(name = "TypeName")
    public String typeName;

    @JSONField(name = "DataURL")
    public String dataUrl;

    @JSONField(name = "TypeUrl")
    public String typeUrl;

    /**
     * A primitive boolean, so a response lacking TypeState leaves it false rather than null.
     */
    @JSONField(name = "TypeState")
    public boolean typeState;

    /**
     * Has no JSONField name, so fastjson matches it by its own name, autoupdate.
     */
    public String autoupdate;

    public String getAutoupdate() {
        return autoupdate;
    }

    public void setAutoupdate(String autoupdate) {
        this.autoupdate = autoupdate;
    }

    public Integer getDataId() {
        return dataId;
    }

    public Integer getDataType() {
        return dataType;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public String getTime() {
        return time;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeUrl() {
        return typeUrl;
    }

    /**
     * Reads exactly 13 characters from index 6 as a number. For "/Date(1234567890123)/", 21
     * characters long, it returns 1234567890123.
     */
    public long getUpdateTime() {
        long longtime = 0;
        try {
            // Needs more than 19 characters, so null, empty or strings of 19 characters or fewer
            // return 0 without parsing.
            if (!TextUtils.isEmpty(updateTime) && updateTime.length() > 19) {
                longtime = Long.parseLong(updateTime.substring(6, 19));
            }
        } catch (NumberFormatException e) {
            // Non-digit characters in that span are caught here and the method returns 0 instead
            // of throwing.
            e.printStackTrace();
        }
        return longtime;
    }

    public boolean isTypeState() {
        return typeState;
    }

    public void setDataId(Integer dataId) {
        this.dataId = dataId;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setTypeState(boolean typeState) {
        this.typeState = typeState;
    }

    public void setTypeUrl(String typeUrl) {
        this.typeUrl = typeUrl;
    }

    /**
     * Stores the raw string; parsing happens only in getUpdateTime.
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
