package com.pelmezo.ktv.tvcomponent.base;

import com.pelmezo.android.stb.tvutil.system.SystemProperties;

/**
 * The output resolution of the TV, from the property persist.thunder.tv.resolution ("1080" or
 * "720"); 720 when it is not set.
 */
public class TVResolutionHelper {
    public static final String PROPERTY_TV_RESOLUTION = "persist.thunder.tv.resolution";

    public static String getTVResolution() {
        return SystemProperties.getInstance().get(PROPERTY_TV_RESOLUTION, "720");
    }
}
