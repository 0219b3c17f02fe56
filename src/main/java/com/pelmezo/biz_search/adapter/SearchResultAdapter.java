/*
 * Shows one mixed search-result list in a RecyclerView: song rows, a single row holding a nested
 * singer grid, and album rows, picked by each MediaItem's getType value (1, 2 or 3). setData
 * replaces the list, insertItems splices items after a position, and binding reads MediaItem
 * flags: A shows the section label, B and C together show the "more" divider and button, D shows
 * the selected icon. Clicks go to the ItemClickListener and are reported to EventReporter, and
 * binding a song whose title holds certain keywords fires the matching IntentListeners. The singer
 * row fills its grid once per setData and pages more singers through SingerDataManager.
 * closeLoadMore, the payload bind path, refreshSelectionState and markSongUnselected change flags
 * and then refresh rows without rebuilding the list.
 */
package com.pelmezo.biz_search.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrilor.ktv.feature.entity.Artist;
import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.feature.entity.network.response.Album;
import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.pelmezo.biz_search.R;
import com.pelmezo.biz_search.intent.IntentType;
import com.pelmezo.ktv.AlbumManager;
import com.pelmezo.ktv.ArtistImageLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.pelmezo.ktv.DeviceConfig;
import com.pelmezo.ktv.EventReporter;
import com.pelmezo.ktv.ExecutorProvider;
import com.pelmezo.ktv.ImageLoader2;
import com.pelmezo.ktv.IntentListener;
import com.pelmezo.ktv.ItemClickListener;
import com.pelmezo.ktv.ListUtils;
import com.pelmezo.ktv.MediaItem;
import com.pelmezo.ktv.NavigatorRouter;
import com.pelmezo.ktv.SingerDataManager;
import com.pelmezo.ktv.Task3;
import com.pelmezo.ktv.TrackEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;

