package com.pelmezo.ktv;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The screens that can show popups (LKPopupWindow): each registers its popup layer under its key
 * while it is in front and unregisters when it leaves. A popup asks for the layer of its key, or
 * for the screen registered last.
 */
public class ActivityStateManager {
    private static final String TAG = "ActivityStateManager";
    private static final ActivityStateManager INSTANCE = new ActivityStateManager();

    private final Map<String, OverlayViewManager> overlays = new LinkedHashMap<>();

    public static ActivityStateManager getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String key, OverlayViewManager overlay) {
        overlays.remove(key);
        overlays.put(key, overlay);
        Logger3.debug(TAG, "register " + key);
    }

    public synchronized void unregister(OverlayViewManager overlay) {
        overlays.values().remove(overlay);
    }

    /**
     * The layer registered under key; with no key, the default one.
     */
    public synchronized OverlayViewManager getOverlayManager(String key) {
        if (TextUtils.isEmpty(key)) {
            return getDefaultOverlayManager();
        }
        return overlays.get(key);
    }

    /**
     * The layer of the screen registered last, or null.
     */
    public synchronized OverlayViewManager getDefaultOverlayManager() {
        OverlayViewManager last = null;
        for (OverlayViewManager overlay : overlays.values()) {
            last = overlay;
        }
        return last;
    }
}
