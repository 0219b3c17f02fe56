package com.pelmezo.ktv;

import androidx.lifecycle.LifecycleOwner;

import com.syrilor.ktv.feature.entity.Party;
import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.feature.entity.network.response.Album;
import com.syrilor.ktv.network.response.BaseResponse;

import java.util.List;

import retrofit2.Response;

/**
 * The party's songs and resources: the DJ albums and their songs and the default DJ songs come
 * from the song source (AlbumSongRepository), the party's themes from the server (PartyApi), and
 * theme and album videos are fetched into the given folder.
 */
public class SongRepository5 {
    /** Where the server answers the party's themes and electronic resources, below ServerUrls.baseUrl. */
    public static final String PARTY_INFO_PATH = "/thunderbs/leike/getpartyinfo";

    public final SongQuery dataSource = new AlbumSongRepository();

    public static final class SingletonHolder {
        public static final SongRepository5 INSTANCE = new SongRepository5();
    }

    public static SongRepository5 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The default songs of the DJ module; the callback runs on the IO executor.
     */
    public void loadAllSongs(Callback<List<Song>> callback) {
        dataSource.loadSongs(callback);
    }

    /**
     * One page of DJ albums: the options' mode is the page, its flags the page size. The first
     * page is kept in ResourceCache for the next visit.
     */
    public void loadAlbums(final ConfigOptions options, final Callback<List<Album>> callback, LifecycleOwner owner) {
        dataSource.queryAlbums(options.getMode(), options.getFlags(), new Callback<List<Album>>() {
            @Override
            public void onSuccess(List<Album> data) {
                if (options.getMode() == 1 && options.getLevel() == 0) {
                    ResourceCache.getInstance().albums = data;
                }
                callback.onSuccess(data);
            }

            @Override
            public void onError(String errorCode) {
                callback.onError(errorCode);
            }
        });
    }

    /**
     * One page of an album's songs: the options' level is the album, mode the page, flags the
     * page size. Blocks the calling thread.
     */
    public List<Song> querySongs(ConfigOptions options) {
        return dataSource.querySongs(options.getMode(), options.getFlags(), options.getLevel());
    }

    /**
     * The local copy of an album's video, or "" while it is still being fetched.
     */
    public String searchSongs(String onlineVideo) {
        return dataSource.findSingerName(onlineVideo);
    }

    /**
     * The local copy of url in dir, or "" while it is still being fetched.
     */
    public String downloadFile(String url, String dir) {
        return FileUploader.getInstance().dispatchFileWithSuffix(url, dir);
    }

    /**
     * Blocks the calling thread; null when the server does not answer.
     */
    public Party fetchParty() {
        try {
            PartyApi api = OkHttpFactory.getInstance().createService(PartyApi.class);
            Response<BaseResponse<Party>> response = api.fetchParty(ServerUrls.baseUrl + PARTY_INFO_PATH).execute();
            if (response.isSuccessful() && response.body() != null) {
                return response.body().result;
            }
            Logger3.error("SongRepository5", " fetchParty failed " + response.code());
        } catch (Exception e) {
            Logger3.error("SongRepository5", " fetchParty " + e.getMessage());
        }
        return null;
    }
}
