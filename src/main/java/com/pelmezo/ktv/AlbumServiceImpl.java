package com.pelmezo.ktv;

import androidx.lifecycle.LifecycleOwner;

import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.feature.entity.network.response.Album;
import com.syrilor.lib_common.cypresscloud.rank.entity.AlbumDetailBean;
import com.syrilor.lib_common.cypresscloud.rank.entity.AlbumSubTabBean;
import com.syrilor.lib_common.cypresscloud.rank.entity.RankListBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Albums read from the song database (song_module_info, song_module). Module type 1 is a rank
 * list, 2 a song type (song list); searches cover every type. Queries run on the IO executor and
 * answer there.
 */
public class AlbumServiceImpl implements AlbumService {
    public static final int TYPE_RANK = 1;
    public static final int TYPE_SONG_LIST = 2;

    @Override
    public void fetchRank(ConfigOptions options, Callback<RankListBean> callback, LifecycleOwner owner) {
        fetchAlbumsOfType(TYPE_RANK, options, callback);
    }

    @Override
    public void fetchRankList(ConfigOptions options, Callback<RankListBean> callback, LifecycleOwner owner) {
        fetchAlbumsOfType(TYPE_SONG_LIST, options, callback);
    }

    public final void fetchAlbumsOfType(final int type, final ConfigOptions options, final Callback<RankListBean> callback) {
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                List<Album> albums = SongDatabase.searchAlbumsByTypes(options.getChannel(), options.getMode(), options.getFlags(), Arrays.asList(type));
                RankListBean bean = new RankListBean();
                bean.setAlbumList(albums);
                bean.setTotalfound(albums.size());
                callback.onSuccess(bean);
            }
        });
    }

    @Override
    public void fetchAlbumSubTabs(final int albumId, final Callback<List<AlbumSubTabBean>> callback) {
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(SongDatabase.getAlbumSecondaryTypes(albumId));
            }
        });
    }

    @Override
    public void fetchAlbumDetail(final ConfigOptions options, final Callback<AlbumDetailBean> callback, LifecycleOwner owner) {
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                List<Song> songs = SongDatabase.getAlbumSongs(options.getChannel(), options.getLevel(), options.getPriority(), options.getMode(), options.getFlags());
                AlbumDetailBean bean = new AlbumDetailBean();
                bean.setSongList(songs);
                bean.setTotalfound(songs.size());
                // a full page may be followed by another one
                bean.setHasmore(songs.size() >= options.getFlags() ? 1 : 0);
                callback.onSuccess(bean);
            }
        });
    }

    @Override
    public List<Album> fetchAlbums(String query, int offset, int size) {
        return SongDatabase.searchAlbumsByTypes(query, offset, size, new ArrayList<>(Arrays.asList(TYPE_RANK, TYPE_SONG_LIST, 3, 4)));
    }

    /**
     * The local copy of an album picture: the file name of its URL in the module picture folder.
     */
    @Override
    public String resolveImageUrl(String raw) {
        return MediaPaths.getInstance().getPicDir() + StringUtils4.getUrlFileName(raw);
    }

    @Override
    public Album getAlbum(int id) {
        return SongDatabase.getAlbumById(id);
    }
}
