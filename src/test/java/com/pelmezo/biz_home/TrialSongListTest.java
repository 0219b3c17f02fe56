package com.pelmezo.biz_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelmezo.biz_main.frg.CommonActivity;
import com.pelmezo.ktv.DeviceActiveManager;
import com.pelmezo.ktv.SettingServiceManager;
import com.pelmezo.ktv.StoragePaths;
import com.pelmezo.ktv.TVServiceHolder;
import com.pelmezo.ktv.thundertvservice.TVApplication;
import com.pelmezo.ktv.tvcomponent.component.common.CommonView;
import com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl;
import com.syrilor.ktv.feature.entity.Song;
import com.pelmezo.biz_party.StartedBox;
import com.syrilor.biz_launcher.LauncherActivity;
import com.syrilor.ktv.host.DeviceHost;
import com.syrilor.ktv.host.Finger;
import com.syrilor.ktv.host.LoopbackApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Job 8, from the program's start (the launcher's steps, then the home frame CommonActivity) on a
 * box that is not activated: the licence check refuses, so the frame shows the activation tip; its
 * link opens the trial song list, the songs that are not on the box yet (the first five, banned
 * songs left out). The tip shows on the home page only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class TrialSongListTest {
    /** Runs the main looper until the condition holds, for at most 30 seconds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static TrailSongListFragment trialPage(FragmentManager manager) {
        for (Fragment page : manager.getFragments()) {
            if (page instanceof TrailSongListFragment) {
                return (TrailSongListFragment) page;
            }
            TrailSongListFragment inner = trialPage(page.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The tip's link is a part of its text: a finger finds it only where text is measured as drawn. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anUnactivatedBoxOffersTheTrialSongs() throws Exception {
        // with a home on the second display too, whose top bar the page's back button resets
        SettingServiceManager.getInstance().setDualDisplay(true);
        LauncherActivity launcher = StartedBox.start();
        Intent home = shadowOf(launcher).getNextStartedActivityForResult().intent;
        try {
            CommonActivity frame = Robolectric.buildActivity(CommonActivity.class, home).setup().get();
            HomeScreen.closeScenePicker(frame);
            View tip = frame.findViewById(com.pelmezo.biz_main.R.id.view_active_tips);
            await(() -> tip.getVisibility() == View.VISIBLE);
            assertFalse(DeviceActiveManager.getInstance().isActive());
            assertEquals(View.VISIBLE, tip.getVisibility());
            // the TV services the start bound: the OSD answers, the TV display marks the trial
            CommonView tv = (CommonView) ((BusinessManagerImpl) TVApplication.get().getBaseApplicationComponent()
                    .getBusinessManagerMap().get("DISPLAY_TV")).tvDisplayManager.getView("COMMON_LAYER");
            await(() -> tv.isLayerShown("COPY_RIGHT"));
            assertTrue(tv.isLayerShown("COPY_RIGHT"));
            assertNotNull(TVServiceHolder.getInstance(frame).service.createTVOSD());

            // the tip's link
            TextView link = tip.findViewById(com.pelmezo.biz_main.R.id.tv_active_tips);
            Finger.press(link);
            await(() -> trialPage(frame.getSupportFragmentManager()) != null
                    && !trialPage(frame.getSupportFragmentManager()).mSongAdapter.getData().isEmpty());
            TrailSongListFragment page = trialPage(frame.getSupportFragmentManager());
            assertNotNull(page);
            List<Integer> ids = new ArrayList<>();
            for (Song song : page.mSongAdapter.getData()) {
                ids.add(song.getSongId());
            }
            // 10001 is on the box already
            assertEquals(List.of(10002, 10003, 10004, 10005, 10006), ids);

            // the tip belongs to the home page: it goes while another page is shown, and comes back
            await(() -> tip.getVisibility() == View.GONE);
            assertEquals(View.GONE, tip.getVisibility());
            Finger.press(page.mBinding.backText);
            await(() -> tip.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, tip.getVisibility());
        } finally {
            DeviceHost.shutdown();
        }
    }
}
