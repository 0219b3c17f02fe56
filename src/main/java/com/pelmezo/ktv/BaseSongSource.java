/*
 * Supplies a default ArtistDataSource whose region, singer-group and artist lookups all return
 * null, for subclasses to override. The only real behaviour is form parsing, where
 * parseFirstSegment forwards to firstSegment.
 */
package com.pelmezo.ktv;

import android.text.TextUtils;

import com.syrilor.ktv.feature.entity.Artist;

import java.util.List;

public class BaseSongSource implements ArtistDataSource {

    @Override
    public SongRegion[] getRegions() {
        return null;
    }

    @Override
    public SingerGroup[] getSingerGroups() {
        return null;
    }

    @Override
    public String parseFirstSegment(String form) {
        return firstSegment(form);
    }

    /**
     * Returns the text before the first semicolon, or the whole string when there is none. Null or
     * empty input gives an empty string. For example, "a;b;c" gives "a" and ";b" gives an empty
     * string.
     */
    public String firstSegment(String form) {
        if (TextUtils.isEmpty(form)) return "";
        if (form.contains(";")) {
            return form.split(";", -1)[0];
        }
        return form;
    }

    @Override
    public List<Artist> queryArtists(String condition, int page, int size) {
        return null;
    }

    @Override
    public List<Artist> queryArtists(String condition, String singerType, int page, int size) {
        return null;
    }

    @Override
    public Artist getArtist(String title) {
        return null;
    }
}
