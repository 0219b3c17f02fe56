package com.pelmezo.biz_home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.syrilor.ktv.feature.entity.Song;
import com.pelmezo.biz_home.viewmodel.SongNameViewModel;
import com.pelmezo.ktv.ArouterClient;
import com.pelmezo.ktv.Item;
import com.pelmezo.ktv.ItemKind;
import com.pelmezo.ktv.KvStore;
import com.pelmezo.ktv.RelationState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import com.syrilor.ktv.host.NewProcessApplication;

/**
 * Job 2, finding songs by name as SongNameFragment asks for them: a keyword typed on the
 * on-screen keyboard (pinyin initials, or the name's start) and a page number go through
 * SongNameViewModel to the song library; results come most-sung first, page after page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewProcessApplication.class)
public class SongNameSearchTest {
    private SongNameViewModel model;
    private LifecycleOwner owner;

    @Before
    public void setUp() {
        // as BaseApplication starts them
        KvStore.getInstance().init(RuntimeEnvironment.getApplication());
        ArouterClient.init((Application) RuntimeEnvironment.getApplication());
        model = new SongNameViewModel((Application) RuntimeEnvironment.getApplication());
        LifecycleRegistry registry = new LifecycleRegistry(() -> null);
        owner = () -> registry;
        registry.setCurrentState(Lifecycle.State.RESUMED);
    }

    /** The request SongNameFragment.requestSong builds: page in count, page size in index. */
    private List<Integer> search(String keyword, int page, int pageSize) throws InterruptedException {
        RelationState request = new RelationState(ItemKind.NORMAL);
        request.setExtraData(new Item(1));
        request.setCount(page);
        request.setIndex(pageSize);
        request.getExtraData().setText(keyword);
        model.songList.setValue(null);
        model.loadSongsByName(request, owner);
        for (int i = 0; i < 100 && model.songList.getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<Integer> ids = new ArrayList<>();
        for (Song song : model.songList.getValue()) {
            ids.add(song.getSongId());
        }
        return ids;
    }

    @Test
    public void pinyinInitialsFindTheSongsMostSungFirst() throws Exception {
        // 星河 (xh, 210 plays) and 小城故事多 (xcgsd, 95 plays)
        assertEquals(List.of(10005, 10002), search("x", 1, 16));
        assertEquals(List.of(10002), search("xcg", 1, 16));
    }

    @Test
    public void theListComesInPagesThatFollowEachOther() throws Exception {
        List<Integer> all = search("", 1, 16);
        assertEquals(List.of(10010, 10005, 10006, 10003, 10012), all.subList(0, 5));
        List<Integer> paged = new ArrayList<>();
        for (int page = 1; page <= 3; page++) {
            paged.addAll(search("", page, 5));
        }
        assertEquals(all, paged);
    }
}
