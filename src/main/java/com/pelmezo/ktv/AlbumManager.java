/*
 * Gives one shared entry point for album and ranking data and for showing album covers. Each fetch
 * or lookup goes straight to the AlbumServiceImpl held in a final field, so results and callbacks
 * come from that service. In online mode, Glide loads a cover from the album's online picture.
 * Otherwise, a CoverLoadTask on the IO executor reads a cached bitmap and passes it to a
 * CoverSetTask, which either shows it or falls back to Glide with the resolved URL.
 */
package com.pelmezo.ktv;

import com.bumptech.glide.Glide;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.lifecycle.LifecycleOwner;

import com.syrilor.ktv.feature.entity.network.response.Album;
import com.syrilor.ktv.repository.R;
import com.syrilor.lib_common.cypresscloud.rank.entity.AlbumDetailBean;
import com.syrilor.lib_common.cypresscloud.rank.entity.AlbumSubTabBean;
import com.syrilor.lib_common.cypresscloud.rank.entity.RankListBean;

import java.util.List;

public class AlbumManager {

    /**
     * 单例获取
     */
    public static AlbumManager getInstance() {
        // Returns the INSTANCE field of the holder class, which is created once when
        // InstanceHolder is initialized, so callers of this method share one manager.
        return AlbumManager.InstanceHolder.getInstance();
    }


    public final AlbumService repository = new AlbumServiceImpl();

    /**
     * The constructor is public, so instances other than the shared one can be created, and each
     * gets its own service object.
     */
    public AlbumManager() {

    }

    public void fetchRank(ConfigOptions options, Callback<RankListBean> callback, LifecycleOwner  owner) {
        repository.fetchRank(options, callback, owner);
    }

    public void fetchAlbumSubTabs(int albumId, Callback<List<AlbumSubTabBean>> callback) {
        repository.fetchAlbumSubTabs(albumId, callback);
    }

    public void fetchRankList(ConfigOptions options, Callback<RankListBean> callback, LifecycleOwner  owner) {
        repository.fetchRankList(options, callback, owner);
    }

    public void fetchAlbumDetail(ConfigOptions options, Callback<AlbumDetailBean> callback, LifecycleOwner  owner) {
        repository.fetchAlbumDetail(options,callback,owner);
    }

    public List<Album> fetchAlbums(String query, int offset, int size) {
        return repository.fetchAlbums(query, offset, size);
    }

    public String resolveImageUrl(String raw) {
        return repository.resolveImageUrl(raw);
    }

    public Album getAlbum(int id) {
        return repository.getAlbum(id);
    }

    public void loadCover(Album album, ImageView view) {
        // Uses the module's default album drawable as the placeholder.
        loadCover(album, view, R.drawable.default_album);
    }

    public void loadCover(Album album, ImageView view, @DrawableRes int placeholder) {
        // Online mode lets Glide fetch the raw online picture directly. Offline, the cache lookup
        // runs on the IO executor, not the calling thread.
        if (DeviceConfig.getPlatform().isOnlineMode()) {
            Glide.with(view.getContext()).load(album.getOnlinePicture()).placeholder(placeholder).into(view);
        } else {
            ExecutorProvider.getIoExecutor().execute(new CoverLoadTask(this, album, view, placeholder));
        }
    }


    /**
     * 单例持有类
     */
    public static class InstanceHolder {
        public static final AlbumManager INSTANCE = new AlbumManager();

        public static AlbumManager getInstance() {
            return INSTANCE;
        }
    }
}
