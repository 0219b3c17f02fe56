package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.Artist;
import com.syrilor.ktv.feature.entity.Song;

import java.util.List;

public class SongController {

    public void showError(final int code, final String cause) {
        delegate.showError(code, cause);
    }

    public void showMenu(final String[] items, final int lastIndex) {
        delegate.showMenu(items, lastIndex);
    }

    public void showSelection(final String[] items, final int lastIndex) {
        delegate.showSelection(items, lastIndex);
    }

    public void clearResults() {
        delegate.clearResults();
    }

    public void hideLoading() {
        delegate.hideLoading();
    }

    public void showSongs(final  List<MusicFile> songs) {
        delegate.showSongs(songs);
    }

    public void showArtist(Artist artist) {
        delegate.showArtist(artist);
    }

    public void showSong(Song song) {
        delegate.showSong(song);
    }

    public void showLoading() {
        delegate.showLoading();
    }

    public void setSimpleDelegate() {
        delegate = new SimpleDialog();
    }

    public void showCategory(String[] strings, int last) {
        delegate.showCategory(strings, last);
    }

    public void onRefresh() {
        delegate.onRefresh();
    }

    public void setPlayerActionDelegate() {
        delegate.onBack();
        delegate = new PlayerActionController();
    }

    public void setEmptyDelegate() {
        delegate = new EmptySongService();
    }

    public static class SingletonHolder {
        public static final SongController instance = new SongController();

        public static SongController getInstance() {
            return instance;
        }
    }

    public static SongController getInstance() {
        return SingletonHolder.getInstance();
    }

    public SongListView delegate;

    public SongController() {
        setSimpleDelegate();
    }

}
