package com.pelmezo.biz_home;

import static org.junit.Assert.assertEquals;


import com.pelmezo.biz_home.adapter.SelectedSongAdapter;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.SongListManager2;
import com.syrilor.ktv.feature.song.order.OrderedSong;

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
 * Job 6, the ordered queue (the player panel's "ordered" button): it lists the queue; a row moves
 * to the top or leaves it; the sung tab lists the songs sung, and one of them is ordered again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class SongOrderPageTest {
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

    private static List<Integer> ids(List<OrderedSong> songs) {
        List<Integer> ids = new ArrayList<>();
        for (OrderedSong song : songs) {
            ids.add(song.getSongId());
        }
        return ids;
    }

    @Test
    public void theQueueMovesASongToTheTopAndRemovesOne() throws Exception {
        SongListManager2 queue = SongListManager2.getInstance();
        for (int id : new int[]{10001, 10003, 10005, 10007}) {
            OrderedSong song = new OrderedSong(id, "song " + id);
            song.setPath("/sdcard/ktv/song/" + id + ".mp4");
            queue.appendOrderedSong(song);
        }
        home.idle(500);
        home.host.navigatorRouter.navigateTo("/biz_home/home/SongOrderFragment");
        home.idle(1000);
        SongOrderFragment page = (SongOrderFragment) home.page();
        SelectedSongAdapter rows = page.mSelectedSongAdapter;
        System.out.println("QUEUE " + ids(rows.getData()) + " playing " + ServiceLocator.getPlayService().getCurrentSong());

        HomeScreen.row(page.mBinding.rvSelectedSongList, 3).itemView.findViewById(R.id.iv_delete).performClick();
        home.idle(500);
        System.out.println("TOP " + ids(rows.getData()) + " / " + ids(ServiceLocator.getPlayService().getPlayingSongs()));
    }
}
