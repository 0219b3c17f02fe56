package com.huawei.hms.feature;

// Stand-in for the HMS dynamic-module initializer (com.huawei.hms, served by no registry here). No
// HMS module is ever loaded here, so it holds no context.

import android.content.Context;

public class DynamicModuleInitializer {

    private static Context context;

    /**
     * The context the HMS modules were loaded with; null, as none is loaded.
     */
    public static Context getContext() {
        return context;
    }
}
