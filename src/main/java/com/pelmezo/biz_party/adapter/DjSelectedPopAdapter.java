/*
 * Binds the ordered-song list shown in a draggable popup, putting each row into one of three
 * states: a song found in SelectedSongListManager's downloading map shows progress or an error
 * icon, position 0 otherwise shows as the playing row with an SVGA animation, and every other row
 * shows a drag handle. Row clicks on the error icon, delete and top texts call
 * SelectedSongListManager, ControlPanel or DjSongClickListener, then report to the optional
 * OnSongActionListener with the row's layout position at click time. The attach and detach hooks
 * pass window events to the animation view only while convert has left it visible.
 */
package com.pelmezo.biz_party.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.syrilor.ktv.feature.song.order.DownloadingSongInfo;
import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.pelmezo.biz_main.frg.view.ScrollSVGAImageView;
import com.pelmezo.biz_party.R;
import com.pelmezo.biz_party.databinding.PartyItemDjSongPopLayoutBinding;
import com.bumptech.glide.load.DecodeFormat;
import com.pelmezo.ktv.DjSongClickListener;
import com.pelmezo.ktv.ControlPanel;
import com.pelmezo.ktv.ImageLoader2;
import com.pelmezo.ktv.SelectedSongListManager;
import com.pelmezo.ktv.ServiceLocator;

import org.jetbrains.annotations.NotNull;

