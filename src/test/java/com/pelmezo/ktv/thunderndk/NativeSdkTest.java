package com.pelmezo.ktv.thunderndk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.robolectric.RuntimeEnvironment;

import com.pelmezo.ktv.SdkBootstrap;
import com.pelmezo.ktv.softdogjni.manager.TDSoftDogManager;
import com.pelmezo.ktv.thunderjni.thunderapi.TDMainConfig;
import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabase;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStringHelper;

import com.syrilor.ktv.host.LoopbackApp;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The native SDK set up as the app does (TDMainConfig), on the build's stand-in library: no KTV
 * server or dongle is attached to this machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class NativeSdkTest {

    @Before
    public void setUpSdk() {
        TDMainConfig.getInstance(RuntimeEnvironment.getApplication());
        assertTrue("the SDK's native library is loaded", SdkBootstrap.loaded);
    }

    /** An asynchronous song query with no server reports its error to the listener, for that request. */
    @Test
    public void songQueryWithoutServerReportsError() throws Exception {
        TDDatabase database = new TDDatabase();
        CountDownLatch done = new CountDownLatch(1);
        AtomicInteger flag = new AtomicInteger(-1);
        database.setOnErrorListener((db, what, extra) -> {
            flag.set(what);
            done.countDown();
            return true;
        });
        database.GetDatabaseAsync("SongInfo", 0, 20);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals("the error names the request it ends", database.nFlag, flag.get());
        assertTrue(database.IsReceived);
    }

    /** The input helpers read the engine's UTF-16 buffers up to the first zero, without control characters. */
    @Test
    public void visibleUnicodeStringStopsAtZeroAndDropsControls() {
        byte[] utf16 = "K\u0001TV\u0000xx".getBytes(StandardCharsets.UTF_16LE);
        assertEquals("KTV", TDStringHelper.getVisibleUnicodeString(utf16, utf16.length));
        assertEquals(2, TDStringHelper.TDGetCStringLength(new byte[]{'a', 'b', 0, 'c'}));
    }

    /** The soft-dongle licence is refused where no dongle answers. */
    @Test
    public void softDogLicenceIsRefused() {
        assertFalse(new TDSoftDogManager().startSoftDogClient("token", "127.0.0.1"));
    }
}
