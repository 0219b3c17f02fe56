/*
 * Shows the song queue and the sung-history list in one RecyclerView, swapping between two
 * adapters when the radio group changes. The fragment registers itself with the play service for
 * play-list, player, history and progress callbacks. Several of these callbacks respond by asking
 * the view model to reload. The view model's LiveData then replaces the list in the matching
 * adapter. A drag that reorders the queue is committed to the play service and the view model when
 * the drag ends, and download-progress events that arrive during a drag are held back until then.
 */
package com.pelmezo.biz_home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrilor.ktv.feature.entity.song.DownloadProgressInfo;
import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.syrilor.ktv.feature.util.SongConvert;
import com.syrilor.ktv.qrcode.network.entity.response.LkQrCodeInfo;
import com.syrilor.ktv.router.arouter.IPlayService;
import com.pelmezo.biz_home.adapter.SangSongAdapter;
import com.pelmezo.biz_home.adapter.SelectedSongAdapter;
import com.pelmezo.biz_home.databinding.HomeFragmentSongOrderBinding;
import com.pelmezo.biz_home.viewmodel.SongOrderViewModel;
import com.pelmezo.ktv.ModuleSwitches;
import com.pelmezo.ktv.DeviceConfig;
import com.pelmezo.ktv.LiveEventBus;
import com.pelmezo.ktv.QrCodeManager;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.SongAdder;
import com.pelmezo.ktv.OrderSongObserver;
import com.pelmezo.ktv.UiThreadUtils;
import com.pelmezo.ktv.HistoryListener;
import com.pelmezo.ktv.ControlPanel;
import com.pelmezo.ktv.SongQueueListener;
import com.pelmezo.ktv.Logger3;
import com.pelmezo.ktv.LoadMoreCallback;
import com.pelmezo.ktv.RecyclerUtils;
import com.pelmezo.lib_base.base.fragment.BaseContentFragment;
import com.pelmezo.lib_base.base.view.pop.LKPopupWindow;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Implementing these interfaces lets the fragment pass itself as this to each add and remove call
 * on the play service.
 */
public  class SongOrderFragment extends BaseContentFragment<SongOrderViewModel, HomeFragmentSongOrderBinding> implements View.OnClickListener, SongQueueListener, LoadMoreCallback , IPlayService.PlayerListener , HistoryListener , OrderSongObserver {
    public Context mContext;

    /**
     * Created in initView; the songQueue observer dereferences it without a null check, so
     * initView must have run before the first queue list is delivered.
     */
    public SelectedSongAdapter mSelectedSongAdapter;
    /**
     * Created in initView but attached to the RecyclerView only when the sung tab is checked; the
     * historySongs observer also uses it without a null check.
     */
    public SangSongAdapter mSangSongAdapter;
    //移动开始的位置
    public int moveStartPos = -1;
    //item移动时候标识
    public boolean isItemDragMovingState = false;
    //item移动时候下载歌曲完成事件记录
    public boolean hasDownloadSongChangeEventOnDrag= false;

    /**
     * Empty hook, called from initView before either adapter is created.
     */
    public void adapterDeal() {
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.home_fragment_song_order;
    }

