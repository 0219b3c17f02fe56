package com.pelmezo.ktv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import com.syrilor.ktv.BaseApplication;
import com.syrilor.ktv.host.NewProcessApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The storage step of the start: a mounted sdcard starts the Application's storage part (and so
 * releases the steps waiting for it); an unmounted one fails the step and starts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewProcessApplication.class)
public class ResourceInitializeItemTest {

    @Test
    public void aMountedSdcardStartsTheStoragePartOfTheStart() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ResourceInitializeItem item = new ResourceInitializeItem(2, app);

        assertTrue(item.initialize());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(item.getStatus().isSuccess());
        assertTrue(app.initialized);
    }

    @Test
    public void anUnmountedSdcardFailsTheStep() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        ResourceInitializeItem item = new ResourceInitializeItem(2, app);

        assertFalse(item.initialize());
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(item.getStatus().isSuccess());
        assertFalse(app.initialized);
    }
}
