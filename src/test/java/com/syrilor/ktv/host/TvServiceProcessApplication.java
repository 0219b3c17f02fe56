package com.syrilor.ktv.host;

import org.robolectric.shadows.ShadowApplication;

/**
 * The Application as the system starts it in the app's ":tvservice" process (where KtvTVService
 * runs): the process gets that name before onCreate.
 */
public class TvServiceProcessApplication extends NewProcessApplication {

    @Override
    public void onCreate() {
        ShadowApplication.setProcessName(getPackageName() + ":tvservice");
        super.onCreate();
    }
}
