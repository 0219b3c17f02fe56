package com.syrilor.ktv.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;

import com.pelmezo.ktv.DeviceInfo;
import com.pelmezo.ktv.tssystemservice_pangolin.TSSystemService;

/**
 * The device under Robolectric: its system service (the stand-in TSSystemService) answers the
 * app's bind, as the service's own APK does on the set-top box.
 */
public final class DeviceHost {

    private DeviceHost() {
    }

    public static TSSystemService.Api installSystemService(Application app) {
        TSSystemService.Api api = (TSSystemService.Api) new TSSystemService().onBind(null);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(DeviceInfo.getServicePackage(), DeviceInfo.getTsServiceName()), api);
        return api;
    }
}
