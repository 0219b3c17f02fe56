package com.syrilor.biz_launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityOptions;
import android.app.Application;
import android.os.Looper;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelmezo.biz_launcher.R;
import com.pelmezo.biz_main.SecondaryActivity;
import com.pelmezo.biz_main.frg.CommonActivity;
import com.pelmezo.ktv.SettingServiceManager;
import com.syrilor.ktv.App;
import com.syrilor.ktv.host.DeviceHost;
import com.syrilor.ktv.host.LoopbackApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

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
}
