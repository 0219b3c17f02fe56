package com.syrilor.ktv.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.IBinder;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

/**
 * Test-only host part: Robolectric records bindService calls but starts no service. This plays
 * Android's part for one service of the manifest: it resolves the app's intent to the service,
 * creates it, takes its binder from onBind (with that intent) and hands it to the app's
 * ServiceConnection when the app binds.
 */
public final class ServiceHost {
    public static final List<ServiceController<? extends Service>> started = new ArrayList<>();

    private ServiceHost() {
    }

    /**
     * Makes the app's bindService(intent) reach the manifest service that the intent resolves to.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Service> T serve(Application app, Intent intent) throws Exception {
        ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
        if (info == null || info.serviceInfo == null) {
            throw new IllegalStateException("no service in the manifest for " + intent);
        }
        ComponentName component = new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
        Class<T> cls = (Class<T>) Class.forName(info.serviceInfo.name);
        ServiceController<T> controller = Robolectric.buildService(cls, intent).create();
        started.add(controller);
        IBinder binder = controller.get().onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component, binder);
        return controller.get();
    }
}
