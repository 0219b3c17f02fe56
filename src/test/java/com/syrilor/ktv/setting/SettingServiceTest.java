package com.syrilor.ktv.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelmezo.ktv.CarouselType;
import com.pelmezo.ktv.SdCardCallback;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.SettingServiceManager;
import com.syrilor.ktv.host.NewProcessApplication;
import com.syrilor.ktv.router.arouter.ISettingService;
import com.syrilor.ktv.setting.service.SettingServiceImpl;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Job 13: the setting values other parts read through ISettingService (ServiceLocator, after the
 * app's start): what the settings pages store is what the service answers, it persists in the
 * settings store, and listeners hear when the user leaves the settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewProcessApplication.class)
public class SettingServiceTest {

    @Test
    public void valuesSetInTheSettingsReachOtherPartsPersistAndNotifyListeners() throws Exception {
        ISettingService service = ServiceLocator.getSettingService();
        assertTrue(service instanceof SettingServiceImpl);
        assertSame(service, ServiceLocator.getSettingService());

        assertFalse(service.hasDevicePassword());
        service.setPassword("2468");
        assertTrue(service.hasDevicePassword());

        SettingServiceManager settings = SettingServiceManager.getInstance();
        settings.setCarouselType(CarouselType.values()[1]);
        settings.setMusicIdleVolume(7);
        settings.setGiantScreenIp("127.0.0.1");
        assertEquals(CarouselType.values()[1], service.getCarouselType());
        assertEquals(7, service.getMusicIdleVolume());
        assertEquals("127.0.0.1", service.getGiantScreenIp());

        // The values live in the settings store's file (KvStore "KTV_KV"), so a new process reads
        // them back.
        shadowOf(Looper.getMainLooper()).idle();
        Map<?, ?> stored = readStore(new File(MMKV.initialize(RuntimeEnvironment.getApplication()), "KTV_KV"));
        assertEquals("2468", stored.get("setting_device_pwd"));
        assertEquals(7, stored.get("music_idle_vol_key"));

        AtomicInteger told = new AtomicInteger();
        SdCardCallback listener = told::incrementAndGet;
        service.addSettingListener(listener);
        service.setInSetting(true);
        assertTrue(service.isInSetting());
        settings.onBack();
        assertEquals(1, told.get());
        service.removeSettingListener(listener);
        settings.onBack();
        assertEquals(1, told.get());
    }

    private static Map<?, ?> readStore(File file) throws Exception {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (Map<?, ?>) in.readObject();
        }
    }
}
