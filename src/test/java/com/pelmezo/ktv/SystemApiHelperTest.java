package com.pelmezo.ktv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.syrilor.ktv.host.DeviceHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;
import com.syrilor.ktv.host.NewProcessApplication;

/**
 * The device's system service as the start's first step uses it: SystemApiHelper binds it through
 * ServiceConnector, and CmdlineProxyClient's property and adb calls reach it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewProcessApplication.class)
public class SystemApiHelperTest {

    private final AtomicInteger connected = new AtomicInteger();
    private final AtomicInteger disconnected = new AtomicInteger();

    @Before
    public void newHelper() {
        SystemApiHelper.instance = null;
        SystemApiHelper.getInstance().setConnectionListener(new SystemApiHelper.ConnectionListener() {
            @Override
            public void isConnected() {
                connected.incrementAndGet();
            }

            @Override
            public void onDisconnected() {
                disconnected.incrementAndGet();
            }
        });
    }

    private void bind(Application app) {
        SystemApiHelper.getInstance().initTSSystemApi(app);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bindsTheSystemServiceAndRunsPropertyAndAdbCalls() {
        Application app = RuntimeEnvironment.getApplication();
        DeviceHost.installSystemService(app);
        bind(app);

        assertEquals(1, connected.get());
        assertTrue(SystemApiHelper.getInstance().isServiceBound());
        CmdlineProxyClient.setProp("service.adb.tcp.port", "8787");
        assertEquals("8787", CmdlineProxyClient.getProp("service.adb.tcp.port"));
        CmdlineProxyClient.stopAdb();
        assertEquals("stopped", CmdlineProxyClient.getProp("init.svc.adbd"));
    }

    @Test
    public void aServiceThatIsNotThereIsReportedAsDisconnected() {
        bind(RuntimeEnvironment.getApplication());

        assertEquals(0, connected.get());
        assertEquals(1, disconnected.get());
        assertFalse(SystemApiHelper.getInstance().isServiceBound());
        assertEquals(-10, SystemApiHelper.getInstance().stopAdb2());
    }
}
