package com.syrilor.ktv.host;

import com.pelmezo.biz_party.play.PartyManager;
import com.pelmezo.ktv.ActivityStack;
import com.pelmezo.ktv.AppConfig2;
import com.pelmezo.ktv.AppForegroundMonitor;
import com.pelmezo.ktv.AppLifecycleNotifier;
import com.pelmezo.ktv.DeviceSearchHelper;
import com.pelmezo.ktv.KtvHttpServer;
import com.pelmezo.ktv.KvStore;
import com.pelmezo.ktv.LiveEventBus;
import com.pelmezo.ktv.OkHttpFactory;
import com.pelmezo.ktv.PreferencesProvider;
import com.pelmezo.ktv.ServerList;
import com.pelmezo.ktv.StartupPresenter;
import com.bumptech.glide.Glide;
import com.pelmezo.ktv.TaskDispatcher;
import com.syrilor.ktv.App;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The app (App) as a new process starts it. Robolectric runs every test in one JVM, so a
 * process-wide singleton that the start sets once (the HTTP client, the key-value store and the
 * folder it keeps its files in) still holds the previous test's value; a new process would not
 * have it. Nor would the previous process's app-state observers be registered, or its servers
 * still be up: the LAN server, the NATS links and the search responder that the app opened when an
 * activity came to the foreground stop.
 */
public class NewProcessApplication extends App {

    @Override
    public void onCreate() {
        // nor would it call a host the code names: every address points at this machine first
        LoopbackApp.pointAt("http://127.0.0.1:1");
        AppLifecycleNotifier.getInstance().observers.clear();
        // nor would it count the previous process's activities as the app in the foreground
        AppForegroundMonitor.instance = null;
        ActivityStack.getInstance().activities.clear();
        ActivityStack.getInstance().setResumedActivity(null);
        ActivityStack.getInstance().setPausedActivity(null);
        ActivityStack.getInstance().setStoppedActivity(null);
        ActivityStack.getInstance().setLocked(false);
        ServerList.getInstance().refreshServers();
        KtvHttpServer.getInstance().stop();
        DeviceSearchHelper.stopResponder();
        OkHttpFactory.getInstance().retrofit = null;
        KvStore.getInstance().store = null;
        AppConfig2.getInstance().store = null;
        PreferencesProvider.mmkvInitialized = false;
        PreferencesProvider.preferenceCache.clear();
        // nor the previous process's image loader, nor its IO pool still busy with its tasks (one
        // that outlasts the shutdown's wait is left to end on its own)
        try {
            Glide.tearDown();
        } catch (RuntimeException stillBusy) {
            try {
                Field glide = Glide.class.getDeclaredField("glide");
                glide.setAccessible(true);
                glide.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        TaskDispatcher.INSTANCE = new TaskDispatcher();
        // nor the previous process's event bus, whose channels hand their last value to a new
        // observer (a page's "hide the top bar's search" would hide it on the new home frame)
        LiveEventBus.getInstance().channels.clear();
        // nor the previous process's party, whose resources a new start fetches again
        PartyManager.getInstance().mParty = null;
        try {
            // The boot screen's steps run once a process.
            Field startup = StartupPresenter.class.getDeclaredField("instance");
            startup.setAccessible(true);
            startup.set(null, null);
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
