/*
 * Holds a list of albums with a total count and two timing values, each JSON key mapped by
 * fastjson's @JSONField.
 */
package com.syrilor.lib_common.cypresscloud.rank.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.syrilor.ktv.feature.entity.network.response.Album;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 排行榜实体
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RankListBean {
    /**
     * Integer rather than int, so these read null when their key is missing.
     */
    @JSONField(name = "totalfound")
    public Integer totalfound;
    @JSONField(name = "mysql_time")
    public Integer mysqlTime;
    @JSONField(name = "sphinx_time")
    public Integer sphinxTime;
    @JSONField(name = "result")
    public List<Album> albumList;

    /**
     * Returns a new empty list when none was set, so callers can loop without a null check. Items
     * added to that empty list are not stored here, since the field stays null. A stored list is
     * returned as is.
     */
    public List<Album> getAlbumList() {
        return albumList == null ? new ArrayList<>() : albumList;
    }

    public Integer getMysqlTime() {
        return mysqlTime;
    }

    public Integer getSphinxTime() {
        return sphinxTime;
    }

    public Integer getTotalfound() {
        return totalfound;
    }

    public void setAlbumList(List<Album> albumList) {
        this.albumList = albumList;
    }

    public void setMysqlTime(Integer mysqlTime) {
        this.mysqlTime = mysqlTime;
    }

    public void setSphinxTime(Integer sphinxTime) {
        this.sphinxTime = sphinxTime;
    }

    public void setTotalfound(Integer totalfound) {
        this.totalfound = totalfound;
    }
}
