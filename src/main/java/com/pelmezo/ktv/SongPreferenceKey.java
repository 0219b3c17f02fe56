/*
 * Preference keys for song settings, each holding the string key in its value field.
 */
package com.pelmezo.ktv;

public enum SongPreferenceKey {

    SONG_NAME("song_name"),

    HOME_PARTY_DEFAULT_SONG("home_party_default_song"),
    HOME_PARTY_SONG("home_party_song");

    public final String value;

    SongPreferenceKey(String value) {
        this.value = value;
    }
}
