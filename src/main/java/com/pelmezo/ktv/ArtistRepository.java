/*
 * Supplies artist data to the song-source base class. Artist lookups and both list queries go
 * straight to static SongDatabase methods, the group and region lists are the full enum value
 * sets, and parseFirstSegment turns a URL into an artist image location.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.Artist;

import java.util.List;

public class ArtistRepository  extends BaseSongSource {

    @Override
    public String parseFirstSegment(String url) {
        String parseFirstSegment = super.parseFirstSegment(url);
        // The base class's segment is wrapped with a prefix and a ".jpg" suffix. The prefix is the
        // fixed https image address when the platform object reports ready, and the local singer
        // directory from MediaPaths otherwise.
        return (DeviceConfig. getPlatform().isReady() ?
                "https://images.example/singer/" :
                MediaPaths
                        .getInstance().getSingerDir()) + parseFirstSegment + ".jpg";
    }

    @Override
    public SingerGroup[] getSingerGroups() {
        return SingerGroup.values();
    }

    @Override
    public Artist getArtist(String id) {
        return    SongDatabase.getArtistByName(id);
    }

    @Override
    public SongRegion[] getRegions() {
        return SongRegion.values();
    }


    @Override
    public List<Artist> queryArtists(String regex, String gender, int sortType, int offset) {
        return SongDatabase.searchArtistsByType(regex, gender, sortType, offset);
    }

    @Override
    public List<Artist> queryArtists(String gender, int sortType, int offset) {
        return SongDatabase.searchArtists(gender, sortType, offset);
    }

}
