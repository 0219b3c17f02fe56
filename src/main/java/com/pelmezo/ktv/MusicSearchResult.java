/*
 * Target object for JSON search results, with three sections: Song entries under mediainfo, Artist
 * entries under actorinfo and Album entries under modulelistinfo, each wrapped in its own list
 * class. The nested getters never return null, but the three top-level getters return null for a
 * section that was never set.
 */
package com.pelmezo.ktv;

import com.alibaba.fastjson.annotation.JSONField;
import com.syrilor.ktv.feature.entity.Artist;
import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.feature.entity.network.response.Album;

import java.util.ArrayList;
import java.util.List;

public class MusicSearchResult {
    @JSONField(name = "mediainfo")
    public SongList mediaInfo;
    @JSONField(name = "actorinfo")
    public ArtistList actorInfo;
    @JSONField(name = "modulelistinfo")
    public AlbumList moduleListInfo;

    public void setMediaInfo(SongList mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    public SongList getMediaInfo() {
        return this.mediaInfo;
    }

    public AlbumList getModuleListInfo() {
        return this.moduleListInfo;
    }

    public ArtistList getActorInfo() {
        return this.actorInfo;
    }

    public void setActorInfo(ArtistList actorInfo) {
        this.actorInfo = actorInfo;
    }

    public void setModuleListInfo(AlbumList moduleListInfo) {
        this.moduleListInfo = moduleListInfo;
    }

    public static class AlbumList {
        @JSONField(name = "result")
        public List<Album> result;

        public List<Album> getResult() {
            // A missing list reads as a fresh empty list, so callers can iterate without a null
            // check; that new list is not stored, so anything added to it is lost.
            return result == null ? new ArrayList<>() : result;
        }

        public void setResult(final List<Album> result) {
            this.result = result;
        }
    }

    public static class ArtistList {
        /**
         * Starts as an empty list rather than null; setArtists(null) clears it, after which the
         * getter again hands out an empty list.
         */
        public List<Artist> artists = new ArrayList<>();

        public List<Artist> getArtists() {
            return artists == null ? new ArrayList<>() : artists;
        }

        public void setArtists(List<Artist> artists) {
            this.artists = artists;
        }
    }

    public static class SongList {
        @JSONField(name = "result")
        public List<Song> songs;

        public List<Song> getSongs() {
            return songs == null ? new ArrayList<>() : songs;
        }

        public void setSongs(List<Song> songs) {
            this.songs = songs;
        }
    }
}