public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Copy-on-write, so the bind loop can iterate listeners while addListener or removeListener
     * change the list, without a ConcurrentModificationException.
     */
    public final List<IntentListener> listeners = new CopyOnWriteArrayList<>();
    public ItemClickListener itemClickListener;
    /**
     * Backing list whose index is the adapter position; every change to it is followed by a notify
     * call so RecyclerView stays in step.
     */
    public final List<MediaItem> items;
    /**
     * Used only for the album description; null or empty gives an empty description.
     */
    public String keyword;
    public Task3 singerClickListener;
    /**
     * Set after the singer grid is first filled and cleared by setData, so later rebinds of the
     * singer row do not reset the grid and drop singers appended by paging.
     */
    public boolean singersLoaded;
    /**
     * Handed to every SingerViewHolder, where it picks the grid span count and the fetch mode used
     * for paging.
     */
    public boolean showAllSingers;
    public NavigatorRouter router;

    public SearchResultAdapter(Context context, NavigatorRouter router, boolean showAllSingers) {
        this.context = context;
        items = new ArrayList<>();
        this.router = router;
        this.showAllSingers = showAllSingers;
    }

    public synchronized void removeListener(final IntentListener listener) {
        listeners.remove(listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The value must be 1, 2 or 3, the only types onCreateViewHolder builds a holder for.
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        // In this class the only payload sent is from closeLoadMore; for song and album rows it
        // just swaps the "more" divider for the normal one and keeps the bound text, images and
        // listeners.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // partial refresh
            if (holder instanceof SongViewHolder) {
                ((SongViewHolder) holder).moreDivide.setVisibility(View.GONE);
                ((SongViewHolder) holder).normalDivide.setVisibility(View.VISIBLE);
            } else if (holder instanceof AlbumViewHolder) {
                ((AlbumViewHolder) holder).moreDivide.setVisibility(View.GONE);
                ((AlbumViewHolder) holder).normalDivide.setVisibility(View.VISIBLE);
            } else {
                // Singer rows have no partial form, so any payload falls back to a full bind.
                onBindViewHolder(holder, position);
            }
        }
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Any other view type falls through and returns null, so getType values outside 1–3 must
        // never reach the list.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 1:
                View songItemView = LayoutInflater.from(context).inflate(R.layout.search_multi_song_item, parent, false);
                holder = new SongViewHolder(songItemView);
                break;
            case 2:
                View singerItemView = LayoutInflater.from(context).inflate(R.layout.search_multi_singer_item, parent, false);
                // SingerViewHolder is an inner class because its clicks use the adapter's context,
                // router and singerClickListener.
                holder = new SingerViewHolder(singerItemView, showAllSingers);
                break;
            case 3:
                View albumItemView = LayoutInflater.from(context).inflate(R.layout.search_multi_album_item, parent, false);
                holder = new AlbumViewHolder(albumItemView);
                break;
            default:
                break;
        }
        return holder;
    }

    public void addListener(IntentListener listener) {
        // Null listeners are dropped here, so the bind loop can call each listener without a null
        // check.
        if(listener!=null) {
            listeners.add(listener);
        }
    }

    /**
     * Clearing B and C first means a later full bind also keeps the divider hidden; the payload
     * then sends this row down the partial-bind path.
     */
    public void closeLoadMore(int position) {
        MediaItem mediaItem = items.get(position);
        mediaItem.setStateB(false);
        mediaItem.setStateC(false);
        notifyItemChanged(position, "close_load_more");
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        // A null item returns before any listener is set, so a recycled view keeps the listeners
        // from its last bind.
        MediaItem item = items.get(position);
        if (item == null) {
            return;
        }

        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // The final false marks a plain row click; addToTop passes true for the same
                // callback, and the two reports differ only in setPlayNow.
                itemClickListener.onItemClickChecked(position, v, item, false);

                if (holder instanceof SongViewHolder) {
                    // Song rows are assumed to carry a Song; any other payload would throw
                    // ClassCastException here.
                    Song song = (Song) item.getItem();
                    EventReporter.getInstance().report(new TrackEvent.TrackEventBuilder()
                            .setAction("在搜索结果页点歌")
                            .setModule("搜索")
                            .setHasPath(TextUtils.isEmpty(song.getPath()) ? "true" : "false")
                            .setPlayNow("false")
                            .setTitle(song.getTitle())
                            .build());
                }
            }
        });

        // 设置内容
        if (holder instanceof SongViewHolder) {
            SongViewHolder viewHolder = (SongViewHolder) holder;
            Song song = (Song) item.getItem();
            viewHolder.titleText.setText(song.getTitle());
            viewHolder.singerText.setText(song.getArtistName());
            // D is the "already ordered" flag kept by refreshSelectionState and
            // markSongUnselected.
            if (item.getStateD()) {
                viewHolder.selectedIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.selectedIcon.setVisibility(View.INVISIBLE);
            }

            ArtistImageLoader.load(viewHolder.headImage, song);

            viewHolder.addToTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        // Passes the whole row view, not the clicked button, so the listener sees
                        // the same view as for a row click.
                        itemClickListener.onItemClickChecked(position, holder.itemView, item, true);
                        EventReporter.getInstance().report(new TrackEvent.TrackEventBuilder()
                                .setAction("在搜索结果页点歌")
                                .setModule("搜索")
                                .setHasPath(TextUtils.isEmpty(song.getPath()) ? "true" : "false")
                                .setPlayNow("true")
                                .setTitle(song.getTitle())
                                .build());
                    }
                }
            });

            viewHolder.collectionText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        // Uses the three-argument onItemClick, which keeps collection taps apart
                        // from the ordering path.
                        itemClickListener.onItemClick(position, holder.itemView, item);

                    }
                }
            });

            // Both B and C must be true; selection type 1 tells the listener the "more" request
            // came from the song section.
            if (item.getStateB() && item.getStateC()) {
                viewHolder.moreDivide.setVisibility(View.VISIBLE);
                viewHolder.normalDivide.setVisibility(View.GONE);
                viewHolder.moreButton.setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        itemClickListener.onItemSelected(position, 1, item, holder.itemView);
                        EventReporter.getInstance().report(new TrackEvent.TrackEventBuilder()
                                .setAction("在搜索结果页点击更多按钮")
                                .setModule("搜索")
                                .setLabel("歌名")
                                .build());
                    }
                });
            } else {
                viewHolder.moreDivide.setVisibility(View.GONE);
                viewHolder.normalDivide.setVisibility(View.VISIBLE);
            }

            // A marks the row that heads its section and shows the section label text.
            if (item.getStateA()) {
                viewHolder.typeText.setVisibility(View.VISIBLE);
                viewHolder.typeText.setText("歌名");
            } else {
                viewHolder.typeText.setVisibility(View.GONE);
            }

            // intent recommendation
            if(listeners.size()>0) {
                String title = song.getTitle();
                if(title.contains("生日")) {
                    for(IntentListener listener:listeners) {
                        // Only listeners whose intentType matches run; with two BIRTHDAY
                        // listeners, one matching title runs both and sends two reports.
                        if(listener.intentType == IntentType.BIRTHDAY) {
                            listener.execute();
                            EventReporter.getInstance().report(new TrackEvent.TrackEventBuilder()
                                    .setAction("智能推荐")
                                    .setModule("搜索")
                                    .setLabel(title)
                                    .build());
                        }
                    }
                } else if(title.contains("婚礼") || title.contains("嫁")) {
                    for(IntentListener listener:listeners) {
                        if(listener.intentType == IntentType.WEDDING) {
                            listener.execute();
                            EventReporter.getInstance().report(new TrackEvent.TrackEventBuilder()
                                    .setAction("智能推荐")
                                    .setModule("搜索")
                                    .setLabel(title)
                                    .build());
                        }
                    }
                }
            }



        } else if (holder instanceof SingerViewHolder) {
            SingerViewHolder viewHolder = (SingerViewHolder) holder;
            // The singer row's payload is the list of grid cells; a payload that is not a List
            // leaves the grid untouched.
            Object data = item.getItem();
            if (data instanceof List) {
                if (!singersLoaded) {
                    // Unchecked cast: the list is assumed to hold MediaItem cells as the inner
                    // adapter expects.
                    List<MediaItem> singers = (List<MediaItem>) data;
                    viewHolder.singerAdapter.setList(singers);
                    singersLoaded = true;
                }
            }
        } else {
            // Any holder that is neither song nor singer is taken as an album, which matches the
            // three types onCreateViewHolder creates.
            AlbumViewHolder viewHolder = (AlbumViewHolder) holder;
            Album album = (Album) item.getItem();
            viewHolder.titleText.setText(album.getModulenNme());
            // With keyword abc the text is the quoted "abc" followed by the suffix; null or empty
            // gives "".
            viewHolder.descText.setText(TextUtils.isEmpty(keyword) ? "" : "\"" + keyword + "\"相关歌单");
            // On the special platform the online picture URL is loaded directly, blurred by 8;
            // elsewhere it is mapped to a local path and loaded only if that file exists,
            // otherwise the image view keeps what it last showed.
            if (DeviceConfig.getPlatform().isSpecialDevice()) {
                // load the online picture directly
                ImageLoader2.getInstance().format(DecodeFormat.PREFER_ARGB_8888)
                        .blur(8)
                        .load(viewHolder.headImage.getContext(), viewHolder.headImage,
                                album.getOnlinePicture());
            } else {
                String localPath = AlbumManager.getInstance().resolveImageUrl(album.getOnlinePicture());
                if (new File(localPath).exists()) {
                    ImageLoader2.getInstance().format(DecodeFormat.PREFER_ARGB_8888)
                            .blur(8)
                            .load(viewHolder.headImage.getContext(), viewHolder.headImage, localPath);
                }
            }

            // Selection type 3 tells the listener the "more" request came from the album section.
            if (item.getStateB() && item.getStateC()) {
                viewHolder.moreDivide.setVisibility(View.VISIBLE);
                viewHolder.normalDivide.setVisibility(View.GONE);
                viewHolder.moreButton.setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        itemClickListener.onItemSelected(position, 3, item, holder.itemView);
                        EventReporter.getInstance().report(new TrackEvent.TrackEventBuilder()
                                .setAction("在搜索结果页点击更多按钮")
                                .setModule("搜索")
                                .setLabel("榜单")
                                .build());
                    }
                });
            } else {
                viewHolder.moreDivide.setVisibility(View.GONE);
                viewHolder.normalDivide.setVisibility(View.VISIBLE);
            }

            if (item.getStateA()) {
                viewHolder.typeText.setVisibility(View.VISIBLE);
                viewHolder.typeText.setText("歌单");
            } else {
                viewHolder.typeText.setVisibility(View.GONE);
            }
        }
    }

    public void clearCallback() {
        // SingerDataManager keeps the callback last set by a SingerViewHolder (its
        // setMoreVisible); setting null drops that link to the holder and its views.
        SingerDataManager.getInstance().setCallback((SingerDataManager.DataCallback2) null);

    }

    public static class SongViewHolder extends RecyclerView.ViewHolder {
        public final ImageView headImage;
        public final TextView titleText;
        public final TextView typeText;
        public final TextView singerText;
        public final ImageView moreButton;
        public final ViewGroup moreDivide;
        public final View normalDivide;
        public final TextView addToTop;
        public final ImageView selectedIcon;
        public final TextView collectionText;

        /**
         * Looks up each child view once per inflated row so binding needs no lookups; the same ids
         * are shared with the album layout.
         */
        public SongViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.iv_head);
            titleText = itemView.findViewById(R.id.textview);
            typeText = itemView.findViewById(R.id.type_text);
            moreButton = itemView.findViewById(R.id.search_has_more);
            moreDivide = itemView.findViewById(R.id.hasmore_divide);
            normalDivide = itemView.findViewById(R.id.normal_divide);
            singerText = itemView.findViewById(R.id.textview_by_singer);
            addToTop = itemView.findViewById(R.id.add_to_top);
            ImageView downloadIcon = itemView.findViewById(R.id.iv_download_icon);
            collectionText = itemView.findViewById(R.id.tv_song_collection);
            selectedIcon = itemView.findViewById(R.id.iv_selected_icon);
        }


    }

    /**
     * Hosts the nested singer grid and its header "more" button; state about which singers are
     * shown lives in InnerSingerAdapter.
     */
    public class SingerViewHolder extends RecyclerView.ViewHolder {
        public final InnerSingerAdapter singerAdapter;

        public ImageView hasMoreIcon;

        public ConstraintLayout hasMoreDivide;
        public View normalDivide;

        /**
         * initViews runs before the inner adapter and the SingerDataManager callback are set up,
         * so the divider fields exist before setMoreVisible can be called.
         */
        public SingerViewHolder(@NonNull @NotNull View itemView, boolean showAllSinger) {
            super(itemView);
            RecyclerView singerList = itemView.findViewById(R.id.search_result_inner_singer);
            initViews(itemView);
            singerList.setItemAnimator(null);
            singerAdapter = new InnerSingerAdapter(this::setMoreVisible, showAllSinger);
            // Span count comes from SingerDataManager for the showAllSinger mode, so the grid
            // width matches the batch size it fetches.
            singerList.setLayoutManager(new GridLayoutManager(context, SingerDataManager.getInstance().getSpanCount(showAllSinger), RecyclerView.VERTICAL, false));
            singerList.setAdapter(singerAdapter);
            singerAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Runs for every cell tap, including the "more" cell, before the cell is examined.
                if (singerClickListener != null) {
                    singerClickListener.execute();
                }
                MediaItem singerItem = (MediaItem) adapter.getItem(position);
                // E marks the trailing "more" cell: it is removed first, and fetchSingers then
                // appends the next batch through addData, so the cell does not stay among the
                // singers.
                if (singerItem.getStateE()) {
                    // more group
                    singerAdapter.remove(singerItem);
                    SingerDataManager.getInstance().fetchSingers(singerAdapter::addData, showAllSinger);
                } else {
                    // Only cells holding an Artist navigate; other cells do nothing beyond the
                    // click callback above.
                    if (singerItem.getItem() != null && (singerItem.getItem() instanceof Artist)) {
                        Artist singer = (Artist) (singerItem.getItem());
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("BUNDLE_SINGER", singer);
                        router.navigate("/biz_home/home/SingerFragment", bundle);

                        EventReporter.getInstance().report(new TrackEvent.TrackEventBuilder()
                                .setAction("在搜索结果页点歌星")
                                .setModule("搜索")
                                .setLabel(singer.getName())
                                .build());
                    }
                }
            });
            // Registers this holder with SingerDataManager, replacing any earlier callback, so the
            // manager can switch the dividers when it knows whether more singers exist.
            SingerDataManager.getInstance().setCallback(this::setMoreVisible);
            hasMoreIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The header button pages the same way as the "more" cell but leaves the
                    // grid's cells alone.
                    SingerDataManager.getInstance().fetchSingers(singerAdapter::addData, showAllSinger);
                    EventReporter.getInstance().report(new TrackEvent.TrackEventBuilder()
                            .setAction("在搜索结果页点击更多按钮")
                            .setModule("搜索")
                            .setLabel("歌星")
                            .build());
                }
            });
        }

        public final void initViews(View itemView) {
            hasMoreIcon = itemView.findViewById(R.id.singer_search_has_more);
            hasMoreDivide = itemView.findViewById(R.id.singer_has_more_divide);
            normalDivide = itemView.findViewById(R.id.singer_normal_divide);
        }

        /**
         * true shows the "has more" divider and hides the normal one; false does the reverse.
         */
        public final void setMoreVisible(boolean singerExist) {
            ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    if (singerExist) {
                        hasMoreDivide.setVisibility(View.VISIBLE);
                        normalDivide.setVisibility(View.GONE);
                    } else {
                        hasMoreDivide.setVisibility(View.GONE);
                        normalDivide.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Same view ids as the song row plus a description text; rows are filled in the album branch
     * of onBindViewHolder.
     */
    public static class AlbumViewHolder extends RecyclerView.ViewHolder {
        public final ImageView headImage;
        public final TextView titleText;
        public final TextView descText;
        public final TextView typeText;
        public final ImageView moreButton;
        public final ViewGroup moreDivide;
        public final View normalDivide;

        public AlbumViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.iv_head);
            titleText = itemView.findViewById(R.id.textview);
            typeText = itemView.findViewById(R.id.type_text);
            moreButton = itemView.findViewById(R.id.search_has_more);
            moreDivide = itemView.findViewById(R.id.hasmore_divide);
            normalDivide = itemView.findViewById(R.id.normal_divide);
            descText = itemView.findViewById(R.id.tv_album_des);
        }

    }

    public void setData(List<MediaItem> newDatas, String keyword) {
        // Reset before the notify so the coming bind of the singer row fills the grid from the new
        // data.
        singersLoaded = false;
        items.clear();
        items.addAll(newDatas);
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    /**
     * Inserts after the given position, so place may run from -1 (insert at the top) to size-1;
     * place 4 with 3 new items notifies positions 5–7. The parameter hides the field, so the
     * backing list is read through this.items.
     */
    public void insertItems(List<MediaItem> items, int place) {
        List<MediaItem> currentList = this.items;
        currentList.addAll(place + 1, items);
        notifyItemRangeInserted(place + 1, items.size());
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * An id of 0 is ignored. Each song row with that id has D cleared and posts its own full
     * refresh to the main looper, so the notify runs on the main thread whatever thread calls
     * this.
     */
    public void markSongUnselected(int songId) {
        if (songId != 0) {
            int currentPos = 0;
            List<MediaItem> currentList = items;
            while (currentPos < currentList.size()) {
                MediaItem mediaItem = currentList.get(currentPos);
                if (mediaItem.type == 1) {
                    Song song = (Song) mediaItem.getItem();
                    if (song.getSongId() == songId) {
                        mediaItem.setStateD(false);
                        new Handler(Looper.getMainLooper()).post(this::notifyDataSetChanged);
                    }
                }
                currentPos++;
            }
        }
    }

    /**
     * hasMatch stays true unless some ordered song with a non-zero id has this row's id, and true
     * clears D. With ordered ids [5, 0], a row with id 5 gets D true, while a row with id 0 gets D
     * false because entries with id 0 are skipped. A null or empty list clears D on every song
     * row.
     */
    public void refreshSelectionState(List<OrderedSong> orderedSongList) {
        List<MediaItem> currentList = this.items;
        for (int i = 0; i < currentList.size(); i++) {
            MediaItem mediaItem = currentList.get(i);
            if (mediaItem.type == 1) {
                Song song = (Song) mediaItem.getItem();
                boolean hasMatch = true;
                if (!ListUtils.isEmpty(orderedSongList)) {
                    Iterator<OrderedSong> songIterator = orderedSongList.iterator();
                    while (songIterator.hasNext()) {
                        OrderedSong orderedSong = songIterator.next();
                        if (orderedSong.getSongId() != 0 && song.getSongId() == orderedSong.getSongId()) {
                            hasMatch = false;
                        }
                    }
                }
                if (hasMatch) {
                    mediaItem.setStateD(false);
                } else {
                    mediaItem.setStateD(true);
                }
                // Posted once per song row, not once per call, and run later on the main looper.
                new Handler(Looper.getMainLooper()).post(this::notifyDataSetChanged);
            }
        }
    }

    public void setSingerClickListener(Task3 listener) {
        this.singerClickListener = listener;
    }
}
