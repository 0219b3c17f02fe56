package com.syrilor.biz_launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityOptions;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.view.View;
import android.widget.TextView;

import com.pelmezo.biz_launcher.R;
import com.pelmezo.biz_main.SecondaryActivity;
import com.pelmezo.biz_main.frg.CommonActivity;
import com.pelmezo.ktv.ActionInfo;
import com.pelmezo.ktv.MessageType;
import com.pelmezo.ktv.OkHttpFactory;
import com.pelmezo.ktv.SettingServiceManager;
import com.syrilor.ktv.App;
import com.syrilor.ktv.host.DeviceHost;
import com.syrilor.ktv.host.Finger;
import com.syrilor.ktv.host.LoopbackApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import fi.iki.elonen.NanoHTTPD;
import okhttp3.Dispatcher;

/**
 * The program's start: App boots, the launcher's boot screen runs every startup step to its end,
 * then hands on to the home frame (CommonActivity) and, with the second display enabled in the
 * settings, SecondaryActivity on display 2.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class LauncherActivityTest {

    @After
    public void tearDown() throws Exception {
        DeviceHost.shutdown();
    }

    @Test
    public void theBootScreenRunsEveryStepAndHandsOnToBothHomeScreens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        DeviceHost.prepare(app);
        SettingServiceManager.getInstance().setDualDisplay(true);

        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // the boot screen fills the TV: no action bar
        assertNull(launcher.getActionBar());
        ShadowActivity shadow = shadowOf(launcher);
        long end = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < end && shadow.peekNextStartedActivityForResult() == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();

        // The boot screen's list: each step's progress lines, and one line per finished step,
        // marked ■ when it succeeded and □ when it failed.
        ListView lines = launcher.findViewById(R.id.cmdList);
        int succeeded = 0;
        for (int i = 0; i < lines.getCount(); i++) {
            String line = lines.getItemAtPosition(i).toString();
            assertFalse(line, line.contains("□"));
            succeeded += line.contains("■") ? 1 : 0;
        }
        assertEquals(7, succeeded);
        ProgressBar progress = launcher.findViewById(R.id.progressBar);
        assertEquals(progress.getMax(), progress.getProgress());
        assertEquals(launcher.getString(R.string.init_completed),
                ((TextView) launcher.findViewById(R.id.tv_init_tips)).getText().toString());

        // Robolectric hands the started activities back latest first.
        assertEquals(CommonActivity.class.getName(),
                shadow.getNextStartedActivityForResult().intent.getComponent().getClassName());
        ShadowActivity.IntentForResult secondary = shadow.getNextStartedActivityForResult();
        assertNotNull(secondary);
        assertEquals(SecondaryActivity.class.getName(), secondary.intent.getComponent().getClassName());
        assertEquals(2, ActivityOptions.fromBundle(secondary.options).getLaunchDisplayId());
    }

    /** A storage root holding func_test.json hands the boot to the hardware test app it names. */
    @Test
    public void aHardwareTestFileHandsTheBootToTheTestApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceHost.prepare(app);
        ComponentName test = new ComponentName("com.factory.functest", "com.factory.functest.TestActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(test);
        IntentFilter launcherFilter = new IntentFilter(Intent.ACTION_MAIN);
        launcherFilter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(test, launcherFilter);
        write("func_test.json", "{\"pack_name\": \"com.factory.functest\"}");

        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(test, shadowOf(launcher).getNextStartedActivity().getComponent());
        assertTrue(launcher.isFinishing());
        assertFalse(launcher.started);
    }

    /**
     * The aging check: a factory description (factory.json at the address url_base.json names)
     * keeps the box out of its normal start; LauncherActivityTest's first test shows the start
     * going on when there is none.
     */
    @Test
    public void anAgingDescriptionKeepsTheBoxOutOfItsStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceHost.prepare(app);
        AtomicBoolean served = new AtomicBoolean();
        NanoHTTPD factory = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                served.set(session.getUri().equals("/android_aging/factory.json"));
                return newFixedLengthResponse(Response.Status.OK, "application/json",
                        "{\"file_name\": \"aging.json\", \"video_name\": \"aging.mp4\"}");
            }
        };
        factory.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        try {
            write("url_base.json", "{\"url_base\": \"http://127.0.0.1:" + factory.getListeningPort()
                    + "/android_aging/factory.json\"}");
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            Dispatcher calls = OkHttpFactory.getInstance().getClient().dispatcher();
            for (int i = 0; i < 200 && !(served.get() && calls.runningCallsCount() == 0); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue(served.get());
            assertFalse(launcher.started);
            assertNull(shadowOf(launcher).getNextStartedActivity());
        } finally {
            factory.stop();
        }
    }

    /**
     * Without its permissions the start stops at the request and, when they are refused for good,
     * opens the app's settings page; the launcher's next resume checks again (the first test shows
     * the start with them granted).
     */
    @Test
    public void theStartStopsWithoutItsPermissions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceHost.prepare(app);
        String[] permissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        shadowOf(app).denyPermissions(permissions);

        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        boolean settingsOpened = false;
        for (int i = 0; i < 200 && !settingsOpened; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            Intent started;
            while ((started = shadowOf(app).getNextStartedActivity()) != null) {
                settingsOpened |= Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(started.getAction());
            }
        }
        assertTrue(settingsOpened);
        assertEquals(java.util.Arrays.asList(permissions),
                java.util.Arrays.asList(shadowOf(launcher).getLastRequestedPermission().requestedPermissions));
        assertFalse(launcher.started);
    }

    /** A step's DIALOG action: the boot screen's popup tells the error and offers a reboot. */
    @Test
    public void aStepsDialogOffersTheReboot() throws Exception {
        DeviceHost.prepare(RuntimeEnvironment.getApplication());
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // once the steps are done (the system service bound)
        for (int i = 0; i < 3000 && shadowOf(launcher).peekNextStartedActivityForResult() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        launcher.launcherLayout.onSongProgress(null, new ActionInfo(MessageType.DIALOG, "100003", "媒体库异常"));
        shadowOf(Looper.getMainLooper()).idle();

        TextView reboot = null;
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(launcher.getWindowManager())).getViews()) {
            reboot = reboot != null ? reboot : window.findViewById(com.pelmezo.biz_main.R.id.reboot);
        }
        assertEquals("重启", reboot.getText().toString());
        Finger.press(reboot);
        boolean rebooted = false;
        for (int i = 0; i < 100 && !rebooted; i++) {
            Thread.sleep(20);
            rebooted = ShadowLog.getLogs().stream().anyMatch(l -> l.msg != null && l.msg.contains("reboot resultCode 0"));
        }
        assertTrue(rebooted);
    }

    private static void write(String name, String text) throws Exception {
        Files.write(new File(Environment.getExternalStorageDirectory(), name).toPath(),
                text.getBytes(StandardCharsets.UTF_8));
    }
}
