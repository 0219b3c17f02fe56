package com.syrilor.ktv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.pelmezo.ktv.FactoryBeanApi;
import com.pelmezo.ktv.OkHttpFactory;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.StoragePaths2;
import com.pelmezo.ktv.thundertvservice.TVApplication;
import com.syrilor.ktv.host.NewProcessApplication;
import com.syrilor.ktv.host.TvServiceProcessApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;

/**
 * The Application's start. In the main process the libraries are set up (router, HTTP client),
 * and the storage-dependent part runs once, when the start reports the sdcard ready
 * ("ACTION_SDCARD_OK"); in the ":tvservice" process the TV service's part starts instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewProcessApplication.class)
public class BaseApplicationTest {

    @Test
    public void mainProcessInitsLibrariesAndRunsTheStoragePartOnceTheSdcardIsReady() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        assertNotNull(OkHttpFactory.getInstance().createService(FactoryBeanApi.class));
        assertNotNull(ServiceLocator.getLogService());
        assertFalse(app.initialized);

        app.sendBroadcast(new Intent("ACTION_SDCARD_OK"));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(app.initialized);
        assertTrue(new File(StoragePaths2.crashRecordPath).isDirectory());
        assertFalse(BaseApplication.runInitIfNeeded(app));
    }

    /** The system's mount broadcast runs the same part once, for the primary storage alone. */
    @Test
    public void aMountOfThePrimaryStorageRunsTheStoragePartAndOtherVolumesDoNot() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();

        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(new File("/mnt/usb_storage"))));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.initialized);

        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(Environment.getExternalStorageDirectory())));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.initialized);
    }

    @Test
    @Config(application = TvServiceProcessApplication.class)
    public void tvServiceProcessStartsTheTvPartAndNotTheStoragePart() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        assertSame(app, TVApplication.get().application);
        assertNotNull(TVApplication.get().baseApplicationComponent);

        app.sendBroadcast(new Intent("ACTION_SDCARD_OK"));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(app.initialized);
    }

    @After
    public void mainProcessAgain() {
        ShadowApplication.setProcessName(RuntimeEnvironment.getApplication().getPackageName());
    }
}
