/*
 * Registers the whereisme action and sends every entry point to doWhereIsMe with the action key,
 * whatever payload comes with it. doWhereIsMe asks the held client to show where-is-me. It does
 * nothing when no client is held or when checkActionKey returns true.
 */
package com.pelmezo.ktv;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;
import com.pelmezo.miaimedia.actionresponse.model.Intention;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntention;

public class WhereIsMeAction extends ActionRegistry {

    @Override
    public String getActionName() {
        return "WhereIsMeAction";
    }

    @Override
    public void registerActions() {
        addPlainAction("whereisme", MiBrainResultHandler.defaultReply);
    }

    @Override
    public void handleAction(String actionKey, MiBrainMediaJsonType op) {
        doWhereIsMe(actionKey);
    }

    @Override
    public void handleOpenPlatformIntention(String actionKey, OpenPlatformIntention op, MiBrainMediaJsonType answer) {
        doWhereIsMe(actionKey);
    }

    @Override
    public void handleIntention(String actionKey, Intention op, MiBrainMediaJsonType answer) {
        doWhereIsMe(actionKey);
    }

    public final void doWhereIsMe(String actionKey) {
        if (ClientHolder.getInstance().getClient() == null) {
            DebugLog.error("WhereIsMeAction", "doAction: iClient4App == null");
            return;
        }
        if (checkActionKey(actionKey)) {
            return;
        }
        // Only whereisme has an effect. Any other key reaches the empty default.
        switch (actionKey) {
            case "whereisme":
                ClientHolder.getInstance().getClient().showWhereIsMe();
                break;
            default:
                break;
        }
    }
}
