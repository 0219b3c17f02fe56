package com.pelmezo.ktv;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syrilor.ktv.feature.entity.Song;

/**
 * Orders the song of a list row through SongManager and tells the user what was done.
 * refreshList lets the row's list be refreshed afterwards (its "ordered" mark); toTop puts the song
 * at the top of the queue.
 */
public class SongAdder implements OnItemClickListener {
    public final boolean refreshList;
    public final boolean toTop;

    public SongAdder(boolean refreshList, boolean toTop) {
        this.refreshList = refreshList;
        this.toTop = toTop;
    }

    public void addSong(RecyclerView.Adapter<?> adapter, View view, Song song) {
        if (song == null) {
            return;
        }
        SongManager.getInstance().bindSongView(view, adapter, song, refreshList, toTop, new StringResultCallback() {
            @Override
            public void onResult(String result) {
                ToastUtils.showMessage(AppContext.getContext(), result);
            }
        });
    }

    public void add(RecyclerView.Adapter<?> adapter, View view, Song song) {
        addSong(adapter, view, song);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof Song) {
            addSong(adapter, view, (Song) item);
        }
    }
}
