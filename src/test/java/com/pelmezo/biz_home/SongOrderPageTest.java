package com.pelmezo.biz_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;


import com.pelmezo.biz_home.adapter.SelectedSongAdapter;
import com.pelmezo.ktv.PlayService;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.SongListManager2;
import com.syrilor.ktv.feature.song.order.OrderedSong;

import org.junit.After;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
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
            // a minute of video for the player service
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 50));
            queue.appendOrderedSong(song);
        }
        home.await(() -> PlayService.getInstance().isPlaying());
        // the player bar's ordered-songs button
        Finger.press(home.host.findViewById(com.pelmezo.biz_main.R.id.iv_selected_bg));
        home.await(() -> home.page() instanceof SongOrderFragment
                && ((SongOrderFragment) home.page()).mSelectedSongAdapter.getItemCount() == 4);
        SongOrderFragment page = (SongOrderFragment) home.page();
        SelectedSongAdapter rows = page.mSelectedSongAdapter;
        assertEquals(List.of(10001, 10003, 10005, 10007), ids(rows.getData()));

        // the last row to the top: it follows the song that is playing
        Finger.press(HomeScreen.row(page.mBinding.rvSelectedSongList, 3).itemView.findViewById(R.id.iv_delete));
        home.await(() -> queue.getOrderedSongs().get(1).getSongId() == 10007);
        assertEquals(List.of(10001, 10007, 10003, 10005), ids(queue.getOrderedSongs()));
        // the third row leaves the queue
        Finger.press(HomeScreen.row(page.mBinding.rvSelectedSongList, 2).itemView.findViewById(R.id.iv_play));
        home.await(() -> queue.getOrderedSongs().size() == 3);
        assertEquals(List.of(10001, 10007, 10005), ids(queue.getOrderedSongs()));

        // the song playing is skipped: the sung tab lists it, and a tap orders it again
        ServiceLocator.getPlayService().playNext();
        home.await(() -> page.mSangSongAdapter.getItemCount() == 1);
        Finger.press(page.mBinding.rgGroup.findViewById(R.id.rb_sang));
        assertEquals(List.of(10001), ids(page.mSangSongAdapter.getData()));
        Finger.press(HomeScreen.row(page.mBinding.rvSelectedSongList, 0).itemView);
        home.await(() -> queue.getOrderedSongs().size() == 3 && queue.getOrderedSongs().get(2).getSongId() == 10001);
        assertEquals(List.of(10007, 10005, 10001), ids(queue.getOrderedSongs()));
    }

    @Test
    public void theClosedQueuePageHearsNoMoreOfTheQueue() throws Exception {
        Finger.press(home.host.findViewById(com.pelmezo.biz_main.R.id.iv_selected_bg));
        home.await(() -> home.page() instanceof SongOrderFragment);
        SongOrderFragment page = (SongOrderFragment) home.page();
        home.await(() -> page.mViewModel.songQueue.getValue() != null);
        // its back arrow closes the page (a tap within 300 ms of the last is dropped), which leaves the frame
        home.idle(400);
        Finger.press(page.mBinding.ivArrow);
        home.await(() -> page.getActivity() == null);
        assertNull(page.getActivity());
        List<OrderedSong> shown = page.mViewModel.songQueue.getValue();

        // a song ordered afterwards loads the closed page's list no more
        OrderedSong song = new OrderedSong(10009, "song 10009");
        song.setPath("/sdcard/ktv/song/10009.mp4");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 50));
        SongListManager2.getInstance().appendOrderedSong(song);
        home.idle(500);
        assertSame(shown, page.mViewModel.songQueue.getValue());
    }
}
