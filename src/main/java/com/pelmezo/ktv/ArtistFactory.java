/*
 * Builds an Artist by passing its ten arguments, in the same order, straight to the Artist
 * constructor, with no checks or conversions; note that clickCount arrives as a String while
 * songCount is an int.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.Artist;

public class ArtistFactory {
    public static Artist createArtist(
            int memberId,
            String artistName,
            String fullPinyinName,
            String indexName,
            String artistType,
            int songCount,
            String clickCount,
            String avatarUrl,
            String introduction,
            String bestSongList) {
        return new Artist(memberId,
                artistName,
                fullPinyinName,
                indexName,
                artistType,
                songCount,
                clickCount,
                avatarUrl,
                introduction,
                bestSongList);
    }
}
