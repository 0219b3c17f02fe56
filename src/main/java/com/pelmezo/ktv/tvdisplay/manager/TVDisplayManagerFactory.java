package com.pelmezo.ktv.tvdisplay.manager;

import android.content.Context;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Hands out the one TVDisplayManager of each display flag ("DISPLAY_TV", "DISPLAY_THIRD").
 */
@Singleton
public class TVDisplayManagerFactory {
    public final Context context;
    public final HashMap<String, TVDisplayManager> displayManagerMap = new HashMap<>();

    @Inject
    public TVDisplayManagerFactory(Context context) {
        this.context = context;
    }

    public synchronized TVDisplayManager getTVDisplayManager(String displayFlag) {
        TVDisplayManager displayManager = displayManagerMap.get(displayFlag);
        if (displayManager == null) {
            displayManager = new TVDisplayManager(context, displayFlag);
            displayManagerMap.put(displayFlag, displayManager);
        }
        return displayManager;
    }
}
