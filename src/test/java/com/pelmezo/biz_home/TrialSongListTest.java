package com.pelmezo.biz_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelmezo.biz_main.frg.CommonActivity;
import com.pelmezo.biz_main.frg.mv.MvManager;
import com.pelmezo.ktv.DeviceActiveManager;
import com.pelmezo.ktv.NavigatorConfig;
import com.pelmezo.ktv.StoragePaths;
import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.host.DeviceHost;
import com.syrilor.ktv.host.LoopbackApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.CloudServer;

/**
 * Job 8, from the home frame (CommonActivity) of a box that is not activated: the licence check
 * refuses, so the frame shows the activation tip; its link opens the trial song list, the songs
 * that are not on the box yet (the first five, banned songs left out).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class TrialSongListTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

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

    @Test
    public void anUnactivatedBoxOffersTheTrialSongs() throws Exception {
        DeviceHost.prepare(RuntimeEnvironment.getApplication());
        CloudServer cloud = new CloudServer(folder.getRoot()).start();
        try {
            LoopbackApp.useCloud(cloud.baseUrl());
            // the box's fire-alarm resource, which the frame's start copies from the system image
            new File(StoragePaths.fireResourcePath).mkdirs();
            // as the start's preload step does
            NavigatorConfig.initRouters();
            MvManager.getInstance().addPopupToWindow();

            CommonActivity frame = Robolectric.buildActivity(CommonActivity.class).setup().get();
            View tip = frame.findViewById(com.pelmezo.biz_main.R.id.view_active_tips);
            await(() -> tip.getVisibility() == View.VISIBLE);
            assertFalse(DeviceActiveManager.getInstance().isActive());
            assertEquals(View.VISIBLE, tip.getVisibility());

            // the tip's link
            TextView link = tip.findViewById(com.pelmezo.biz_main.R.id.tv_active_tips);
            Spanned text = (Spanned) link.getText();
            text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(link);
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
        } finally {
            cloud.stop();
        }
    }
}
