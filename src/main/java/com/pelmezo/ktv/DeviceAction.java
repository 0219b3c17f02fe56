package com.pelmezo.ktv;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;
import com.pelmezo.miaimedia.actionresponse.model.Intention;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntention;

/**
 * A place in the skill lists; no action key of its own is known, so it registers none and the
 * keys go to the other registries.
 */
public class DeviceAction extends ActionRegistry {
    @Override
    public void registerActions() {
    }

    @Override
    public void handleIntention(String key, Intention intention, MiBrainMediaJsonType result) {
    }

    @Override
    public void handleOpenPlatformIntention(String key, OpenPlatformIntention intention, MiBrainMediaJsonType result) {
    }

    @Override
    public void handleAction(String key, MiBrainMediaJsonType result) {
    }

    @Override
    public String getActionName() {
        return "DeviceAction";
    }
}
