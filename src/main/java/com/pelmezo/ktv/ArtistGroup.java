/*
 * Holds a mutable, named group of Artist objects with an index letter. addArtist appends in call
 * order, and getArtists returns the live list itself, so callers that modify that list change the
 * group.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.Artist;

import java.util.ArrayList;
import java.util.List;

public class ArtistGroup {
    public final List<Artist> artists = new ArrayList<>();
    public String name = "";
    public String indexLetter = "";

    public void setName(String value) {
        this.name = value;
    }

    public String getName() {
        return name;
    }

    public String getIndexLetter() {
        return indexLetter;
    }

    public void addArtist(Artist artist) {
        artists.add(artist);
    }

    public void setIndexLetter(String indexLetter) {
        this.indexLetter = indexLetter;
    }

    public List<Artist> getArtists() {
        return artists;
    }
}
