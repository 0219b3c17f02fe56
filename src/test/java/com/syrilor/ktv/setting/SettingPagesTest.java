package com.syrilor.ktv.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.pelmezo.ktv.CarouselType;
import com.pelmezo.ktv.CommonDialog;
import com.pelmezo.ktv.MessageBus;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.SongBlacklist;
import com.pelmezo.ktv.SongDatabase;
import com.pelmezo.ktv.SongRepository6;
import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.host.DeviceHost;
import com.syrilor.ktv.host.NewProcessApplication;
import com.syrilor.ktv.host.ServiceHost;
import com.syrilor.ktv.setting.views.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Jobs 3 and 4 (the carousel list and the blacklists), each from the settings screen after the
 * app's start (the start does not reach the home frame yet, so SettingActivity is opened
 * directly); the pages open on the channels the general and song-management pages post.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewProcessApplication.class)
public class SettingPagesTest {
    private SettingActivity activity;
    private SettingFragment settings;

    @Before
    public void setUp() throws Exception {
        // as in a new process: the bus keeps the last value of every channel for new observers
        MessageBus.getInstance().channels.clear();
        Application app = RuntimeEnvironment.getApplication();
        DeviceHost.prepare(app);
        ServiceHost.serve(app, new Intent("com.pelmezo.ktv.tvservice.TVOSDService").setClassName(app, "com.pelmezo.ktv.tvservice.TVOSDService"));
        // The home frame takes the play service on the main thread at the start; taken first from
        // a worker thread, its init and the main thread wait on each other (ARouter's lock).
        ServiceLocator.getPlayService();
        idle();
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idle();
        settings = (SettingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_setting);
    }

    /**
     * Job 3: the custom carousel list opens, a song searched on the on-screen keyboard is added
     * to it (the idle carousel then plays it) and removed again.
     */
    @Test
    public void aSearchedSongJoinsTheCustomCarouselAndLeavesIt() {
        MessageBus.getInstance().channel("setting_carousel_show", String.class).postValue(CarouselType.CAROUSEL_CUSTOM.getName());
        idle();
        assertEquals(View.VISIBLE, settings.mBinding.customCarouselBinding.customCarouselLayout.getVisibility());
        waitFor(() -> settings.mViewModel.carouselSongs.getValue() != null);

        settings.mBinding.customCarouselBinding.keyboardLayout.keyboard.listener.show("晚");
        waitFor(() -> !settings.collectCarouselAdapter.getData().isEmpty());
        Song found = settings.collectCarouselAdapter.getData().get(0);
        assertEquals(10001, found.getSongId());

        settings.collectCarouselAdapter.listener.onAdd(found);
        waitFor(() -> ids(SongRepository6.getInstance().getRecentSongs()).contains(10001));
        waitFor(() -> ids(settings.customCarouselAdapter.getData()).contains(10001));

        settings.customCarouselAdapter.listener.onRemove(found, settings.customCarouselAdapter.getData().indexOf(found));
        waitFor(() -> !ids(SongRepository6.getInstance().getRecentSongs()).contains(10001));
    }

    /**
     * Job 4: the song blacklist opens, a song searched on its keyboard is banned, and clear-all
     * lifts every ban, in the blacklist and in the song library.
     */
    @Test
    public void aSearchedSongIsBannedAndClearAllLiftsTheBan() {
        MessageBus.getInstance().channel("setting_black_song_show", Boolean.class).postValue(true);
        idle();
        assertEquals(View.VISIBLE, settings.mBinding.blacksongBinding.blackListLayout.getVisibility());

        settings.mBinding.blacksongBinding.keyboardLayout.keyboard.listener.show("晚");
        waitFor(() -> !settings.blackSongSearchAdapter.getData().isEmpty());
        Song found = settings.blackSongSearchAdapter.getData().get(0);
        settings.blackSongSearchAdapter.listener.onAdd(found);
        waitFor(() -> SongBlacklist.getInstance().isSongBlacklisted(10001));
        waitFor(() -> ids(settings.blackSongListAdapter.getData()).contains(10001));
        assertTrue(settings.mBinding.blacksongBinding.clearAllButton.isEnabled());

        settings.mBinding.blacksongBinding.clearAllButton.performClick();
        idle();
        // the confirm dialog's right button clears the lists
        ((CommonDialog) ShadowDialog.getLatestDialog()).binding.rightButton.performClick();
        waitFor(() -> !SongBlacklist.getInstance().isSongBlacklisted(10001));
        // and the library shows the song again
        assertEquals(Arrays.asList(10001), ids(SongDatabase.getSongsByIds(Arrays.asList(10001))));
    }

    private static List<Integer> ids(List<Song> songs) {
        List<Integer> ids = new ArrayList<>();
        if (songs != null) {
            for (Song song : songs) {
                ids.add(song.getSongId());
            }
        }
        return ids;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
