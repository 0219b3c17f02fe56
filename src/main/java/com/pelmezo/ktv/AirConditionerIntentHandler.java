package com.pelmezo.ktv;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;
import com.pelmezo.miaimedia.actionresponse.model.Intention;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntention;

/**
 * Turning the room's air conditioner on or off.
 */
public class AirConditionerIntentHandler extends ActionRegistry {
    @Override
    public void registerActions() {
        addTimedAction("AirConditioner_Open", "打开空调");
        addTimedAction("AirConditioner_Close", "关闭空调");
    }

    public final void handleKey(String key) {
        if (checkActionKey(key)) {
            return;
        }
        ClientHolder.Listener listener = ClientHolder.getInstance().getListener();
        if (listener == null) {
            DebugLog.error("AirConditionerIntentHandler", "handleKey: no listener");
            return;
        }
        listener.controlAirConditioner(key.equals("AirConditioner_Open"));
    }

    @Override
    public void handleIntention(String key, Intention intention, MiBrainMediaJsonType result) {
        handleKey(key);
    }

    @Override
    public void handleOpenPlatformIntention(String key, OpenPlatformIntention intention, MiBrainMediaJsonType result) {
        handleKey(key);
    }

    @Override
    public void handleAction(String key, MiBrainMediaJsonType result) {
        handleKey(key);
    }

    @Override
    public String getActionName() {
        return "AirConditionerIntentHandler";
    }
}
