/*
 * Bundles three lists read from one response: albums under "modulelabelinfo", artists under
 * "actorlabelinfo" and artist types under "actortypeinfo", as fastjson maps those keys.
 */
package com.syrilor.lib_common.cypresscloud.rank.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.syrilor.ktv.feature.entity.Artist;
import com.syrilor.ktv.feature.entity.network.response.Album;
import com.pelmezo.ktv.ArtistType;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AlbumTabBean {
    @JSONField(name = "modulelabelinfo")
    public List<Album> albumTabList;
    /**
     * Exposed through getArtistList and setArtistList rather than through accessors named after
     * the field.
     */
    @JSONField(name = "actorlabelinfo")
    public List<Artist> artistNasList;
    @JSONField(name = "actortypeinfo")
    public List<ArtistType> artistTypeList;

    /**
     * Each getter returns the stored list itself, which stays null when its key was missing.
     */
    public List<Album> getAlbumTabList() {
        return albumTabList;
    }

    public List<Artist> getArtistList() {
        return artistNasList;
    }

    public List<ArtistType> getArtistTypeList() {
        return artistTypeList;
    }

    public void setAlbumTabList(List<Album> albumTabList) {
        this.albumTabList = albumTabList;
    }

    public void setArtistList(List<Artist> artistNasList) {
        this.artistNasList = artistNasList;
    }

    public void setArtistTypeList(List<ArtistType> artistTypeList) {
        this.artistTypeList = artistTypeList;
    }
}
