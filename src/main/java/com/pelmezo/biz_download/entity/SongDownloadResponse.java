/*
 * Holds the reply to a song download request: the song url and a torrent url, a code and message,
 * the request ip, an md5 string and a checksum flag. Each field is public and has a getter and a
 * setter.
 */
package com.pelmezo.biz_download.entity;

import androidx.annotation.Keep;

@Keep
public class SongDownloadResponse {

    //歌曲url
    public String url;
    //response返回码
    public int code;
    //response返回的数据
    public String msg;
    //request的ip
    public String request_ip;
    //种子url
    public String url_torrent;
    //md5
    public String md5;
    //校验和
    public boolean check_sum = false;

    public int getCode() {
        return code;
    }

    public String getMd5() {
        return md5;
    }

    public String getMsg() {
        return msg;
    }

    public String getRequest_ip() {
        return request_ip;
    }

    public String getUrl() {
        return url;
    }

    public String getUrl_torrent() {
        return url_torrent;
    }

    /**
     * check_sum starts false and stays false until setCheck_sum is called.
     */
    public boolean isCheck_sum() {
        return check_sum;
    }

    public void setCheck_sum(boolean check_sum) {
        this.check_sum = check_sum;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRequest_ip(String request_ip) {
        this.request_ip = request_ip;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrl_torrent(String url_torrent) {
        this.url_torrent = url_torrent;
    }
}
