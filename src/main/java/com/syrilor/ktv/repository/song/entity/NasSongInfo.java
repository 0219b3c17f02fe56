/*
 * Holds a code, a message and a URL, with plain getters and setters; @Keep stops code shrinking
 * from removing or renaming the class.
 */
package com.syrilor.ktv.repository.song.entity;

import androidx.annotation.Keep;

@Keep
public class NasSongInfo {
    public int code;
    public String msg;
    public String url;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        // Null becomes an empty string here, while toString prints the raw field, so a missing url
        // shows as url='null' there.
        return url == null ? "" : url;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "NasSongInfo{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
