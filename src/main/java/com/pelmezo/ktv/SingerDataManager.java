package com.pelmezo.ktv;

import androidx.core.util.Consumer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.syrilor.ktv.feature.entity.Artist;
import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.feature.entity.network.response.Album;
import com.syrilor.ktv.network.livedata.NetStateLiveData;
import com.syrilor.ktv.network.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 全局搜索：按关键字向云端（SearchApi）取一页结果，整理成搜索页的 MediaItem 列表：歌曲段（type 1）、
 * 一行歌星（type 2）、歌单段（type 3）。记住当前关键字和各段已取的页，"更多"取下一页；歌星行每次多显示一批。
 */
public class SingerDataManager {
    private static final String TAG = "SingerDataManager";
    /** 每页条数，歌曲和歌单各段相同 */
    public static final int PAGE_SIZE = 10;

    /**
     * 歌星行的"更多"是否还有。
     */
    public interface DataCallback2 {
        void onTargetPositionBound(boolean hasMore);
    }

    /**
     * 一次新搜索：结果经 MusicSearchCallback 回到 outer.handleResult。
     */
    public static final class SearchTask {
        public final SingerDataManager outer;
        public final String keyword;

        public SearchTask(SingerDataManager outer, String keyword) {
            this.outer = outer;
            this.keyword = keyword;
        }
    }

    private static final SingerDataManager instance = new SingerDataManager();

    public static SingerDataManager getInstance() {
        return instance;
    }

    public String keyword;
    public SongListListener resultListener;
    public DataCallback2 callback;
    public boolean dualDisplay;
    public int songPage = 1;
    public int albumPage = 1;
    /** 本次结果的全部歌星，以及歌星行已显示的个数 */
    public final List<Artist> singers = new ArrayList<>();
    public int shownSingers;

    public void setCallback(DataCallback2 callback) {
        this.callback = callback;
    }

    /**
     * 歌星行的列数：双屏时窄一些。
     */
    public int getSpanCount(boolean dualDisplay) {
        return dualDisplay ? 4 : 6;
    }

    /**
     * 歌星行每批显示的个数：一行。
     */
    public int getCount(boolean dualDisplay) {
        return getSpanCount(dualDisplay);
    }

    /**
     * 新搜索：结果整理后交给 listener（为 null 时只记下结果）。
     */
    public void search(String keyword, SongListListener listener, LifecycleOwner owner, boolean dualDisplay) {
        this.keyword = keyword;
        this.resultListener = listener;
        this.dualDisplay = dualDisplay;
        songPage = 1;
        albumPage = 1;
        request(keyword, 1, owner, new MusicSearchCallback(new SearchTask(this, keyword), dualDisplay));
    }

    /**
     * 某段的下一页：type 1 歌曲，3 歌单；只交回该段的新行。
     */
    public void load(int type, SongListListener observer, boolean dualDisplay) {
        final int page = type == 3 ? ++albumPage : ++songPage;
        final String forKeyword = keyword;
        request(forKeyword, page, null, new Callback<MusicSearchResult>() {
            @Override
            public void onSuccess(MusicSearchResult result) {
                if (forKeyword == null ? keyword != null : !forKeyword.equals(keyword)) {
                    return;
                }
                List<MediaItem> items = type == 3
                        ? section(3, result.getModuleListInfo() == null ? null : result.getModuleListInfo().getResult(), false)
                        : section(1, result.getMediaInfo() == null ? null : result.getMediaInfo().getSongs(), false);
                if (observer != null) {
                    observer.onSongListChanged(items);
                }
            }

            @Override
            public void onError(String error) {
                AppLogger.error(TAG, "load more " + type + ": " + error);
                if (forKeyword == null ? keyword != null : !forKeyword.equals(keyword)) {
                    return;
                }
                if (type == 3 && albumPage == page) {
                    albumPage--;
                } else if (type != 3 && songPage == page) {
                    songPage--;
                }
            }
        });
    }

    /**
     * 第一页结果：歌曲段、歌星行、歌单段依次排列。
     */
    public void handleResult(MusicSearchResult result, int page, boolean firstPage, boolean dualDisplay) {
        List<MediaItem> items = new ArrayList<>(section(1, result.getMediaInfo() == null ? null : result.getMediaInfo().getSongs(), firstPage));
        singers.clear();
        shownSingers = 0;
        if (result.getActorInfo() != null) {
            singers.addAll(result.getActorInfo().getArtists());
        }
        if (!singers.isEmpty()) {
            items.add(new MediaItem(2, nextSingers(dualDisplay)));
        }
        if (result.getModuleListInfo() != null) {
            items.addAll(section(3, result.getModuleListInfo().getResult(), firstPage));
        }
        if (resultListener != null) {
            resultListener.onSongListChanged(items);
        }
    }

    /**
     * 歌星行的下一批，交给 consumer；之后告诉 callback 是否还有。
     */
    public void fetchSingers(Consumer<List<MediaItem>> consumer, boolean dualDisplay) {
        List<MediaItem> batch = nextSingers(dualDisplay);
        consumer.accept(batch);
        if (callback != null) {
            callback.onTargetPositionBound(shownSingers < singers.size());
        }
    }

    private List<MediaItem> nextSingers(boolean dualDisplay) {
        int end = Math.min(singers.size(), shownSingers + getCount(dualDisplay));
        List<MediaItem> batch = new ArrayList<>();
        for (int i = shownSingers; i < end; i++) {
            batch.add(new MediaItem(2, singers.get(i)));
        }
        shownSingers = end;
        for (MediaItem item : batch) {
            item.value = shownSingers < singers.size();
        }
        return batch;
    }

    /**
     * 一段的行：首行显示段名，满页时末行带"更多"。
     */
    private static List<MediaItem> section(int type, List<?> data, boolean first) {
        List<MediaItem> items = new ArrayList<>();
        if (data == null) {
            return items;
        }
        for (Object o : data) {
            items.add(new MediaItem(type, o));
        }
        if (!items.isEmpty()) {
            items.get(0).setStateA(first);
            if (data.size() >= PAGE_SIZE) {
                MediaItem last = items.get(items.size() - 1);
                last.setStateB(true);
                last.setStateC(true);
            }
        }
        return items;
    }

    private void request(String keyword, int page, LifecycleOwner owner, Callback<MusicSearchResult> callback) {
        JSONObject query = new JSONObject();
        query.put("keyword", keyword);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), query.toJSONString());
        NetStateLiveData<BaseResponse<MusicSearchResult>> live =
                OkHttpFactory.getInstance().createService(SearchApi.class).searchMedia(page, PAGE_SIZE, 1, body);
        Observer<Integer> stateObserver = new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {
                live.getState().removeObserver(this);
                BaseResponse<MusicSearchResult> response = live.getValue();
                if (state != null && state == 200 && response != null && response.data != null) {
                    callback.onSuccess(response.data);
                } else {
                    AppLogger.error(TAG, "search " + keyword + " page " + page + ": state " + state);
                    callback.onError(String.valueOf(state));
                }
            }
        };
        if (owner != null) {
            live.getState().observe(owner, stateObserver);
        } else {
            live.getState().observeForever(stateObserver);
        }
    }
}
