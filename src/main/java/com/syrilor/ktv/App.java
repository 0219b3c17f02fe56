/*
 * Sets the global build configuration before super.onCreate, whose setup reads
 * GlobalConfig.debugMode, then runs a startup task and registers foreground monitoring.
 */
package com.syrilor.ktv;

import com.pelmezo.ktv.AppForegroundMonitor;
import com.pelmezo.ktv.AppStartupTask;
import com.pelmezo.ktv.GlobalConfig;

public class App extends BaseApplication {
    @Override
    public void onCreate() {
        GlobalConfig.init(false, "com.syrilor.pad", "Pad-4.2.19-release", 239, "builder@build-host",
                "2024-06-17 09:37:27", "d585bc8", "release");

        super.onCreate();
        new AppStartupTask(null).run();

        AppForegroundMonitor.getInstance().register(this);
    }
}
