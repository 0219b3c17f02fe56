package com.pelmezo.ktv;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The song files a scan collects, by the form of their names. SONG_DB holds the library's own
 * files (the song id as name); the U-disk types hold files named artist_title_lang_org_acc, with
 * song-type codes after them for the recommended ones. matchFile adds a file to every type it
 * matches; an import skips a path it already added.
 */
public enum SongFileType {
    SONG_DB("^\\d+\\.(ts|mp4|mp3|mpg|mkv|avi|wav)$"),
    SONG_UDISK("^[^_.]+_[^_.]+_\\d+_\\d+_\\d+\\.(ts|mp4|mp3|mpg|mkv|avi|wav)$"),
    SONG_UDISK_RECOMMEND("^[^_.]+_[^_.]+_\\d+_\\d+_\\d+_\\d+(,\\d+)*\\.(ts|mp4|mp3|mpg|mkv|avi|wav)$"),
    SONG_UDISK_RECOMMEND_ANY_CHARACTER("^[^_]+_[^_]+_\\d+_\\d+_\\d+(_\\d+(,\\d+)*)?\\.(ts|mp4|mp3|mpg|mkv|avi|wav)$");

    public final Pattern pattern;
    public final List<MusicFile> songs = new ArrayList<>();

    SongFileType(String regex) {
        this.pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
    }

    public Pattern getPattern() {
        return pattern;
    }

    public synchronized void addSong(MusicFile song) {
        songs.add(song);
    }

    public List<MusicFile> getSongs() {
        return songs;
    }

    public synchronized void clearSongs() {
        songs.clear();
    }
}
