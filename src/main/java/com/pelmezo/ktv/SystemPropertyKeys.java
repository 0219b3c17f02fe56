/*
 * AppInfo implementation that returns constants: version code 1, and each string getter returns a
 * fixed dotted key string rather than a value looked up at runtime.
 */
package com.pelmezo.ktv;

public final class SystemPropertyKeys implements AppInfo {

    @Override
    public int getVersionCode() {
        return 1;
    }

    @Override
    public String getVersionName() {
        return "persist.thunder.dispid.third";
    }

    @Override
    public String getChannel() {
        return "ro.build.version.incremental";
    }

    @Override
    public String getDeviceId() {
        return "persist.thunder.dispid.tv";
    }

    @Override
    public String getToken() {
        return "persist.sys.displayinset.top";
    }
}
