/*
 * Shows the ordered-song queue in a left-anchored dialog with a draggable list, kept in step with
 * SelectedSongListManager. The dialog registers itself as a queue listener in initView and
 * unregisters in onDismiss. Queue moves, count changes, finished downloads and shuffles call
 * viewModel.loadOrderedSongs, and the LiveData that method feeds refills the adapter or shows the
 * empty view. User actions go to the manager and, for shuffles and some drags, also to the control
 * panel.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrilor.ktv.feature.entity.song.DownloadProgressInfo;
import com.syrilor.ktv.feature.song.order.DownloadingSongInfo;
import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.pelmezo.biz_party.R;
import com.pelmezo.biz_party.adapter.DjSelectedPopAdapter;
import com.pelmezo.biz_party.databinding.DjSongListPopBinding;
import com.pelmezo.biz_party.viewmodel.DjSelectedPopViewModel;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

import java.util.List;

public class DjSongListPopup extends BaseDataBindingDialog<DjSelectedPopViewModel, DjSongListPopBinding> implements View.OnClickListener, SongQueueListener {
    /**
     * Adapter position where the current drag began, written by onItemDragStart and read by
     * onItemDragEnd. It is -1 until the first drag and is not reset when a drag ends.
     */
    public int dragFrom = -1;
    public final Context context;
    public DjSelectedPopAdapter adapter;

    public DjSongListPopup(Context context, LifecycleOwner lifecycleOwner, String msg) {
        super(context, lifecycleOwner);
        this.context = context;
        setTitle(msg);
    }

    /**
     * These static accessors expose the binding, adapter, view model and drag start to outside
     * code; getBinding and getBindingView return the same object.
     */
    public static ViewDataBinding getBinding(DjSongListPopup djSongListPopup) {
        return djSongListPopup.binding;
    }

    public static ViewDataBinding getBindingView(DjSongListPopup djSongListPopup) {
        return djSongListPopup.binding;
    }

    public static DjSelectedPopAdapter getAdapter(DjSongListPopup djSongListPopup) {
        return djSongListPopup.adapter;
    }

    public static BaseViewModel getViewModel(DjSongListPopup djSongListPopup) {
        return djSongListPopup.viewModel;
    }

    public static int getDragFrom(DjSongListPopup djSongListPopup) {
        return djSongListPopup.dragFrom;
    }

    public static int setDragFrom(DjSongListPopup djSongListPopup, int from) {
        djSongListPopup.dragFrom = from;
        return from;
    }

    @Override
    public DjSelectedPopViewModel createViewModel() {
        // The context must also be a ViewModelStoreOwner or the cast throws. The view model is
        // scoped to that owner, so others using the same owner get the same instance.
        ViewModelProvider viewModelProvider = new ViewModelProvider((ViewModelStoreOwner) context, ViewModelProvider.AndroidViewModelFactory.getInstance(AppContext.get()));
        return viewModelProvider.get(DjSelectedPopViewModel.class);
    }

    @Override
    public int getGravity() {
        return Gravity.LEFT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dj_song_list_pop;
    }

    @Override
    public void initView() {
        // Registered here and removed in onDismiss, so the manager stops calling back once the
        // dialog is dismissed.
        SelectedSongListManager.getInstance().addListener(this);
        viewModel.loadOrderedSongs();
        viewModel.orderedSongs.observe(getLifecycleOwner(), new Observer<List<OrderedSong>>() {
            @Override
            public void onChanged(List<OrderedSong> orderedSongs) {
                // A null or empty list only shows the empty view and leaves the adapter's current
                // rows in place, which is why onSongReAdd clears the adapter itself.
                if (orderedSongs == null || orderedSongs.size() == 0) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                    return;
                }
                binding.emptyView.setVisibility(View.GONE);
                // Uses adapter without a null check, so initData must have created it before the
                // first non-empty list arrives.
                adapter.setList(orderedSongs);
                adapter.notifyDataSetChanged();
            }
        });
        LiveDataBus.get().with("refresh_download_song_progress", String.class).observe(getLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Progress and error events only redraw the rows; the null check covers events
                // that arrive before initData creates the adapter.
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            }
        });
        LiveDataBus.get().with("refresh_download_song_error", Integer.class).observe(getLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer s) {
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initData() {
        // bindListeners, called at the end of this method, replaces this listener with the dialog
        // itself, so the shuffle handler that takes effect is onClick.
        binding.clRandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectedSongListManager.getInstance().shuffle();
                viewModel.loadOrderedSongs();
            }
        });
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DjSongListPopup.this.dismiss();
            }
        });
        adapter = new DjSelectedPopAdapter(R.layout.party_item_dj_song_pop_layout);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        bindListeners();
    }

    /**
     * 绑定事件
     */
    public final void bindListeners() {
        binding.clRandom.setOnClickListener(this);
        adapter.setListener(new DjSelectedPopAdapter.OnSongActionListener() {
            @Override
            public void onSongRemove(int position, OrderedSong song) {
                // The remove action moves the song to the top of the queue.
                SelectedSongListManager.getInstance().moveSongToTop(song.getSongId());
            }

            @Override
            public void onSongReAdd(int position, OrderedSong song, DownloadingSongInfo downloadingSongInfo) {
                // Cancels the download first, then drops the downloading record and the queue
                // entry. An empty queue clears the adapter here, since the observer only shows the
                // empty view.
                ServiceLocator.getSongDownloaderService().cancelDownload(song.getSongId());
                SelectedSongListManager.getInstance().removeDownloadingSong(song.getSongId());
                SelectedSongListManager.getInstance().removeSongById(song.getSongId());
                if (SelectedSongListManager.getInstance().getCount() == 0) {
                    adapter.setList(null);
                }
            }
        });
        OnItemDragListener listener = new OnItemDragListener() {
            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                BaseViewHolder holder = (BaseViewHolder) viewHolder;
                holder.itemView.setBackgroundResource(com.pelmezo.biz_main.R.color.transparent);
                // A drag that started or ended at position 0 gives moveSong equal indices (0, 0)
                // and skips the control panel. Otherwise, dragging from 3 to 1 calls moveSong(3,
                // 1) and selectedSongDrag(3, 1). With dragFrom still -1, nothing is moved.
                if (dragFrom == 0) {
                    SelectedSongListManager.getInstance().moveSong(0, 0);
                    return;
                }
                if (pos == 0) {
                    SelectedSongListManager.getInstance().moveSong(pos, pos);
                    return;
                }
                if (dragFrom > 0 && pos > 0) {
                    SelectedSongListManager.getInstance().moveSong(dragFrom, pos);
                    ControlPanel.getInstance().getAction().selectedSongDrag(dragFrom, pos);
                }

            }

            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                BaseViewHolder holder = (BaseViewHolder) viewHolder;
                // Highlights the dragged row and records where the drag started; onItemDragEnd
                // sets the background back to transparent.
                holder.itemView.setBackgroundResource(com.pelmezo.biz_main.R.drawable.main_bg_selected_pressed);
                dragFrom = pos;
            }
        };
        adapter.getDraggableModule().setDragEnabled(true);
        adapter.getDraggableModule().setOnItemDragListener(listener);
    }

    @Override
    public void onClick(View view) {
        // Reached for clRandom because bindListeners made this dialog its listener; any other view
        // id is ignored.
        switch (view.getId()) {
            case R.id.cl_random:
                SelectedSongListManager.getInstance().shuffle();
                viewModel.loadOrderedSongs();
                // 有序点歌随机排序后, 同步更新控制面板队列已点列表
                ControlPanel.getInstance().getAction().selectRandom();
                break;
            default:
                break;
        }
    }

    /**
     * These two events do not reload; reloading happens in the move, count-change,
     * download-complete and random-sort callbacks.
     */
    @Override
    public void onOrderedSongAdded(int position) {

    }

    @Override
    public void onOrderedSongRemoved(int position, int newSongCount) {

    }

    @Override
    public void onOrderedSongMoved(int oldSongCount, int newSongCount) {
        viewModel.loadOrderedSongs();
    }

    @Override
    public void onOrderedSongCountChanged(int oldSize, int newSize) {
        viewModel.loadOrderedSongs();
    }

    @Override
    public void onDownloadProgressChange(DownloadProgressInfo progressInfo) {
    }

    @Override
    public void onDownloadComplete() {
        viewModel.loadOrderedSongs();
    }

    @Override
    public void onDownloadComplete(int songId, String filePath) {
        viewModel.loadOrderedSongs();
    }

    @Override
    public void onRandomSortComplete() {
        viewModel.loadOrderedSongs();
    }

    @Override
    public void onDismiss() {
        SelectedSongListManager.getInstance().removeListener(this);
        super.onDismiss();
    }
}
