package com.syrilor.ktv.host;

import com.pelmezo.ktv.KvStore;
import com.pelmezo.ktv.OkHttpFactory;
import com.pelmezo.ktv.PreferencesProvider;
import com.syrilor.ktv.BaseApplication;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * BaseApplication as a new process starts it. Robolectric runs every test in one JVM, so a
 * process-wide singleton that the start sets once (the HTTP client, the key-value store and the
 * folder it keeps its files in) still holds the previous test's value; a new process would not
 * have it.
 */
public class NewProcessApplication extends BaseApplication {

    @Override
    public void onCreate() {
        OkHttpFactory.getInstance().retrofit = null;
        KvStore.getInstance().store = null;
        PreferencesProvider.mmkvInitialized = false;
        PreferencesProvider.preferenceCache.clear();
        try {
            Field rootDir = MMKV.class.getDeclaredField("rootDir");
            rootDir.setAccessible(true);
            rootDir.set(null, null);
            Field instances = MMKV.class.getDeclaredField("instances");
            instances.setAccessible(true);
            ((Map<?, ?>) instances.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
