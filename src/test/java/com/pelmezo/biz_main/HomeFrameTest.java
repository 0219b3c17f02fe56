package com.pelmezo.biz_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.pelmezo.biz_home.HomeFragment;
import com.pelmezo.biz_main.frg.CommonActivity;
import com.pelmezo.biz_party.StartedBox;
import com.syrilor.biz_launcher.LauncherActivity;
import com.syrilor.ktv.host.DeviceHost;
import com.syrilor.ktv.host.LoopbackApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The home frame that the launcher hands on to: CommonActivity with MainFragment's top bar and
 * logo, the player control bar, and the navigation host showing HomeFragment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class HomeFrameTest {

    @After
    public void tearDown() throws Exception {
        DeviceHost.shutdown();
    }

    @Test
    public void theHomeFrameShowsTopBarLogoPlayerBarAndHome() throws Exception {
        LauncherActivity launcher = StartedBox.start();
        Intent home = shadowOf(launcher).getNextStartedActivityForResult().intent;
        assertEquals(CommonActivity.class.getName(), home.getComponent().getClassName());

        CommonActivity activity = Robolectric.buildActivity(CommonActivity.class, home).setup().get();
        for (int i = 0; i < 100 && currentPage(activity) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }

        assertShown(activity, R.id.top_frg);
        assertShown(activity, R.id.iv_main_search_des);
        assertShown(activity, R.id.logo_frg);
        assertShown(activity, R.id.iv_main_logo);
        assertShown(activity, R.id.play_controller);
        assertShown(activity, R.id.cl_play);
        assertTrue(String.valueOf(currentPage(activity)), currentPage(activity) instanceof HomeFragment);
    }

    /** A frame that finds its saved state from another (reclaimed) process restarts the launcher. */
    @Test
    public void aFrameRestoredInANewProcessRestartsTheLauncher() throws Exception {
        Bundle saved = new Bundle();
        saved.putInt(RuntimeEnvironment.getApplication().getPackageName(), Process.myPid() + 1);
        CommonActivity activity = Robolectric.buildActivity(CommonActivity.class).create(saved).get();

        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }

    private static void assertShown(CommonActivity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue(activity.getResources().getResourceEntryName(id), view != null && view.isShown());
    }

    /** The page the navigation host shows: its last fragment that is not hidden. */
    private static Fragment currentPage(CommonActivity activity) {
        NavHostFragment nav = navHost(activity.getSupportFragmentManager().getFragments());
        if (nav == null) {
            return null;
        }
        java.util.List<Fragment> pages = nav.getChildFragmentManager().getFragments();
        for (int i = pages.size() - 1; i >= 0; i--) {
            if (!pages.get(i).isHidden()) {
                return pages.get(i);
            }
        }
        return null;
    }

    private static NavHostFragment navHost(java.util.List<Fragment> fragments) {
        for (Fragment f : fragments) {
            NavHostFragment found = f instanceof NavHostFragment ? (NavHostFragment) f
                    : navHost(f.getChildFragmentManager().getFragments());
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
