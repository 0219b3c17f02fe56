/*
 * Maps a picture-version response through fastjson: base_url and increment_version_list fill the
 * two fields, each entry carrying an index and a URL.
 */
package com.syrilor.musicservice.entity.reponse;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

@Keep
public class MvPicResponse {

    @JSONField(name = "base_url")
    public String baseUrl;
    @JSONField(name = "increment_version_list")
    public List<IncrementVersion> incrementVersionList;

    public String getBaseUrl() {
        return baseUrl;
    }

    public List<IncrementVersion> getIncrementVersionList() {
        return incrementVersionList;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setIncrementVersionList(List<IncrementVersion> incrementVersionList) {
        this.incrementVersionList = incrementVersionList;
    }

    /**
     * A non-static inner class, so creating one in Java code needs an enclosing MvPicResponse
     * instance; unset, index is 0 and url is null.
     */
    @Keep
    public class IncrementVersion {
        public int index;

        public String url;

        public int getIndex() {
            return index;
        }

        public String getUrl() {
            return url;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

}
