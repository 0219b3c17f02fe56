package com.pelmezo.biz_party;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.syrilor.biz_launcher.LauncherActivity;
import com.syrilor.ktv.host.DeviceHost;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/**
 * The box after its start: the launcher has run its start steps (song disk, MV window, popup
 * layer) and handed on to the home frame. The launcher stays the screen that popups show on.
 */
public final class StartedBox {
    private StartedBox() {
    }

    public static LauncherActivity start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceHost.prepare(app);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(launcher);
        long end = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < end && shadow.peekNextStartedActivityForResult() == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return launcher;
    }
}
