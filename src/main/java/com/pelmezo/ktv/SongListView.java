package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.Artist;
import com.syrilor.ktv.feature.entity.Song;

import java.util.List;

/**
 * Screen contract for song lists. Selection, category and menu take the items plus the index to
 * highlight.
 */
public interface SongListView {
    public void onRefresh();

    public void clearResults();

    public void showArtist(Artist artist1);

    public void showSongs(List<MusicFile> song1);

    public void showSong(Song song1);

    public void showSelection(String[] songs3, int selectedIndex);

    public void showError(int type, String message);

    public void showCategory(String[] categories1, int selectedIndex);

    public void onBack();

    public void showMenu(String[] menus1, int selectedIndex);

    void showLoading();

    void hideLoading();
}
