package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.Artist;
import com.syrilor.ktv.feature.entity.network.response.Album;

import java.util.List;

/**
 * Albums and singers named by the comma-separated id lists that a singer's or an album's labels
 * hold.
 */
public interface ArtistAlbumSource {
    List<Album> searchAlbums(String moduleId);

    List<Artist> searchArtists(String singerId);

    List<Artist> listArtists(String moduleId);

    List<Album> listAlbums(String singerId);
}
