package com.pelmezo.biz_home;

import static org.junit.Assert.assertEquals;


import com.pelmezo.biz_home.adapter.SingerListAdapter;
import com.pelmezo.ktv.SongDatabase;
import com.syrilor.ktv.feature.entity.Artist;
import com.syrilor.ktv.feature.entity.Song;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import com.syrilor.ktv.host.Finger;
import com.syrilor.ktv.host.LoopbackApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 3, singers: the home screen's singer card opens the singer grid, filtered by region and
 * sex; a singer opens their page in the home frame: their songs, their labels, and a search
 * within their songs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class SingerPagesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HomeScreen home;

    @Before
    public void setUp() throws Exception {
        home = new HomeScreen(folder.getRoot());
    }

    @After
    public void tearDown() {
        home.stop();
    }

    private static List<String> names(SingerListAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (Artist artist : adapter.getData()) {
            names.add(artist.getName());
        }
        return names;
    }

    private static List<String> titles(SingerDetailFragment page) {
        List<String> titles = new ArrayList<>();
        for (Song song : page.mSongAdapter.getData()) {
            titles.add(song.getTitle());
        }
        return titles;
    }

    @Test
    public void theSingerCardFiltersSingersAndOpensOnesSongs() throws Exception {
        // 陈雨's labels: two albums and two singers
        SongDatabase.getDatabase().execSQL("update singer_hot_local set moduleLabels = '1,2', singerLabels = '1001,1003'"
                + " where singerID = 1002");
        SingerListFragment singers = (SingerListFragment) home.openCard(2);
        home.await(() -> names(singers.mSingerListApter).size() == 5);
        // the banned singer (周小北) is left out; the most sung come first
        assertEquals(List.of("林晓风", "陈雨", "星河乐队", "Anna Grey", "朴敏"), names(singers.mSingerListApter));

        // 港台, then 女
        Finger.press(HomeScreen.row(singers.mBinding.rvSingerFrom, 2).itemView);
        home.await(() -> names(singers.mSingerListApter).equals(List.of("陈雨")));
        assertEquals(List.of("陈雨"), names(singers.mSingerListApter));
        Finger.press(HomeScreen.row(singers.mBinding.rvSingerSex, 1).itemView);
        home.await(() -> names(singers.mSingerListApter).isEmpty());
        assertEquals(List.of(), names(singers.mSingerListApter));
        Finger.press(HomeScreen.row(singers.mBinding.rvSingerSex, 2).itemView);
        home.await(() -> names(singers.mSingerListApter).equals(List.of("陈雨")));
        assertEquals(List.of("陈雨"), names(singers.mSingerListApter));

        // the singer opens her page
        Finger.press(HomeScreen.row(singers.mBinding.singerListRv, 0).itemView);
        home.await(() -> home.page() instanceof SingerDetailFragment);
        SingerDetailFragment detail = (SingerDetailFragment) home.page();
        assertEquals(1002, ((Artist) detail.getArguments().getParcelable("BUNDLE_SINGER")).getMemberId());
        // her songs, most sung first, and her labels; the page's keyboard searches within her songs
        home.await(() -> titles(detail).size() == 3 && detail.mLabelAdapter.getData().size() == 4);
        assertEquals(List.of("合唱的夏天", "雨天", "旧时光"), titles(detail));
        assertEquals(4, detail.mLabelAdapter.getData().size());
        Finger.press(detail.mBinding.normalSearchLayout);
        HomeScreen.type(detail.mBinding.miniSoftKeyboard.keyboard, "j");
        home.await(() -> titles(detail).size() == 1);
        assertEquals(List.of("旧时光"), titles(detail));
    }
}
