/*
 * Renders the queue of ordered songs and sends row taps either to the play service or, on special
 * devices, to HTTP requests. convert picks one of three looks: cloud songs show download progress
 * or an error mark, the non-cloud row at position 0 shows an SVGA playing animation, and later
 * rows show a drag icon. Tapping the play view removes the song, and tapping the delete view moves
 * it to the top. The listener hears of these only on the non-special path. Attach and detach
 * events reach the animation view only while it is visible.
 */
package com.pelmezo.biz_home.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.syrilor.ktv.feature.entity.WechatBaseBean;
import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.pelmezo.biz_home.R;
import com.pelmezo.biz_home.databinding.ItemSelectedSongLayoutBinding;
import com.pelmezo.biz_main.frg.view.ScrollSVGAImageView;
import com.pelmezo.ktv.AppLogger;
import com.bumptech.glide.load.DecodeFormat;
import com.pelmezo.ktv.ControlPanel;
import com.pelmezo.ktv.DeviceConfig;
import com.pelmezo.ktv.DisplayUtils;
import com.pelmezo.ktv.HttpClient;
import com.pelmezo.ktv.ImageLoader2;
import com.pelmezo.ktv.JsonUtil;
import com.pelmezo.ktv.ResUtils;
import com.pelmezo.ktv.ResultCallback3;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class SelectedSongAdapter extends BaseQuickAdapter<OrderedSong,
        BaseDataBindingHolder<ItemSelectedSongLayoutBinding>>
        implements DraggableModule {

    /**
     * Optional; when null the local actions still run but no one is told.
     */
    public SelectedSongListener listener;

    public SelectedSongAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemSelectedSongLayoutBinding> holder, OrderedSong song) {
        ItemSelectedSongLayoutBinding binding = holder.getDataBinding();
        // Cloud songs are checked before position, so a cloud song at position 0 gets the download
        // look, not the playing animation.
        if (song.isCloud()) {
            binding.playingIconView.setVisibility(View.GONE);
            // With code 0 the progress bar shows getPercent(); any non-zero code hides it and
            // shows the error view, whose tap toasts the error message.
            if (song.getCode() == 0) {
                binding.progressView.setVisibility(View.VISIBLE);
                binding.progressView.setProgress(song.getPercent());
                binding.errorView.setVisibility(View.GONE);
            } else {
                binding.progressView.setVisibility(View.GONE);
                binding.errorView.setVisibility(View.VISIBLE);
            }
            binding.playView.setVisibility(View.VISIBLE);
            binding.playingSvgaView.setVisibility(View.GONE);
            // The move-to-top view is hidden for the first two rows and whenever
            // DisplayUtils.isCloudTopHidden() is true; a cloud song at adapter position 2 shows it
            // unless that flag is set.
            if (holder.getAdapterPosition() <= 1 || DisplayUtils.isCloudTopHidden()) {
                binding.deleteView.setVisibility(View.GONE);
            } else {
                binding.deleteView.setVisibility(View.VISIBLE);
            }
        } else if (holder.getAdapterPosition() == 0) {
            binding.sourceIconView.setVisibility(View.INVISIBLE);
            binding.playingIconView.setVisibility(View.VISIBLE);
            binding.progressView.setVisibility(View.GONE);
            binding.errorView.setVisibility(View.GONE);
            binding.deleteView.setVisibility(View.GONE);
            binding.playView.setVisibility(View.GONE);
            binding.playingIconView.setBackgroundResource(R.drawable.item_selected_playing_icon);
            binding.playingSvgaView.setVisibility(View.VISIBLE);
            // When the animation is cancelled, the static playing icon background is put back.
            binding.playingSvgaView.setPlayerListener(new ScrollSVGAImageView.PlayerListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onCancel() {
                    binding.playingIconView.setBackgroundResource(R.drawable.item_selected_playing_icon);
                }
            });
            binding.playingSvgaView.setPath("heart_video.svga");
        } else {
            binding.playingIconView.setVisibility(View.VISIBLE);
            binding.playingIconView.setBackgroundResource(R.drawable.item_selected_drag_icon);
            binding.progressView.setVisibility(View.GONE);
            binding.errorView.setVisibility(View.GONE);
            // Position 1 hides the move-to-top view, which matches the cloud rule for the first
            // two rows.
            if (holder.getAdapterPosition() == 1) {
                binding.deleteView.setVisibility(View.GONE);
            } else {
                binding.deleteView.setVisibility(View.VISIBLE);
            }
            binding.playView.setVisibility(View.VISIBLE);
            binding.playingSvgaView.setVisibility(View.GONE);
        }
        binding.errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showMessage(getContext(), "下载失败：" + song.getErrorMsg());
            }
        });
        binding.playView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On special devices the removal is only sent as a songdelete request and nothing
                // changes locally here. Otherwise the play service removes the row, the control
                // panel is told, any cloud download is cancelled and then the listener is called.
                if (DeviceConfig.getPlatform().isSpecialDevice()) {
                    deleteSongAt(holder.getLayoutPosition(), song.getSongId());
                } else {
                    ServiceLocator.getPlayService().removeAt(holder.getLayoutPosition());
                    ControlPanel.getInstance().getAction().selectedDel(song.getSongId());
                    if (song.isCloud()) {
                        ServiceLocator.getPlayService().cancelDownload(song.getSongId());
                    }
                    if (null != listener) {
                        listener.onSongClicked(holder.getLayoutPosition(), song);
                    }
                }
            }
        });

        binding.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same split as the play view: special devices send a songtop request, while
                // others move the song up through the play service, notify the control panel and
                // then call onSongDeleted.
                if (DeviceConfig.getPlatform().isSpecialDevice()) {
                    topSongAt(holder.getLayoutPosition());
                } else {
                    ServiceLocator.getPlayService().moveSongToTop(holder.getLayoutPosition());
                    ControlPanel.getInstance().getAction().selectedSongTop();
                    if (null != listener) {
                        listener.onSongDeleted(holder.getLayoutPosition(), song);
                    }
                }
            }
        });

        // A table number of 0 hides the label, though it is still formatted below.
        if (song.getTableNumber() == 0) {
            binding.tableNumberView.setVisibility(View.GONE);
        } else {
            binding.tableNumberView.setVisibility(View.VISIBLE);
        }

        // Numbers under 10 get a leading zero, so 7 shows as "07" and 12 as "12".
        if (song.getTableNumber() < 10) {
            binding.tableNumberView.setText("0" + song.getTableNumber());
        } else {
            binding.tableNumberView.setText(song.getTableNumber() + "");
        }
        binding.artistNameView.setText(song.getArtistName());
        binding.songTitleView.setText(song.getSongTitle());

        // This block sets the source icon's visibility in every branch, so it decides the final
        // state, even for the position 0 row made invisible above; a user id takes precedence over
        // isUdiskPlaySource().
        if (!TextUtils.isEmpty(song.getUserID())) {
            String url = ServiceLocator.getWechatService().getUserHeadUrl(song.getUserID());
            if (!TextUtils.isEmpty(url)) {
                binding.sourceIconView.setVisibility(View.VISIBLE);
                ImageLoader2 imageLoader = ImageLoader2.getInstance();
                // The loader from getInstance() is given its format and circle crop before load()
                // is called.
                imageLoader.format(DecodeFormat.PREFER_ARGB_8888);
                imageLoader.circleCrop();
                imageLoader.load(getContext(), binding.sourceIconView, url);
            } else {
                binding.sourceIconView.setVisibility(View.GONE);
            }
        } else if (song.isUdiskPlaySource()) {
            binding.sourceIconView.setImageDrawable(ResUtils.getDrawable(R.drawable.main_ic_udisk_order_song));
            binding.sourceIconView.setVisibility(View.VISIBLE);
        } else {
            binding.sourceIconView.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the server to move the song at pos to the top. The position goes into a map, which is
     * serialized to a JSON string and stored as the bean's data, and then the bean itself is
     * serialized, so pos 3 sends data as the string {"position":3}. The result list is ignored,
     * and errors are only logged.
     */
    public final void topSongAt(int pos){
        WechatBaseBean baseBean = new WechatBaseBean();
        Map<String,Object> map = new HashMap<>();
        map.put("position",pos);
        baseBean.setData(JsonUtil.toJson(map));
        String json = JsonUtil.toJson(baseBean);
        HttpClient.getInstance().send("songtop", json, new ResultCallback3<List<OrderedSong>>() {
            @Override
            public void onError(int code, String message) {
                AppLogger.error("SelectedSongAdapter"," topSongPostion onError "+message);
            }
            @Override
            public void onResult(List<OrderedSong> data, String message) {

            }
        });


    }
    /**
     * Builds a songdelete request the same way as topSongAt, with position, source and songId in
     * the nested data string; for pos 2 and song id 15 the map holds position 2, source 0 and
     * songId 15. Replies are ignored apart from logging errors.
     */
    public final void deleteSongAt(int pos,int songId){

        WechatBaseBean baseBean = new WechatBaseBean();
        Map<String,Object> map = new HashMap<>();
        map.put("position",pos);
        map.put("source",0);
        map.put("songId",songId);
        baseBean.setData(JsonUtil.toJson(map));
        String json = JsonUtil.toJson(baseBean);
        HttpClient.getInstance().send("songdelete", json, new ResultCallback3<List<OrderedSong>>() {
            @Override
            public void onError(int code, String message) {
                AppLogger.error("SelectedSongAdapter"," deleteSongedPostion onError "+message);

            }

            @Override
            public void onResult(List<OrderedSong> data, String message) {

            }
        });

    }

    /**
     * Fired after the local play-service actions: onSongClicked follows a removal and
     * onSongDeleted follows a move to the top.
     */
    public interface SelectedSongListener {

        void onSongClicked(int pos, OrderedSong orderedSong);

        void onSongDeleted(int pos, OrderedSong orderedSong);
    }

    @Override
    public void onViewAttachedToWindow(@NotNull BaseDataBindingHolder<ItemSelectedSongLayoutBinding> holder) {
        super.onViewAttachedToWindow(holder);
        ItemSelectedSongLayoutBinding binding = holder.getDataBinding();
        // Only a visible animation view, which means the non-cloud row at position 0, gets attach
        // and detach calls; hidden ones skip them.
        if (binding.playingSvgaView.getVisibility() == View.VISIBLE) {
            binding.playingSvgaView.handleAttached();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseDataBindingHolder<ItemSelectedSongLayoutBinding> holder) {
        super.onViewDetachedFromWindow(holder);
        ItemSelectedSongLayoutBinding binding = holder.getDataBinding();
        if (binding.playingSvgaView.getVisibility() == View.VISIBLE) {
            binding.playingSvgaView.handleDetached();
        }
    }
}
