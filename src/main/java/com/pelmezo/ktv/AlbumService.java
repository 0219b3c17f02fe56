package com.pelmezo.ktv;

import androidx.lifecycle.LifecycleOwner;

import com.syrilor.ktv.feature.entity.network.response.Album;
import com.syrilor.lib_common.cypresscloud.rank.entity.AlbumDetailBean;
import com.syrilor.lib_common.cypresscloud.rank.entity.AlbumSubTabBean;
import com.syrilor.lib_common.cypresscloud.rank.entity.RankListBean;

import java.util.List;

/**
 * Albums (song modules): rank lists, song types, an album's songs and sub-types. A request's mode
 * is the 1-based page, flags the page size, level the album id, priority the sub-type id (-1 for
 * all) and channel the search key.
 */
public interface AlbumService {
    void fetchRank(ConfigOptions options, Callback<RankListBean> callback, LifecycleOwner owner);

    void fetchAlbumSubTabs(int albumId, Callback<List<AlbumSubTabBean>> callback);

    void fetchRankList(ConfigOptions options, Callback<RankListBean> callback, LifecycleOwner owner);

    void fetchAlbumDetail(ConfigOptions options, Callback<AlbumDetailBean> callback, LifecycleOwner owner);

    List<Album> fetchAlbums(String query, int offset, int size);

    String resolveImageUrl(String raw);

    Album getAlbum(int id);
}
