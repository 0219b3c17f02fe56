package com.pelmezo.ktv;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;

/**
 * Runs a skill by its action key, as if the assistant had understood it (a skill picked on the
 * screen); the app gives the reply.
 */
public class SkillDispatcher {
    public static final String TAG = "SkillDispatcher";

    public static final SkillDispatcher INSTANCE = new SkillDispatcher();

    public static SkillDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch(String actionKey) {
        MiBrainResultHandler handler = MiBrainResultHandler.getInstance();
        MiBrainMediaJsonType result = handler.dealMiBrainResultByKey(actionKey, handler.createActions());
        DebugLog.debug(TAG, "dispatch " + actionKey + " -> " + result);
    }
}
