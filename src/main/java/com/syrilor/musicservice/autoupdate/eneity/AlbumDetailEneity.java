/*
 * Extends Album with a list of song ids and a list of second-level album settings. Both lists
 * start empty, so getters and addSecondAlbum work without null checks until setSongIdList replaces
 * the song list.
 */
package com.syrilor.musicservice.autoupdate.eneity;

import com.syrilor.ktv.feature.entity.network.response.Album;
import com.pelmezo.ktv.StringListSetting;

import java.util.ArrayList;
import java.util.List;

public class AlbumDetailEneity extends Album {
    public List<String> songIdList = new ArrayList<>();
    public List<StringListSetting> secondAlbumList = new ArrayList<>();

    public AlbumDetailEneity(Integer id, String name, Integer type, String Id, String coverUrl, String url, String descrimation) {
        super(id, name, type, Id, coverUrl, url, descrimation);
    }

    /**
     * Appends to the end, keeping duplicates.
     */
    public void addSecondAlbum(StringListSetting albumList) {
        this.secondAlbumList.add(albumList);
    }

    /**
     * Returns the live list, so callers' changes alter this album.
     */
    public List<StringListSetting> getSecondAlbum() {
        return secondAlbumList;
    }

    public List<String> getSongIdList() {
        return songIdList;
    }

    /**
     * Replaces the list outright; passing null makes getSongIdList return null.
     */
    public void setSongIdList(List<String> songIdList) {
        this.songIdList = songIdList;
    }
}
