/*
 * SongRepository backed by an HTTP lookup on a NAS server. A song's serial number is sent to the
 * stb/geturl endpoint on port 9000 of the configured server IP, and the returned info supplies a
 * URL. getAlbumName, isFavorite and attachSongListener fetch it synchronously through
 * fetchSongInfo, while registerListener fetches it asynchronously. Every path reduces the info to
 * a URL, or to an empty string, through extractUrl. The remaining list and lookup methods return
 * null or an empty list, or do nothing.
 */
package com.pelmezo.ktv;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.repository.song.entity.NasSongInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NasSongRepository implements SongRepository {

    @Override
    public String getAlbumName(int serialNo) {
        return this.extractUrl(this.fetchSongInfo(serialNo));
    }

    @Override
    public String getSingerName(int serialNo) {
        return null;
    }

    @Override
    public boolean isFavorite(int serialNo) {
        return TextUtils.isEmpty(this.getAlbumName(serialNo));
    }

    /**
     * Builds a new, unexecuted call each time, with SerialNo as the only parameter; callers choose
     * whether to execute or enqueue it.
     */
    public final Call<NasSongInfo> requestSongInfo(int serialNo) {
        String serverUrl = "http://" + ServerConfig.getInstance().getServerIp() + ":9000/stb/geturl";
        SongInfoApi api = OkHttpFactory.getInstance().createService(SongInfoApi.class);
        ChainableHashMap<String, Integer> params = new ChainableHashMap<String, Integer>();
        params.with("SerialNo", serialNo);
        return api.fetchSongInfo(serverUrl, params);
    }

    /**
     * Synchronous. Returns null on IOException or when the response is not successful.
     */
    public NasSongInfo fetchSongInfo(int serialNo) {
        Call<NasSongInfo> call = this.requestSongInfo(serialNo);

        NasSongInfo songInfo;
        try {
            Response<NasSongInfo> response = call.execute();
            NasSongInfo result = null;
            if (response.isSuccessful()) {
                result = response.body();
            }

            songInfo = result;
        } catch (IOException e) {
            e.printStackTrace();
            songInfo = null;
        }

        return songInfo;
    }

    @Override
    public void registerListener(int serialNo, OnSongLoaded listener) {
        Call<NasSongInfo> call = this.requestSongInfo(serialNo);
        // On failure the listener receives "", as when no URL is obtained.
        call.enqueue(new retrofit2.Callback<NasSongInfo>() {
            @Override
            public void onResponse(Call<NasSongInfo> call, Response<NasSongInfo> response) {
                // Retrofit gives a null body for a non-successful response, and extractUrl turns
                // that into "".
                listener.onSongLoaded(extractUrl(response.body()));
            }

            @Override
            public void onFailure(Call<NasSongInfo> call, Throwable t) {
                listener.onSongLoaded(extractUrl(null));
            }
        });
    }

    /**
     * Null info, a null URL and an empty URL all map to "", so callers only need an emptiness
     * test.
     */
    public final String extractUrl(NasSongInfo info) {
        return info != null && !TextUtils.isEmpty(info.getUrl()) ? info.getUrl() : "";
    }

    @Override
    public List<Song> getAllSongs() {
        return null;
    }

    @Override
    public List<Song> searchSongs(String query) {
        return null;
    }

    @Override
    public List<Song> searchSongsPaged(String query, int offset, int limit) {
        return null;
    }

    @Override
    public void loadSongsPaged(int lang, String kw, int offset, int limit, Callback<Page<Song>> callback, LifecycleOwner lifecycle) {
    }

    @Override
    public void loadSongsAsync(String keyword, int limit, int offset, Callback<Page<Song>> callback, LifecycleOwner lifecycle) {
    }

    @Override
    public List<Song> getSongsBySinger(String singerName) {
        return null;
    }

    @Override
    public List<Song> getFavoriteSongs() {
        return new ArrayList<>();
    }

    @Override
    public Song getSongAt(int index) {
        return null;
    }

    /**
     * Runs a blocking fetch. When a URL comes back it is stored as the song's path and the
     * listener gets false; otherwise the listener gets true and the song is left untouched.
     */
    @Override
    public void attachSongListener(Song song, ResultCallback6 listener) {
        String url = this.getAlbumName(song.getSongId());
        if (!TextUtils.isEmpty(url)) {
            song.setPath(url);
            song.setPath(url);
            listener.onResult(false);
        } else {
            listener.onResult(true);
        }

    }

    @Override
    public Song getSongById(int id) {
        return null;
    }
}
