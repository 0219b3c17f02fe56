/*
 * Looks up layer managers by a string key and a target screen, "TV" or "VGA". A key first maps to
 * a manager class through classRegistry. That class then keys a per-screen map of registered
 * instances, and dispatch calls every registered instance for one screen.
 */
package com.pelmezo.ktv;

import java.util.Collection;
import java.util.HashMap;

public class HandlerRegistry {
    /**
     * Only "GENERAL" is mapped, so any other key makes findHandler return null.
     */
    public static final HashMap<String, Class> classRegistry =
            new HashMap<String, Class>() {{
                put("GENERAL", GeneralLayersManager.class);
            }};

    /**
     * Keyed by class, so registering a second instance of the same class for a screen replaces the
     * first.
     */
    public static final HashMap<Class, BaseLayersManager> tvHandlers = new HashMap<>();
    public static final HashMap<Class, BaseLayersManager> vgaHandlers = new HashMap<>();

    public static Class findClass(String key) {
        return classRegistry.get(key);
    }

    /**
     * Call order follows HashMap iteration, not registration order.
     */
    public static void dispatchToTv(LayerManager dispatcher) {
        Collection<BaseLayersManager> values = tvHandlers.values();
        for (BaseLayersManager listener : values) {
            listener.dispatch(dispatcher);
        }
    }

    public static void dispatchToVga(LayerManager dispatcher) {
        Collection<BaseLayersManager> values = vgaHandlers.values();
        for (BaseLayersManager listener : values) {
            listener.dispatch(dispatcher);
        }
    }

    /**
     * For example, ("GENERAL", "TV") resolves to GeneralLayersManager.class and returns the TV
     * instance registered for it, or null. A screen other than "TV" or "VGA" also gives null, and
     * a null screen throws NullPointerException in the switch.
     */
    public static BaseLayersManager findHandler(String key, String dispatchScreen) {
        Class findClass = findClass(key);
        if (findClass == null) {
            return null;
        }
        switch (dispatchScreen) {
            case "TV": return tvHandlers.get(findClass);
            case "VGA": return vgaHandlers.get(findClass);
            default: return null;
        }
    }

    /**
     * Any screen name other than "TV" or "VGA" is ignored without error.
     */
    public static void register(Class handlerClass, String dispatchScreen, BaseLayersManager listener) {
        switch (dispatchScreen) {
            case "TV":
                tvHandlers.put(handlerClass, listener);
                break;
            case "VGA":
                vgaHandlers.put(handlerClass, listener);
                break;
        }
    }
}
