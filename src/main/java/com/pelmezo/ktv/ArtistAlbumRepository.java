package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.Artist;
import com.syrilor.ktv.feature.entity.network.response.Album;

import java.util.List;

public class ArtistAlbumRepository implements ArtistAlbumSource {

    @Override
    public List<Album> searchAlbums(String moduleId) {
        return SongDatabase.getAlbumsByModuleIds(moduleId);
    }

    @Override
    public List<Artist> searchArtists(String singerId) {
        return SongDatabase.getArtistsBySingerIds(singerId);
    }


    @Override
    public List<Artist> listArtists(String moduleId) {
        // the list result is same as the search result.
        return SongDatabase.getArtistsBySingerIds(moduleId);
    }

    @Override
    public List<Album> listAlbums(String singerId) {
        // the list result is same as the search result.
        return SongDatabase.getAlbumsByModuleIds(singerId);
    }
}
