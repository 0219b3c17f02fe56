/*
 * Collects the fields of a song download request through a nested builder. Each builder setter
 * stores one value and returns the builder so calls can be chained. build then copies all seven
 * values into the request's short public fields. A public no-argument constructor also exists and
 * leaves every field null or 0.
 */
package com.pelmezo.biz_download.entity;

import androidx.annotation.Keep;

@Keep
public class SongDownloadRequest {
    public int songno;
    public String sn;//歌曲名称
    public String t;//token
    public String p;// 歌曲路径
    public String qn;//音视频质量
    public String ls;//歌曲来源
    public String ish265;//是否h265

    /**
     * Private, so building is the only way to get a request filled at construction. Each value is
     * copied once, so changing the builder afterwards does not alter a request already built.
     */
    private SongDownloadRequest(SongDownloadRequestBuilder builder){
        this.songno = builder.songNo;
        this.sn = builder.songName;
        this.t = builder.token;
        this.p = builder.path;
        this.qn = builder.quality;
        this.ls = builder.localSource;
        this.ish265 = builder.isH265;
    }

    /**
     * Builder fields start null or 0, and any setter that is not called leaves the matching
     * request field that way.
     */
    public static class SongDownloadRequestBuilder{
        public int songNo;
        public String songName;
        public String token;
        public String path;// 歌曲路径
        public String quality;//音视频质量
        public String localSource;//歌曲来源
        public String isH265;//是否h265

        public SongDownloadRequestBuilder setSongNo(int songNo) {
            this.songNo = songNo;
            return this;
        }

        public SongDownloadRequestBuilder setLocalSource(String localSource) {
            this.localSource = localSource;
            return this;
        }

        public SongDownloadRequestBuilder setPath(String path) {
            this.path = path;
            return this;
        }

        public SongDownloadRequestBuilder setQuality(String quality) {
            this.quality = quality;
            return this;
        }

        public SongDownloadRequestBuilder setSongName(String songName) {
            this.songName = songName;
            return this;
        }

        public SongDownloadRequestBuilder setToken(String token) {
            this.token = token;
            return this;
        }

        public SongDownloadRequestBuilder setIsH265(String isH265) {
            this.isH265 = isH265;
            return this;
        }

        /**
         * Each call creates a new request, so one builder can produce several requests.
         */
        public SongDownloadRequest build(){
            return new SongDownloadRequest(this);
        }
    }

    public SongDownloadRequest(){
    }
}
