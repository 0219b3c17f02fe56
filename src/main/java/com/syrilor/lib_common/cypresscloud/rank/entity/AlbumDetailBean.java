/*
 * Holds one page of song results: a total count, two timing values, the song list and a hasmore
 * flag, with each fastjson key named by @JSONField.
 */
package com.syrilor.lib_common.cypresscloud.rank.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.syrilor.ktv.feature.entity.Song;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AlbumDetailBean {
    /**
     * Integer rather than int, so an absent key leaves null; unboxing any of these into an int, as
     * in int n = getTotalfound(), then throws NullPointerException.
     */
    @JSONField(name = "totalfound")
    public Integer totalfound;
    @JSONField(name = "mysql_time")
    public Integer mysqlTime;
    @JSONField(name = "sphinx_time")
    public Integer sphinxTime;
    @JSONField(name = "result")
    public List<Song> songList;
    @JSONField(name = "hasmore")
    public Integer hasmore;

    public Integer getHasmore() {
        return hasmore;
    }

    public Integer getMysqlTime() {
        return mysqlTime;
    }

    /**
     * Returns the stored list itself, possibly null; changes made through the returned list change
     * this bean.
     */
    public List<Song> getSongList() {
        return songList;
    }

    public Integer getSphinxTime() {
        return sphinxTime;
    }

    public Integer getTotalfound() {
        return totalfound;
    }

    public void setHasmore(Integer hasmore) {
        this.hasmore = hasmore;
    }

    public void setMysqlTime(Integer mysqlTime) {
        this.mysqlTime = mysqlTime;
    }

    public void setSongList(List<Song> songList) {
        this.songList = songList;
    }

    public void setSphinxTime(Integer sphinxTime) {
        this.sphinxTime = sphinxTime;
    }

    public void setTotalfound(Integer totalfound) {
        this.totalfound = totalfound;
    }
}
