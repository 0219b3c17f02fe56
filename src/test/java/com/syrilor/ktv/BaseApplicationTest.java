package com.syrilor.ktv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.pelmezo.ktv.FactoryBeanApi;
import com.pelmezo.ktv.OkHttpFactory;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.StoragePaths2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

/**
 * The Application's start in the main process: the libraries are set up (router, HTTP client),
 * and the storage-dependent part runs once, when the start reports the sdcard ready
 * ("ACTION_SDCARD_OK").
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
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
}
