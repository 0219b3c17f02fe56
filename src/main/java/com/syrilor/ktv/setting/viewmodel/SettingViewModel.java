/*
 * Backs the settings screens by holding the menu entries, song and singer search results, carousel
 * songs, a song list and the song and singer blacklists in public MutableLiveData fields that the
 * UI observes. Each method does its database or DAO work away from the caller, through
 * BackgroundTaskRunner.runWithLoading with a progress message, the IO executor, or RxJava on the
 * IO scheduler, and then posts a list. Most changes also call the play service's
 * notifyDataChanged. The add and remove methods edit the list already held in a LiveData and post
 * it again. For that reason the load methods must fill a list before position-based removal,
 * carousel adds or refreshSettingItems can use it.
 */
package com.syrilor.ktv.setting.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syrilor.ktv.feature.entity.Artist;
import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.feature.util.SongConvert;
import com.syrilor.ktv.setting.R;
import com.pelmezo.ktv.AppContext;
import com.pelmezo.ktv.ArtistManager;
import com.pelmezo.ktv.BackgroundTaskRunner;
import com.pelmezo.ktv.CarouselType;
import com.pelmezo.ktv.CollectionUtils;
import com.pelmezo.ktv.DbUtils;
import com.pelmezo.ktv.DeviceUpgradeViewHelper;
import com.pelmezo.ktv.EventHandler;
import com.pelmezo.ktv.ExecutorProvider;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.ResUtils;
import com.pelmezo.ktv.SettingCategory;
import com.pelmezo.ktv.SettingServiceManager;
import com.pelmezo.ktv.SingerBlacklistDao;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.ShuffleSongDao;
import com.pelmezo.ktv.SongBlacklist;
import com.pelmezo.ktv.SongDatabase;
import com.pelmezo.ktv.SongRepository6;
import com.pelmezo.ktv.ToastUtils;
import com.pelmezo.ktv.UDiskManager;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class SettingViewModel extends BaseViewModel {

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 设置类型
     */
    public MutableLiveData<List<EventHandler>> settingItems = new MutableLiveData<>();

    /**
     * 搜索的歌曲
     */
    public MutableLiveData<List<Song>> songSearchResults = new MutableLiveData<>();

    /**
     * 轮播的歌曲
     */
    public MutableLiveData<List<Song>> carouselSongs = new MutableLiveData<>();

    /**
     * 所有歌曲
     */
    public MutableLiveData<List<Song>> topSongs = new MutableLiveData<>();

    /**
     * 黑名单歌曲
     */
    public MutableLiveData<List<Song>> blackSongs = new MutableLiveData<>();

    /**
     * 搜索的歌手
     */
    public MutableLiveData<List<Artist>> singerSearchResults = new MutableLiveData<>();

    /**
     * 黑名单歌手
     */
    public MutableLiveData<List<Artist>> blackSingers = new MutableLiveData<>();


    /**
     * 添加歌手到黑名单
     *
     * @param artist 要添加的歌手对象
     */
    public void addBlackSinger(Artist artist) {
        // The first task writes the blacklist and notifies the play service. The second task only
        // appends to the in-memory list rather than reloading the whole blacklist.
        BackgroundTaskRunner.runWithLoading(new Runnable() {
            @Override
            public void run() {
                SingerBlacklistDao.getInstance().addToBlacklist(artist);
                ServiceLocator.getPlayService().notifyDataChanged();
            }
        }, new Runnable() {
            @Override
            public void run() {
                List<Artist> blackSingerList = blackSingers.getValue();
                // A list that was never loaded, or that clearBlackList set to null, is replaced by
                // a new list holding only this artist.
                if (blackSingerList == null) {
                    blackSingerList = new ArrayList<>();
                }


                blackSingerList.add(artist);
                blackSingers.postValue(blackSingerList);
            }
        }, ResUtils.getString(R.string.setting_black_adding));
    }

    /**
     * Runs on the caller's thread and leaves blackSingers and the play service alone, because
     * importBlackSingersFromUsb notifies and reloads afterwards. The count is the number of
     * artists looked up, not the number of IDs passed in.
     */
    public final int importBlackSingers(ArrayList<Integer> singerIds) {
        List<Artist> artists = SongDatabase.getArtistsByIds(singerIds);
        SingerBlacklistDao.getInstance().addAllToBlacklist(artists);
        return artists.size();
    }

    /**
     * 将指定的歌手从黑名单中移除
     *
     * @param singer 要移除的歌手
     */
    public void removeBlackSinger(Artist singer) {
        BackgroundTaskRunner.runWithLoading(new Runnable() {
            @Override
            public void run() {
                // Storage is matched by member ID, but the list below is matched with
                // List.remove(Object), which uses Artist.equals. The argument must therefore equal
                // an entry of blackSingers for the shown list to change.
                SingerBlacklistDao.getInstance().removeById(singer.getMemberId());

                ServiceLocator.getPlayService().notifyDataChanged();
            }
        }, new Runnable() {
            @Override
            public void run() {
                List<Artist> blackSingerList = blackSingers.getValue();
                // If nothing was loaded there is no list to update, although the stored blacklist
                // has already been changed in the first task.
                if (blackSingerList == null) {
                    return;
                }
                blackSingerList.remove(singer);
                blackSingers.postValue(blackSingerList);
            }
        }, ResUtils.getString(R.string.setting_black_deleting));
    }

    /**
     * 添加歌曲到黑名单
     *
     * @param song 要添加的歌曲
     */
    public void addBlackSong(final Song song) {
        // This runs on the IO executor with no progress message. The list is appended and the play
        // service notified only when addSong returns true; a false result leaves both as they
        // were.
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (SongBlacklist.getInstance().addSong(song)) {
                    List<Song> blackList = blackSongs.getValue();
                    if (blackList == null) {
                        blackList = new ArrayList<>();
                    }

                    blackList.add(song);
                    blackSongs.postValue(blackList);
                    ServiceLocator.getPlayService().notifyDataChanged();
                }
            }
        });
    }

    /**
     * Works like importBlackSingers: it is synchronous, returns the number of songs found for the
     * IDs, and neither posts blackSongs nor notifies.
     */
    public final int importBlackSongs(ArrayList<Integer> songIds) {
        List<Song> songs = SongDatabase.getSongsByIds(songIds);
        SongBlacklist.getInstance().addSongs(songs);
        return songs.size();
    }

    /**
     * 将指定的歌曲从黑名单中移除
     *
     * @param songId   要移除的歌曲ID
     * @param position 歌曲在黑名单列表中的位置
     */
    public void removeBlackSong(final int songId, final int position) {
        BackgroundTaskRunner.runWithLoading(new Runnable() {
            @Override
            public void run() {
                SongBlacklist.getInstance().removeSong(songId);
                ServiceLocator.getPlayService().notifyDataChanged();
            }
        }, new Runnable() {
            @Override
            public void run() {
                // blackSongs must be loaded and position must lie inside it. The entry at position
                // is removed whatever songId is, so both arguments must refer to the same song.
                Song song = blackSongs.getValue().get(position);
                blackSongs.getValue().remove(song);
                blackSongs.postValue(blackSongs.getValue());
            }
        }, ResUtils.getString(R.string.setting_black_deleting));
    }

    /**
     * 清空所有黑名单信息
     */
    public void clearBlackList() {
        BackgroundTaskRunner.runWithLoading(new Runnable() {
            @Override
            public void run() {
                SongBlacklist.getInstance().clearIfEnabled();
                // The stored singers are cleared by passing the in-memory blackSingers list, so
                // the removal covers what that list holds at this point.
                SingerBlacklistDao.getInstance()
                        .removeAllFromBlacklist(blackSingers.getValue());

                ServiceLocator.getPlayService().notifyDataChanged();
            }
        }, new Runnable() {
            @Override
            public void run() {
                // Both lists are posted as null, not as empty lists. addBlackSinger and
                // addBlackSong then start a new list, and removeBlackSinger returns early.
                blackSingers.postValue(null);
                blackSongs.postValue(null);
            }
        }, ResUtils.getString(R.string.setting_black_clearing));
    }

    /**
     * 从U盘导入黑名单歌曲。
     *
     * <p>
     * 该方法会在U盘根目录上查找名为allblacklist.txt的文件，
     * 从该文件中读取歌曲ID，并将对应的歌曲添加到黑名单中。
     */
    public void importBlackSongsFromUsb() {
        // Drive roots are looked up on the calling thread. With no drive, only a toast is shown
        // and no task is run.
        final List<String> paths = UDiskManager.getInstance().findUdiskPaths();

        if (CollectionUtils.isEmpty(paths)) {
            ToastUtils.showMessage(appContext,
                    ResUtils.getString(R.string.setting_un_find_u_disk));
            return;
        }

        // A one-element array lets the anonymous Runnables add to a count and read it, since a
        // captured local variable cannot be reassigned.
        int[] songCount = {0};
        BackgroundTaskRunner.runWithLoading(new Runnable() {
            @Override
            public void run() {

                for (String rootPath : paths) {
                    // Each drive root is checked for the file and roots without it are skipped.
                    // Counts are summed across drives, so 3 songs on one drive and 4 on another
                    // give 7.
                    File blackSongListFile = new File(rootPath, "allblacklist.txt");
                    if (blackSongListFile.exists()) {
                        ArrayList<Integer> songIds = DbUtils.readIntegerLines(blackSongListFile.getPath());
                        songCount[0] += importBlackSongs(songIds);
                    }
                }

                ServiceLocator.getPlayService().notifyDataChanged();
            }
        }, new Runnable() {
            @Override
            public void run() {
                ToastUtils.showMessage(appContext,
                        ResUtils.getString(R.string.setting_black_import_song_count, songCount[0]));
                // The whole blacklist is reloaded from storage, because the imported Song objects
                // are not kept here.
                loadBlackSongs();
            }
        }, ResUtils.getString(R.string.setting_black_impting));
    }

    /**
     * 从U盘导入黑名单歌手。
     *
     * <p>
     * 该方法会在U盘根目录上查找名为allblacksinger.txt的文件，
     * 从该文件中读取歌手ID，并将对应的歌手添加到黑名单中。
     */
    public void importBlackSingersFromUsb() {
        final List<String> paths = UDiskManager.getInstance().findUdiskPaths();

        if (CollectionUtils.isEmpty(paths)) {
            ToastUtils.showMessage(appContext,
                    ResUtils.getString(R.string.setting_un_find_u_disk));
            return;
        }

        int[] singerCount = {0};
        BackgroundTaskRunner.runWithLoading(new Runnable() {
            @Override
            public void run() {

                for (String rootPath : paths) {
                    // Same per-root scan as the song import, but reading singer IDs from
                    // allblacksinger.txt.
                    File blackSongListFile = new File(rootPath, "allblacksinger.txt");
                    if (blackSongListFile.exists()) {
                        ArrayList<Integer> singerIds = DbUtils.readIntegerLines(blackSongListFile.getPath());
                        singerCount[0] += importBlackSingers(singerIds);
                    }
                }

                ServiceLocator.getPlayService().notifyDataChanged();
            }
        }, new Runnable() {
            @Override
            public void run() {
                ToastUtils.showMessage(appContext,
                        ResUtils.getString(R.string.setting_black_import_singer_count, singerCount[0]));
                // The singer list is reloaded in full so that it includes every artist just
                // imported.
                loadBlackSingers();
            }
        }, ResUtils.getString(R.string.setting_black_impting));
    }

    public void loadTopSongs() {
        // loadTopSongs and loadAllSongs both post to topSongs, so whichever query finishes last
        // decides what observers see.
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                //进行数据库查询
                List<Song> songsByStatu = SongRepository6.getInstance().getSongsByStatus(10);
                //更新UI
                topSongs.postValue(songsByStatu);
            }
        });
    }

    /**
     * 获取所有数据
     */
    public void loadAllSongs(){
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // The full song list replaces topSongs, the same field that loadTopSongs fills.
                List<Song> songList = SongRepository6.getInstance().getSongList();
                //更新UI
                topSongs.postValue(songList);
            }
        });
    }

    /**
     * 添加轮播歌曲
     *
     * @param song 要添加的歌曲对象
     */
    public void addCarouselSong(final Song song) {
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // The song is stored in its ordered-song form. Only a true result leads to the
                // list update and the notify call.
                if (ShuffleSongDao.getInstance(appContext)
                        .insertSong(SongConvert.songToOrderedSong(song))) {
                    // carouselSongs must already be loaded by loadCarouselSongs, because this list
                    // is appended to without a null check.
                    List<Song> list = carouselSongs.getValue();
                    list.add(song);
                    carouselSongs.postValue(list);
                    // The play service is told of the change only while the carousel type is
                    // CAROUSEL_CUSTOM.
                    if (CarouselType.CAROUSEL_CUSTOM == SettingServiceManager.getInstance().getCarouselType()) {
                        ServiceLocator.getPlayService().notifyDataChanged();
                    }
                }
            }
        });
    }

    /**
     * 从轮播名单中移除歌曲
     *
     * @param songId   要移除的歌曲ID
     * @param position 歌曲在轮播列表中的位置
     */
    public void removeCarouselSong(final int songId, final int position) {
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // The list entry is removed before the database delete, all on the IO executor. As
                // in removeBlackSong, position must index the loaded list and match songId.
                Song song = carouselSongs.getValue().get(position);
                carouselSongs.getValue().remove(song);
                ShuffleSongDao.getInstance(appContext).deleteSong(songId);
                carouselSongs.postValue(carouselSongs.getValue());
                if (CarouselType.CAROUSEL_CUSTOM == SettingServiceManager.getInstance().getCarouselType()) {
                    ServiceLocator.getPlayService().notifyDataChanged();
                }
            }
        });
    }

    /**
     * 从本地数据库刷新已设置的轮播歌曲列表
     */
    public void loadCarouselSongs() {
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // The carousel list is read with getRecentSongs and replaces whatever list was
                // held before.
                List<Song> songList = SongRepository6.getInstance().getRecentSongs();
                carouselSongs.postValue(songList);
            }
        });
    }


    /**
     * 从本地数据库刷新已设置的黑名单歌曲列表
     */
    public void loadBlackSongs() {
        // The query runs on Schedulers.io() and the result is observed on the main thread. onError
        // is empty, so a failed load leaves blackSongs unchanged.
        Observable.create(new ObservableOnSubscribe<List<Song>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Song>> e) throws Exception {
                e.onNext(SongBlacklist.getInstance().loadBlacklistSongs());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<List<Song>>() {
                    @Override
                    public void onNext(List<Song> songs) {
                        // postValue is used even on the main thread, so observers get the list on
                        // a later pass of the main loop.
                        blackSongs.postValue(songs);
                        // This only calls the empty onComplete below; it neither ends the stream
                        // nor disposes the observer.
                        onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 从本地数据库刷新已设置的黑名单歌手列表
     */
    public void loadBlackSingers() {
        Observable.create(new ObservableOnSubscribe<List<Artist>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Artist>> e) throws Exception {
                // Same pattern as loadBlackSongs, reading artists from SingerBlacklistDao and
                // posting them to blackSingers.
                e.onNext(SingerBlacklistDao.getInstance().getBlacklist());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<List<Artist>>() {
                    @Override
                    public void onNext(List<Artist> artists) {

                        blackSingers.postValue(artists);
                        onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadSettingItems() {
        // A fresh menu is built on every call, with one entry per SettingCategory in the order
        // given by values(), and posted from the caller's thread.
        List<EventHandler> menus = new ArrayList<>();
        SettingCategory[] categories = SettingCategory.values();
        for (SettingCategory settingCategory : categories) {
            EventHandler menu = new EventHandler(settingCategory);
            // Entries are matched by title text, so any category whose title equals ABOUT_DEVICE's
            // title gets the red dot when the upgrade flag is set.
            if (settingCategory.title.equals(SettingCategory.ABOUT_DEVICE.title)
                    && DeviceUpgradeViewHelper.getInstance(AppContext.getContext()).isNeedUpgradeFlag()) {
                menu.setShowRedDot(true);
            }
            menus.add(menu);
        }
        settingItems.postValue(menus);
    }

    public void refreshSettingItems() {
        // The existing entries are reused, so loadSettingItems must have run first. Calling equals
        // on the constant's title keeps a null menu title from throwing.
        List<EventHandler> menus = settingItems.getValue();

        for (EventHandler menu : menus) {
            if (SettingCategory.ABOUT_DEVICE.title.equals(menu.getTitle())
                    && DeviceUpgradeViewHelper.getInstance(AppContext.getContext()).isNeedUpgradeFlag()) {
                // The dot is only ever switched on here; an entry whose flag was cleared keeps
                // showing its dot.
                menu.setShowRedDot(true);
            }
        }

        settingItems.postValue(menus);
    }

    /**
     * 根据搜索类型搜索
     *
     * @param searcherType 搜索类型
     * @param keys         关键字
     */
    public void searchByType(final BlackPopupViewModel.SearcherType searcherType,final String keys) {
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // The search type decides both the search that runs and the LiveData that receives
                // its result: songs go to songSearchResults and artists to singerSearchResults.
                switch (searcherType) {
                    case SEARCHER_TYPE_SONG:
                        AppLogger.debug("SettingViewModel"," SEARCHER_TYPE_SONG ");
                        List<Song> songs = SongRepository6.getInstance().searchSongs(keys);
                        songSearchResults.postValue(songs);
                        break;

                    case SEARCHER_TYPE_SINGER:
                        AppLogger.debug("SettingViewModel"," SEARCHER_TYPE_SINGER ");
                        List<Artist> artistList = ArtistManager.getInstance().searchArtists(keys);
                        singerSearchResults.postValue(artistList);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 根据关键字搜索数据
     * @param key 关键字
     */
    public void searchSongs(final String key) {
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Does the same as the song branch of searchByType without the debug log, posting
                // to songSearchResults.
                List<Song> keywords = SongRepository6.getInstance().searchSongs(key);
                songSearchResults.postValue(keywords);
            }
        });
    }

}
