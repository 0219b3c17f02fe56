package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.Artist;

import java.util.List;

/**
 * Source of singers for SingerLookup: the region and group filters, singer pages and single
 * singers.
 */
public interface ArtistDataSource {

    SongRegion[] getRegions();

    SingerGroup[] getSingerGroups();

    String parseFirstSegment(String form);

    List<Artist> queryArtists(String condition, int page, int size);

    List<Artist> queryArtists(String condition, String singerType, int page, int size);

    Artist getArtist(String title);
}
