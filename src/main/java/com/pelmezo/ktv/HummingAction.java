/*
 * Voice action that registers the loop action "HummingSong" and stops the current player when that
 * key arrives. The key can arrive as a plain action, an intention or an open-platform intention.
 * Both intention paths first call checkActionKey and return when it reports true.
 */
package com.pelmezo.ktv;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;
import com.pelmezo.miaimedia.actionresponse.model.Intention;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntention;

public class HummingAction extends ActionRegistry {
    @Override
    public void handleIntention(String keyAction, Intention intention, MiBrainMediaJsonType json) {
        if (checkActionKey(keyAction)) return;
        DebugLog.log("HummingAction", "key " + keyAction);
        handleKey(keyAction);
    }

    @Override
    public String getActionName() {
        return "HummingAction";
    }

    @Override
    public void handleOpenPlatformIntention(String keyAction, OpenPlatformIntention intention, MiBrainMediaJsonType json) {
        if (checkActionKey(keyAction)) return;
        DebugLog.log("HummingAction", "key " + keyAction);
        handleKey(keyAction);
    }

    @Override
    public void registerActions() {
        addLoopAction("HummingSong", "我在听");
    }

    @Override
    public void handleAction(String keyAction, MiBrainMediaJsonType json) {
        DebugLog.log("HummingAction", "keyAction " + keyAction);
        handleKey(keyAction);
    }

    /**
     * Only "HummingSong" has an effect: it stops the player obtained from ClientHolder.
     */
    public final void handleKey(String keyAction) {
        switch (keyAction) {
            case "HummingSong":
                ClientHolder.getInstance().getPlayer().stop();
                break;
        }
    }
}
