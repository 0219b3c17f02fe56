/*
 * Holds one sub-type entry, namely an id, a name, a file name, an MD5 info string and a
 * MediaTypeID, with fastjson mapping the capitalized JSON keys.
 */
package com.syrilor.lib_common.cypresscloud.rank.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AlbumSubTabBean {
    @JSONField(name = "MediaSubTypeID")
    public Integer mediaSubTypeID;
    @JSONField(name = "MediaSubTypeName")
    public String mediaSubTypeName;
    @JSONField(name = "MediaSubTypeFileName")
    public String mediaSubTypeFileName;
    @JSONField(name = "MediaSubTypeMd5Info")
    public String mediaSubTypeMd5Info;
    @JSONField(name = "MediaTypeID")
    public Integer mediaTypeID;

    public String getMediaSubTypeFileName() {
        return mediaSubTypeFileName;
    }

    /**
     * Only this getter substitutes 0 for null: a missing MediaSubTypeID reads as 0, while
     * getMediaTypeID returns null in the same case. Callers therefore can't tell a missing id from
     * an explicit 0 through this method.
     */
    public Integer getMediaSubTypeID() {
        return mediaSubTypeID == null ? 0 : mediaSubTypeID;
    }

    /**
     * Returned as stored; nothing here computes or checks a hash against it.
     */
    public String getMediaSubTypeMd5Info() {
        return mediaSubTypeMd5Info;
    }

    public String getMediaSubTypeName() {
        return mediaSubTypeName;
    }

    public Integer getMediaTypeID() {
        return mediaTypeID;
    }

    public void setMediaSubTypeFileName(String mediaSubTypeFileName) {
        this.mediaSubTypeFileName = mediaSubTypeFileName;
    }

    public void setMediaSubTypeID(Integer mediaSubTypeID) {
        this.mediaSubTypeID = mediaSubTypeID;
    }

    public void setMediaSubTypeMd5Info(String mediaSubTypeMd5Info) {
        this.mediaSubTypeMd5Info = mediaSubTypeMd5Info;
    }

    public void setMediaSubTypeName(String mediaSubTypeName) {
        this.mediaSubTypeName = mediaSubTypeName;
    }

    public void setMediaTypeID(Integer mediaTypeID) {
        this.mediaTypeID = mediaTypeID;
    }
}