    @Override
    public void initData() {
        initQrData();
        ServiceLocator.getPlayService().addPlayListCallback(this);
        // Registers for player and play-state events on the same service; onDestroy undoes them.
        IPlayService iPlayService = ServiceLocator.getPlayService();
        if (iPlayService != null) {
            iPlayService.addPlayerListener(this);
            iPlayService.addHistoryListener(this);
        }
        //获取已点歌曲数据
        mViewModel.loadSongQueue();
        mViewModel.songQueue.observe(getViewLifecycleOwner(), new Observer<List<OrderedSong>>() {
            @Override
            public void onChanged(List<OrderedSong> list) {
                // Each emission swaps in the whole list, so every reload path in this fragment
                // ends here for the queue.
                mSelectedSongAdapter.setList(list);
                mSelectedSongAdapter.notifyDataSetChanged();
            }
        });
        //获取已唱歌曲数据
        mViewModel.loadHistorySongs();
        mViewModel.historySongs.observe(getViewLifecycleOwner(), new Observer<List<OrderedSong>>() {
            @Override
            public void onChanged(List<OrderedSong> list) {
                // History emissions replace the sung list the same way, whether or not that
                // adapter is the one currently attached.
                mSangSongAdapter.setList(list);
                mSangSongAdapter.notifyDataSetChanged();
            }
        });
        //监听歌曲下载任务
        LiveEventBus.get().with("refresh_download_song_progress", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String songId) {
                // A full refresh during a drag would rebind the rows the touch helper is moving,
                // so the event is only recorded here and replayed in onItemDragEnd; the songId
                // payload is not used.
                if (isItemDragMovingState) {
                    hasDownloadSongChangeEventOnDrag= true;
                } else {
                    if (null !=  mSelectedSongAdapter) {
                        mSelectedSongAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // Download errors are observed but ignored.
        LiveEventBus.get().with("refresh_download_song_error", Integer.class).observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {
            }
        });
        LiveEventBus.get().with("sang_song_num_change", Integer.class).observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer size) {
                // The payload is ignored; any change in the sung count triggers a full history
                // reload.
                mViewModel.loadHistorySongs();
            }
        });
    }

    @Override
    public void initView() {
        // The radio-group listener reads resources through mContext, so it must be set before that
        // listener can fire.
        mContext = getContext();
        // Closes every popup filed under WINDOW_MANAGER_TAG before the lists are built.
        LKPopupWindow.dismissAll(WINDOW_MANAGER_TAG);
        adapterDeal();

        mBinding.ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap throttled by isThrottled(300) is logged and dropped, so a fast second tap
                // does not call back() again.
                if (UiThreadUtils.isThrottled(300)) {
                    Logger3.info(  "BaseContentFragment"   ," fastClick  ");
                    return;
                }
                back();
            }
        });
        if (DeviceConfig.getPlatform().isSpecialDevice()) {
            mBinding.clAd.setBackgroundResource(R.drawable.pad_selected_song_ad_default_bg);
        }
        // Paired with removeProgressCallback in onDestroy; the other registrations are made in
        // initData.
        ServiceLocator.getPlayService().addProgressCallback(this);

        mSelectedSongAdapter = new SelectedSongAdapter(R.layout.item_selected_song_layout);
        mBinding.rvSelectedSongList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvSelectedSongList.setAdapter(mSelectedSongAdapter);

        // At startup the scroll style is applied only in landscape, but both tab branches below
        // apply it again whatever the orientation.
        if (!mDualDisplayConfig.isVerticalScreen()) {
            RecyclerUtils.applyScrollStyle(mBinding.rvSelectedSongList);
        }

        mSangSongAdapter = new SangSongAdapter(R.layout.item_selected_song_layout);
        mBinding.rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Queue tab: the random button is enabled with its normal icon and colour, the
                // queue adapter is attached and dragging is turned back on.
                if (checkedId == R.id.rb_selected) {
                    mBinding.clRandom.setEnabled(true);
                    mBinding.ivRandom.setBackground(mContext.getResources().getDrawable(R.drawable.item_selected_random_icon));
                    mBinding.tvRandom.setTextColor(mContext.getResources().getColor(R.color.color_CCFFFFFF));
                    mBinding.rvSelectedSongList.setAdapter(mSelectedSongAdapter);
                    RecyclerUtils.applyScrollStyle(mBinding.rvSelectedSongList);
                    mSelectedSongAdapter.getDraggableModule().setDragEnabled(true);
                } else if (checkedId == R.id.rb_sang) {
                    // Sung tab: the random button is disabled and greyed, and dragging is switched
                    // off on the queue adapter while the history adapter is shown.
                    mBinding.clRandom.setEnabled(false);
                    mBinding.ivRandom.setBackground(mContext.getResources().getDrawable(R.drawable.item_selected_random_disable));
                    mBinding.tvRandom.setTextColor(mContext.getResources().getColor(R.color.color_33FFFFFF));
                    mBinding.rvSelectedSongList.setAdapter(mSangSongAdapter);
                    RecyclerUtils.applyScrollStyle(mBinding.rvSelectedSongList);
                    mSelectedSongAdapter.getDraggableModule().setDragEnabled(false);
                }
            }
        });
        // Must follow the creation of both adapters, because initListener attaches listeners to
        // each of them.
        initListener();

    }

    private void initQrData() {
        // On special devices the QR view is hidden, but the code below still generates its
        // content.
        if (DeviceConfig.getPlatform().isSpecialDevice()) {
            mBinding.qrcode.setVisibility(View.GONE);
        } else {
            mBinding.qrcode.setVisibility(View.VISIBLE);
        }
        LkQrCodeInfo qrCodeInfo = QrCodeManager.getInstance().getQrCodeInfo();
        // With no QR info from QrCodeManager, the view is left without a generated code.
        if (null != qrCodeInfo) {
            String url = qrCodeInfo.getQr();
            // The suffix starts with '&', so it extends the query of the URL from getQr(), with a
            // different f value for the vertical and horizontal layouts.
            if (mDualDisplayConfig.isVerticalScreen()) {
                url += "&f=lsav_touch_selected_song_list";
            } else {
                url += "&f=lsah_touch_selected_song_list";
            }
            mBinding.qrcode.generateQrCode(url, 126);
        }
    }

    /**
     * 绑定事件
     */
    @SuppressLint("NewApi")
    private void initListener() {
        //随机排序
        mBinding.clRandom.setOnClickListener(this);
        //已唱歌曲切歌回调
        mSangSongAdapter.setListener(new SangSongAdapter.SongActionListener() {
            @Override
            public void onItemViewAction(int position, OrderedSong data, View view) {
                //点击点歌按钮
                if (data != null) {
                    // Resets the table number on the history item itself, which stays in the
                    // adapter's list, before it is converted into a song to add.
                    data.setTableNumber(0);
                    // The order button passes true as the second SongAdder flag; the row-click
                    // path below passes false, and otherwise both add the same converted song.
                    SongAdder songAdder = new SongAdder(true, true);
                    songAdder.addSong(mSangSongAdapter, view,SongConvert.orderSongConvertSong(data));
                }
            }

            @Override
            public void onItemAction(int position, OrderedSong orderedSong) {
                // Special devices delete the history entry at this position; elsewhere the song id
                // is parsed with Long.valueOf, which throws NumberFormatException if it is not
                // numeric, and the player seeks to it before the rows are redrawn.
                if (DeviceConfig.getPlatform().isSpecialDevice()) {
                    mViewModel.deleteSong(position, orderedSong.getSongId());
                } else {//切歌
                    ServiceLocator.getPlayService().seekTo(Long.valueOf(orderedSong.getSongId()));
                    mSangSongAdapter.notifyDataSetChanged();
                }
            }
        });
        mSangSongAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //重复点歌
                OrderedSong data = (OrderedSong) adapter.getItem(position);
                if (data != null) {
                    // Same reset as the order button, but this path adds through a SongAdder built
                    // with false as its second flag.
                    data.setTableNumber(0);
                    SongAdder songAdder = new SongAdder(true, false);
                    songAdder.addSong(mSangSongAdapter, view,SongConvert.orderSongConvertSong(data));
                }
            }
        });
        //拖拽排序
        OnItemDragListener listener = new OnItemDragListener() {
            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                //拖拽移动
            }

            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // Raising this flag first makes download refreshes wait until the drag ends.
                isItemDragMovingState = true;
                //拖拽开始
                BaseViewHolder holder = (BaseViewHolder) viewHolder;
                // The drag highlight comes from biz_main's resources and is cleared to transparent
                // in onItemDragEnd.
                holder.itemView.setBackgroundResource(com.pelmezo.biz_main.R.drawable.main_bg_selected_pressed);
                moveStartPos = pos;
                Logger3.info(  "BaseContentFragment"   ,  "onItemDragStart  pos  "+ pos);
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {

                //拖拽结束
                BaseViewHolder holder = (BaseViewHolder) viewHolder;
                holder.itemView.setBackgroundResource(R.color.transparent);
                Logger3.info(  "BaseContentFragment"   ,  "onItemDragEnd  moveStartPos "+ moveStartPos +" pos "+ pos);
                // A move is committed only when both ends are past slot 0. Drag 3 to 1 gives
                // moveOrderedSong(3,1) and dragSong(3,1). Any drag from or to slot 0 only calls
                // moveOrderedSong(0,0), because pos is 0 in that branch, and the view model is left
                // unchanged.
                if (moveStartPos == 0) {
                    ServiceLocator.getPlayService().moveOrderedSong(0,0);
                } else if (pos == 0)  {
                    ServiceLocator.getPlayService().moveOrderedSong(pos,pos);
                }else if (moveStartPos > 0 && pos > 0 ) {
                    ServiceLocator.getPlayService().moveOrderedSong(moveStartPos,pos);
                    mViewModel.dragSong(moveStartPos, pos);
                }else {
                    ServiceLocator.getPlayService().moveOrderedSong(0,0);
                }
                // Cleared before the replay, so download events that arrive from now on refresh
                // the queue immediately again.
                isItemDragMovingState = false;
                //拖拽完成后刷新在队列更新的过程中的队列数据
                if (hasDownloadSongChangeEventOnDrag) {
                    if (null !=  mSelectedSongAdapter) {
                        mSelectedSongAdapter.notifyDataSetChanged();
                    }
                    hasDownloadSongChangeEventOnDrag = false;
                }
            }
        };
        //拖拽排序
        mSelectedSongAdapter.getDraggableModule().setDragEnabled(true);
        mSelectedSongAdapter.getDraggableModule().setOnItemDragListener(listener);
        // Restricts dragging to vertical moves.
        mSelectedSongAdapter.getDraggableModule().getItemTouchHelperCallback().setDragMoveFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN);
    }

    @Override
    public boolean isSpendEvent() {
        return true;
    }



    @Override
    public void notifySongList() {
        //更新播放列表
        Logger3.debug(  "BaseContentFragment"   , " notifySongList ");
        // A general list change reloads both the queue and the history.
        mViewModel.loadSongQueue();
        mViewModel.loadHistorySongs();

    }

    @Override
    public void onDownloadComplete() {
    }

    @Override
    public void onDownloadProgressChange(DownloadProgressInfo info) {
        //更新播放列表
        mViewModel.loadSongQueue();
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        // Resets all module switches from the display configuration each time the fragment is
        // attached.
        String flip = mDualDisplayConfig.getConfig();
        ModuleSwitches.resetAllSwitches(flip);
    }

    @Override
    public SongOrderViewModel getViewModel() {
        // Scoped to this fragment, so ViewModelProvider returns the same instance on repeated
        // calls while the fragment lives.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(SongOrderViewModel.class);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cl_random) {
            if (DeviceConfig.getPlatform().isSpecialDevice()) {
                // Special devices shuffle through the view model, other devices clear the play
                // queue; both then call selectRandom on the control panel.
                mViewModel.randomSort();
            } else {
                ServiceLocator.getPlayService().clearPlayQueue();
            }
            ControlPanel.getInstance().getAction().selectRandom();
        }

    }

    @Override
    public void onFinish(OrderedSong song, long time, long total) {
    }

    @Override
    public void onIdle(boolean released) {
    }

    @Override
    public void postPrepare() {
    }

    @Override
    public void prePrepare() {
    }

    @Override
    public void onPrepared() {
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onRandomSortComplete() {
        Logger3.debug(  "BaseContentFragment"   , " onRandomSortComplete ");
        // After a shuffle only the queue is reloaded.
        mViewModel.loadSongQueue();
    }

    @Override
    public void onOrderedSongAdded(int position) {
        Logger3.debug(  "BaseContentFragment"   , " onOrderedSongAdded ");
        mViewModel.loadSongQueue();
        // Adding a song reloads both lists, not just the queue.
        mViewModel.loadHistorySongs();
    }

    @Override
    public void onOrderedSongMoved(int from, int to) {
        Logger3.debug(  "BaseContentFragment"   , " onOrderedSongMoved ");
        // The from and to positions are ignored; the whole queue is reloaded.
        mViewModel.loadSongQueue();
    }

    @Override
    public void onOrderedSongCountChanged(int position, int count) {
        Logger3.debug(  "BaseContentFragment"   , " onOrderedSongCountChanged  ");
        mViewModel.loadSongQueue();
        mViewModel.loadHistorySongs();

    }

    @Override
    public void onOrderedSongRemoved(int position, int count) {
        // Only logs; neither list is reloaded here.
        Logger3.debug(  "BaseContentFragment"   , " onOrderedSongRemoved ");
    }

    @Override
    public void onHistoryListChanged() {
        // History changes reload only the sung list.
        mViewModel.loadHistorySongs();
    }

    @Override
    public void onHistoryRemoveSong(int position) {
    }

    @Override
    public void onDownloadComplete(int pos, String songId) {
    }

public void onOrderedSongCountChanged(int position, int count, boolean erpClose) {
            Logger3.debug(  "BaseContentFragment"   , " notifySongList isErpClose ");

}

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes every play-service registration made in initData and initView, including the
        // progress callback.
        ServiceLocator.getPlayService().removePlayerListener(this);
        ServiceLocator.getPlayService().removePlayListCallback(this);
        ServiceLocator.getPlayService().removeHistoryListener(this);
        ServiceLocator.getPlayService().removeProgressCallback(this);

    }




}