public class DjSelectedPopAdapter extends BaseQuickAdapter<OrderedSong, BaseDataBindingHolder<PartyItemDjSongPopLayoutBinding>> implements
        DraggableModule {

    /**
     * May be null; the delete and top clicks still send their ControlPanel action but skip the
     * callback.
     */
    public OnSongActionListener listener;

    public void setListener(OnSongActionListener listener) {
        this.listener = listener;
    }

    public DjSelectedPopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseDataBindingHolder<PartyItemDjSongPopLayoutBinding> holder) {
        super.onViewDetachedFromWindow(holder);
        PartyItemDjSongPopLayoutBinding binding = holder.getDataBinding();
        if (binding.dragIconVideo.getVisibility() == View.VISIBLE) {
            binding.dragIconVideo.handleDetached();
        }
    }

    @Override
    public void convert(@NotNull final BaseDataBindingHolder<PartyItemDjSongPopLayoutBinding> holder, final OrderedSong item) {
        final PartyItemDjSongPopLayoutBinding binding = holder.getDataBinding();

        // The map is keyed by song id, so a downloading song takes the download state at any
        // position, even position 0.
        DownloadingSongInfo downloadingSongInfo = SelectedSongListManager.getInstance().getDownloadingSongs().get(item.getSongId());
        if (downloadingSongInfo != null) {
            binding.dragIcon.setVisibility(View.GONE);

            // Code 0 shows the progress bar; any other code hides it and shows the error icon
            // instead; the percent is written in both branches.
            if (downloadingSongInfo.getCode() == 0) {
                binding.downloadProgress.setVisibility(View.VISIBLE);
                binding.downloadProgress.setProgress(downloadingSongInfo.getPercent());
                binding.downloadErrorIcon.setVisibility(View.GONE);
            } else {
                binding.downloadProgress.setVisibility(View.GONE);
                binding.downloadProgress.setProgress(downloadingSongInfo.getPercent());
                binding.downloadErrorIcon.setVisibility(View.VISIBLE);
            }

            binding.deleteText.setVisibility(View.VISIBLE);
            binding.dragIconVideo.setVisibility(View.GONE);

            // Positions 0 and 1 hide the top text; from position 2 on it is shown, e.g. a
            // downloading song at position 3 can be topped.
            if (holder.getAdapterPosition() <= 1) {
                binding.topText.setVisibility(View.GONE);
            } else {
                binding.topText.setVisibility(View.VISIBLE);
            }
        } else {
            // Row 0 with no download hides the top, delete and download views and shows the
            // playing icon under the animation view.
            if (holder.getAdapterPosition() == 0) {
                binding.dragIcon.setVisibility(View.VISIBLE);
                binding.downloadProgress.setVisibility(View.GONE);
                binding.downloadErrorIcon.setVisibility(View.GONE);
                binding.topText.setVisibility(View.GONE);
                binding.deleteText.setVisibility(View.GONE);

                binding.dragIcon.setBackgroundResource(R.drawable.item_selected_playing_icon);
                binding.dragIconVideo.setVisibility(View.VISIBLE);
                // onCancel puts the playing icon back as the drag icon background; onStart does
                // nothing.
                binding.dragIconVideo.setPlayerListener(new ScrollSVGAImageView.PlayerListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCancel() {
                        binding.dragIcon.setBackgroundResource(R.drawable.item_selected_playing_icon);
                    }

                });
                binding.dragIconVideo.setPath("heart_video.svga");
            } else {
                binding.dragIcon.setVisibility(View.VISIBLE);
                binding.dragIcon.setBackgroundResource(R.drawable.item_selected_drag_icon);

                binding.downloadProgress.setVisibility(View.GONE);
                binding.downloadErrorIcon.setVisibility(View.GONE);
                if (holder.getAdapterPosition() == 1) {
                    binding.topText.setVisibility(View.GONE);
                } else {
                    binding.topText.setVisibility(View.VISIBLE);
                }
                binding.deleteText.setVisibility(View.VISIBLE);
                binding.dragIconVideo.setVisibility(View.GONE);
            }
        }

        // Removes this row from the selected list by layout position and drops its downloading
        // record, then marks the song with reAddAfterError and passes it to a new
        // DjSongClickListener's onOrderedSongClick.
        binding.downloadErrorIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectedSongListManager.getInstance().removeAndGetSongId(holder.getLayoutPosition());
                SelectedSongListManager.getInstance().removeDownloadingSong(item.getSongId());
                item.setReAddAfterError(true);
                DjSongClickListener djSongClickListener = new DjSongClickListener();
                djSongClickListener.onOrderedSongClick(item, holder.itemView, holder.getLayoutPosition());
            }
        });

        // Sends selectedDel for the song id, then clears reAddAfterError and passes the
        // downloading info captured when the row was bound, which is null for a song that was not
        // downloading.
        binding.deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ControlPanel.getInstance().getAction().selectedDel(item.getSongId());
                if (listener != null) {
                    item.setReAddAfterError(false);
                    listener.onSongReAdd(holder.getLayoutPosition(), item, downloadingSongInfo);
                }
            }
        });
        // selectedSongTop takes no song id; the listener is then told through onSongRemove with
        // the row's layout position.
        binding.topText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ControlPanel.getInstance().getAction().selectedSongTop();

                if (listener != null) {
                    listener.onSongRemove(holder.getLayoutPosition(), item);
                }
            }
        });

        binding.singerName.setText(item.getArtistName());
        binding.songName.setText(item.getSongTitle());

        // The avatar shows only when the song has a user id and the WeChat service returns a
        // non-empty head URL; otherwise it is set GONE so a recycled row does not keep an earlier
        // avatar.
        if (!TextUtils.isEmpty(item.getUserID())) {
            String wechatUrl = ServiceLocator.getWechatService().getUserHeadUrl(item.getUserID());
            if (!TextUtils.isEmpty(wechatUrl)) {
                binding.userHead.setVisibility(View.VISIBLE);

                ImageLoader2 imageLoader = ImageLoader2.getInstance();
                imageLoader.format(DecodeFormat.PREFER_ARGB_8888);
                imageLoader.circleCrop();
                imageLoader.load(getContext(), binding.userHead, wechatUrl);
                loadUserHead(binding, wechatUrl);
            } else {
                binding.userHead.setVisibility(View.GONE);
            }
        } else {
            binding.userHead.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NotNull BaseDataBindingHolder<PartyItemDjSongPopLayoutBinding> holder) {
        super.onViewAttachedToWindow(holder);
        PartyItemDjSongPopLayoutBinding binding = holder.getDataBinding();
        if (binding.dragIconVideo.getVisibility() == View.VISIBLE) {
            binding.dragIconVideo.handleAttached();
        }
    }

    /**
     * Options go on the shared ImageLoader2 instance and must be set before load(). The default
     * head drawable covers both the loading and the failure states.
     */
    public final void loadUserHead(PartyItemDjSongPopLayoutBinding binding, String wechatUrl) {
        ImageLoader2 imageLoader = ImageLoader2.getInstance();
        imageLoader.format(DecodeFormat.PREFER_ARGB_8888);
        imageLoader.circleCrop();
        imageLoader.error(R.drawable.song_order_user_head);
        imageLoader.placeholder(R.drawable.song_order_user_head);
        imageLoader.load(getContext(), binding.userHead, wechatUrl);
    }

    /**
     * Callbacks from the delete and top clicks, each given the row's layout position read when the
     * click happens.
     */
    public interface OnSongActionListener {

        void onSongRemove(int position, OrderedSong orderedSong);

        void onSongReAdd(int position, OrderedSong orderedSong, DownloadingSongInfo downloadingSongInfo);

    }
}
