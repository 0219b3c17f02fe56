package com.pelmezo.ktv;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrilor.ktv.feature.entity.Song;

/**
 * 对歌曲相关通用逻辑进行收口
 **/
public interface SongActionCallback {
    /**
     * 歌曲点击
     *
     */
    void onSongSelected(Song song, boolean replace, StringResultCallback stringResultCallback);

    /**
     * 具体的歌曲操作
     */
    void onSongAction(View view, @NonNull RecyclerView.Adapter adapter, Song song, boolean replace, boolean toOrderLastSongTop, StringResultCallback stringResultCallback);
}
