/*
 * Holds a progress reply for one song download: a code and message, a status, a url, a percent and
 * a song id. Each field is public and also has a getter and a setter.
 */
package com.pelmezo.biz_download.entity;

import androidx.annotation.Keep;

@Keep
public class NasSongDownloadProcessResponse {
    public int code;
    public String msg;

    public int status;
    public String url;
    public float percent;
    public int songId;

    /**
     * Leaves every field at 0, 0.0f or null until it is set.
     */
    public NasSongDownloadProcessResponse() {
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public float getPercent() {
        return percent;
    }

    public int getSongId() {
        return songId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public void setSongId(int songId) {
        this.songId = songId;
    }

    @Override
    public String toString() {
        // songId is printed in quotes even though it is an int; code and percent are printed bare.
        return "NasSongDownloadProcessResponse{"
                + "code=" + code
                + ", msg='" + msg + '\'' +
                ", status=" + status +
                ", url='" + url + '\'' +
                ", percent=" + percent +
                ", songId='" + songId + '\'' +
                '}';
    }
}
