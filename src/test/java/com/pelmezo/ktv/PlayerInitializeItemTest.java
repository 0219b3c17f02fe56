package com.pelmezo.ktv;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.syrilor.ktv.host.DeviceHost;
import com.syrilor.ktv.host.NewProcessApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The player step of the start: on the startup thread it binds the player process's service and
 * reports success once the player service answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewProcessApplication.class)
public class PlayerInitializeItemTest {

    @Test
    public void thePlayerStepBindsThePlayerService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceHost.installSystemService(app);
        DeviceHost.installPlayerService(app);
        PlayerInitializeItem item = new PlayerInitializeItem(4, app);
        AtomicBoolean result = new AtomicBoolean();
        Thread step = new Thread(() -> result.set(item.initialize()));
        step.start();
        for (int i = 0; i < 100 && step.isAlive(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            step.join(100);
        }

        assertTrue(result.get());
        assertTrue(item.getStatus().isSuccess());
        assertNotNull(PlayerServiceHolder.getInstance(app).getService(false));
    }
}
