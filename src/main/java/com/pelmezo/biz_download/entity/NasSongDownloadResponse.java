/*
 * Holds the reply to a song download request: a code, a message and a song id, each public and
 * each with a getter and a setter.
 */
package com.pelmezo.biz_download.entity;

import androidx.annotation.Keep;

@Keep
public class NasSongDownloadResponse {
    public int code;
    public String msg;
    public int songId;

    public NasSongDownloadResponse() {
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

    public int getSongId() {
        return songId;
    }
    public void setSongId(int songId) {
        this.songId = songId;
    }

    @Override
    public String toString() {
        // Uses the label NasSongDownLoadResult and prints only code and msg, so songId never
        // appears in this text.
        return "NasSongDownLoadResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                '}';
    }
}
