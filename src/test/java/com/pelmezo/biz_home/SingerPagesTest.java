package com.pelmezo.biz_home;

import static org.junit.Assert.assertEquals;


import com.pelmezo.biz_home.adapter.SingerListAdapter;
import com.syrilor.ktv.feature.entity.Artist;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import com.syrilor.ktv.host.LoopbackApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 3, singers: the home screen's singer card opens the singer grid, filtered by region and
 * sex; a singer opens their page. (The page's songs and labels wait for the remote-control service
 * that it registers with in initView: /remoteControl_service/remoteControl, issue 8.)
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

    @Test
    public void theSingerCardFiltersSingersAndOpensOnesSongs() throws Exception {
        SingerListFragment singers = (SingerListFragment) home.openCard(2);
        home.await(() -> names(singers.mSingerListApter).size() == 5);
        // the banned singer (周小北) is left out; the most sung come first
        assertEquals(List.of("林晓风", "陈雨", "星河乐队", "Anna Grey", "朴敏"), names(singers.mSingerListApter));

        // 港台, then 女
        HomeScreen.row(singers.mBinding.rvSingerFrom, 2).itemView.performClick();
        home.await(() -> names(singers.mSingerListApter).equals(List.of("陈雨")));
        assertEquals(List.of("陈雨"), names(singers.mSingerListApter));
        HomeScreen.row(singers.mBinding.rvSingerSex, 1).itemView.performClick();
        home.await(() -> names(singers.mSingerListApter).isEmpty());
        assertEquals(List.of(), names(singers.mSingerListApter));
        HomeScreen.row(singers.mBinding.rvSingerSex, 2).itemView.performClick();
        home.await(() -> names(singers.mSingerListApter).equals(List.of("陈雨")));
        assertEquals(List.of("陈雨"), names(singers.mSingerListApter));

        // the singer opens her page
        HomeScreen.row(singers.mBinding.singerListRv, 0).itemView.performClick();
        home.await(() -> home.page() instanceof SingerDetailFragment);
        SingerDetailFragment detail = (SingerDetailFragment) home.page();
        assertEquals(1002, ((Artist) detail.getArguments().getParcelable("BUNDLE_SINGER")).getMemberId());
    }
}
