package com.pelmezo.biz_main;

import static com.syrilor.ktv.host.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.pelmezo.biz_home.HomeFragment;
import com.pelmezo.biz_main.frg.CommonActivity;
import com.pelmezo.biz_main.frg.MainFragment;
import com.pelmezo.biz_main.frg.TopFragment;
import com.pelmezo.ktv.DeviceActiveManager;
import com.pelmezo.ktv.ErpManager;
import com.pelmezo.ktv.IntCallback2;
import com.pelmezo.ktv.SceneMode;
import com.pelmezo.ktv.LiveDataBus;
import com.pelmezo.ktv.NetworkUtils2;
import com.pelmezo.ktv.PingInfo;
import com.pelmezo.biz_party.StartedBox;
import com.pelmezo.ktv.PlayerBinder2;
import com.pelmezo.ktv.SettingServiceManager;
import com.pelmezo.ktv.SongTableHandler;
import com.pelmezo.ktv.StateNotifier;
import com.pelmezo.ktv.StoragePaths;
import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.biz_launcher.LauncherActivity;
import com.syrilor.ktv.host.DeviceHost;
import com.syrilor.ktv.host.LoopbackApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The home frame that the launcher hands on to: CommonActivity with MainFragment's top bar and
 * logo, the player control bar, and the navigation host showing HomeFragment. The box drives a
 * landscape TV.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class HomeFrameTest {

    @After
    public void tearDown() throws Exception {
        DeviceHost.shutdown();
    }

    /**
     * The start, then the home frame the launcher hands on to, shown once its home page is; with
     * the second display on, the frame on display 2 (SecondaryActivity) comes up beside it.
     */
    private static CommonActivity startHome(boolean secondDisplay) throws Exception {
        return startHome(secondDisplay, null);
    }

    /** As above, with the cloud's addresses pointed at the stand-in cloud at base once the launcher hands on. */
    static CommonActivity startHome(boolean secondDisplay, String cloud) throws Exception {
        SettingServiceManager.getInstance().setDualDisplay(secondDisplay);
        LauncherActivity launcher = StartedBox.start();
        if (cloud != null) {
            LoopbackApp.useCloud(cloud);
        }
        Intent home = shadowOf(launcher).getNextStartedActivityForResult().intent;
        assertEquals(CommonActivity.class.getName(), home.getComponent().getClassName());

        CommonActivity activity = Robolectric.buildActivity(CommonActivity.class, home).setup().get();
        if (secondDisplay) {
            Intent second = shadowOf(launcher).getNextStartedActivityForResult().intent;
            SecondaryActivity secondary = Robolectric.buildActivity(SecondaryActivity.class, second).setup().get();
            assertShown(secondary, R.id.top_frg);
        }
        for (int i = 0; i < 100 && currentPage(activity) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return activity;
    }

    @Test
    public void theHomeFrameShowsTopBarLogoPlayerBarAndHome() throws Exception {
        CommonActivity activity = startHome(true);

        assertShown(activity, R.id.top_frg);
        assertShown(activity, R.id.iv_main_search_des);
        assertShown(activity, R.id.logo_frg);
        assertShown(activity, R.id.iv_main_logo);
        assertShown(activity, R.id.play_controller);
        assertShown(activity, R.id.cl_play);
        assertTrue(String.valueOf(currentPage(activity)), currentPage(activity) instanceof HomeFragment);
    }

    /**
     * With table reporting on, a song asks the main service (/main_service/main) for its table
     * number before it plays: the frame shows a number field, and the number entered goes to the song.
     */
    @Test
    public void aSongAsksTheFrameForItsTableNumber() throws Exception {
        CommonActivity activity = startHome(false);
        Song song = new Song();
        AtomicBoolean performed = new AtomicBoolean();
        new SongTableHandler().requestTableNumber(new PlayerBinder2.PlayerItemHolder(null, song) {
            @Override
            public void perform() {
                performed.set(true);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup layer = activity.findViewById(R.id.pop_rto_push_layer);
        EditText field = (EditText) layer.getChildAt(layer.getChildCount() - 1);
        field.setText("12");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(performed.get());
        assertEquals(12, song.getTableNumber());
        assertEquals(-1, layer.indexOfChild(field));
    }

    /** A wired box whose pings fail four times in a row shows the disconnected icon in its top bar. */
    @Test
    public void repeatedPingFailuresShowTheDisconnectedIcon() throws Exception {
        CommonActivity activity = startHome(false);
        TopFragment top = FragmentManager.findFragment(activity.findViewById(R.id.top_frg));
        MutableLiveData<PingInfo> ping = LiveDataBus.getInstance().with("device_ping_value", PingInfo.class);
        ping.setValue(new PingInfo(10002, 30));
        for (int i = 0; i < 4; i++) {
            ping.setValue(new PingInfo(10002, -1));
        }

        assertEquals(R.drawable.top_no_wifi_icon, shadowOf(top.mBinding.netStateIcon.getDrawable()).getCreatedFromResId());
    }

    /**
     * Outside business mode the top bar shows no call-waiter bell (the button that calls the
     * waiter), while the bind entry beside it stays.
     */
    @Test
    public void outsideBusinessModeTheTopBarShowsNoCallWaiterBell() throws Exception {
        CommonActivity activity = startHome(false);
        TopFragment top = FragmentManager.findFragment(activity.findViewById(R.id.top_frg));

        assertNotEquals(SceneMode.BUSINESS.getId(), DeviceActiveManager.getInstance().getSceneModel());
        assertFalse(top.mBinding.ivBack.isShown());
        assertTrue(top.mBinding.tvSubtitle.isShown());
    }

    /**
     * A box whose system image holds no fire-alarm resource still runs the frame's later start
     * steps: its heartbeat reaches the cloud (stand-in).
     */
    @Test
    public void withoutTheFireAlarmResourceTheStartStillSendsTheHeartbeat() throws Exception {
        standin.CloudServer cloud = new standin.CloudServer(java.nio.file.Files.createTempDirectory("cloud").toFile()).start();
        try {
            // as in a new process, where the home's first-start setup is still to be scheduled
            CommonActivity.initialized = false;
            LauncherActivity launcher = StartedBox.start();
            LoopbackApp.useCloud(cloud.baseUrl());
            new java.io.File(StoragePaths.fireResourcePath).delete();
            Robolectric.buildActivity(CommonActivity.class, shadowOf(launcher).getNextStartedActivityForResult().intent).setup();

            waitFor("the heartbeat", () -> cloud.records("heartbeat").containsKey(NetworkUtils2.getMacAddress()));
        } finally {
            cloud.stop();
        }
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

    /** A home frame closed normally: the ERP no longer tells its MainFragment of the room or of waiter calls. */
    @Test
    public void aClosedFrameIsNoLongerToldOfTheErp() throws Exception {
        LauncherActivity launcher = StartedBox.start();
        Intent home = shadowOf(launcher).getNextStartedActivityForResult().intent;
        ActivityController<CommonActivity> frame = Robolectric.buildActivity(CommonActivity.class, home).setup();
        MainFragment main = frame.get().mainFragment;
        assertTrue(ErpManager.getInstance().erpListeners.contains(main));
        assertTrue(ErpManager.getInstance().callListeners.contains(main));

        frame.pause().stop().destroy();
        assertFalse(ErpManager.getInstance().erpListeners.contains(main));
        assertFalse(ErpManager.getInstance().callListeners.contains(main));
    }

    /** A home frame closed normally: its assistant page's private command thread ends. */
    @Test
    public void aClosedFrameEndsTheAssistantPagesThread() throws Exception {
        LauncherActivity launcher = StartedBox.start();
        Intent home = shadowOf(launcher).getNextStartedActivityForResult().intent;
        ActivityController<CommonActivity> frame = Robolectric.buildActivity(CommonActivity.class, home).setup();
        waitFor("the home page", () -> currentPage(frame.get()) instanceof HomeFragment);
        Thread commands = ((HomeFragment) currentPage(frame.get())).mXiaoAiPageView.handler.getLooper().getThread();
        assertTrue(commands.isAlive());

        frame.pause().stop().destroy();
        commands.join(5000);
        assertFalse(commands.isAlive());
    }

    /** A home frame closed normally: the assistant's state codes no longer reach its assistant page. */
    @Test
    public void aClosedFramesAssistantPageIsNoLongerToldOfTheAssistantsState() throws Exception {
        LauncherActivity launcher = StartedBox.start();
        Intent home = shadowOf(launcher).getNextStartedActivityForResult().intent;
        ActivityController<CommonActivity> frame = Robolectric.buildActivity(CommonActivity.class, home).setup();
        waitFor("the home page", () -> currentPage(frame.get()) instanceof HomeFragment);
        IntCallback2 page = ((HomeFragment) currentPage(frame.get())).mXiaoAiPageView.stateListener;
        assertTrue(StateNotifier.getInstance().listeners.contains(page));

        frame.pause().stop().destroy();
        assertFalse(StateNotifier.getInstance().listeners.contains(page));
    }

    private static void assertShown(android.app.Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue(activity.getResources().getResourceEntryName(id), view != null && view.isShown());
    }

    /** The page the navigation host shows: its last fragment that is not hidden. */
    static Fragment currentPage(CommonActivity activity) {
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
