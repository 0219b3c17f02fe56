/*
 * Publishes feature switch maps on a LiveEventBus channel named by the caller's key. Each method
 * builds a map from FeatureType label to an on/off flag and sets it as the channel's value. Most
 * maps hold only a few features, and several choices depend on whether DeviceConfig reports a
 * special device. setBooleanConfig instead posts a single Boolean on a channel typed for boolean.
 */
package com.pelmezo.ktv;

import java.util.HashMap;
import java.util.Map;

public class ModuleSwitches {
    /**
     * Every FeatureType label is set to false.
     */
    public static void resetAllSwitches(String key) {
        HashMap hashMap = new HashMap();
        for (FeatureType featureType : FeatureType.values()) {
            hashMap.put(featureType.label, false);
        }
        LiveEventBus.getInstance().getChannel(key, Map.class).setValue(hashMap);
    }

    public static void disableLogo(String key) {
        HashMap hashMap = new HashMap();
        hashMap.put(FeatureType.LOGO.label, false);
        LiveEventBus.getInstance().getChannel(key, Map.class).setValue(hashMap);
    }

    public static void disableSearchAndLogo(String key) {
        HashMap hashMap = new HashMap();
        hashMap.put(FeatureType.SEARCH.label, false);
        hashMap.put(FeatureType.LOGO.label, false);
        // BINDVOD is also switched off, but only on special devices.
        if (DeviceConfig.getPlatform().isSpecialDevice()) {
            hashMap.put(FeatureType.BINDVOD.label, false);
        }
        LiveEventBus.getInstance().getChannel(key, Map.class).setValue(hashMap);
    }

    public static void enableAllExceptCall(String key) {
        HashMap hashMap = new HashMap();
        for (FeatureType featureType : FeatureType.values()) {
            hashMap.put(featureType.label, true);
            // On special devices, CALL_WAITER, NETWORK and PHONE end up false after every label
            // has been set true. The check runs on each pass but produces the same map.
            if (DeviceConfig.getPlatform().isSpecialDevice()) {
                hashMap.put(FeatureType.CALL_WAITER.label, false);
                hashMap.put(FeatureType.NETWORK.label, false);
                hashMap.put(FeatureType.PHONE.label, false);
            }
        }
        LiveEventBus.getInstance().getChannel(key, Map.class).setValue(hashMap);
    }

    public static void configureSwitches(String key) {
        HashMap hashMap = new HashMap();
        hashMap.put(FeatureType.SEARCH.label, true);
        // On special devices BINDVOD is on and CALL_WAITER, NETWORK and PHONE are off. Other
        // devices get the reverse, and SEARCH is on for both.
        if (DeviceConfig.getPlatform().isSpecialDevice()) {
            hashMap.put(FeatureType.BINDVOD.label, true);
            hashMap.put(FeatureType.CALL_WAITER.label, false);
            hashMap.put(FeatureType.NETWORK.label, false);
            hashMap.put(FeatureType.PHONE.label, false);
        } else {
            hashMap.put(FeatureType.BINDVOD.label, false);
            hashMap.put(FeatureType.CALL_WAITER.label, true);
            hashMap.put(FeatureType.NETWORK.label, true);
            hashMap.put(FeatureType.PHONE.label, true);
        }
        LiveEventBus.getInstance().getChannel(key, Map.class).setValue(hashMap);
    }

    /**
     * Turns on only the features that configureSwitches enables for this device kind. It sets
     * nothing to false and does not touch SEARCH.
     */
    public static void configureBindVod(String key) {
        HashMap hashMap = new HashMap();
        if (DeviceConfig.getPlatform().isSpecialDevice()) {
            hashMap.put(FeatureType.BINDVOD.label, true);
        } else {
            hashMap.put(FeatureType.CALL_WAITER.label, true);
            hashMap.put(FeatureType.NETWORK.label, true);
            hashMap.put(FeatureType.PHONE.label, true);
        }
        LiveEventBus.getInstance().getChannel(key, Map.class).setValue(hashMap);
    }

    public static void enableCallWaiter(String key) {
        HashMap hashMap = new HashMap();
        hashMap.put(FeatureType.CALL_WAITER.label, true);
        LiveEventBus.getInstance().getChannel(key, Map.class).setValue(hashMap);
    }

    public static void enableSearch(String key) {
        HashMap hashMap = new HashMap();
        hashMap.put(FeatureType.SEARCH.label, true);
        LiveEventBus.getInstance().getChannel(key, Map.class).setValue(hashMap);
    }

    public static void setBooleanConfig(String key, boolean value) {
        LiveEventBus.getInstance().getChannel(key, Boolean.TYPE).setValue(Boolean.valueOf(value));
    }
}
