/*
 * Handles three pattern-mode actions (party, birthday and marry) for the ActionRegistry framework.
 * All three inherited entry points reduce to handleAction(String) and ignore the intention and
 * JSON arguments. That method forwards a recognised action name to the current client's doAction
 * and logs a warning for any other name. registerActions adds the same three names, each with a
 * description string, through addTimedAction.
 */
package com.pelmezo.ktv;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;
import com.pelmezo.miaimedia.actionresponse.model.Intention;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntention;

public class PatternModeActionHandler extends ActionRegistry {
    @Override // com.pelmezo.ktv.ActionRegistry
    public String getActionName() {
        return "PatternModeAction";
    }

    @Override // com.pelmezo.ktv.ActionRegistry
    public void handleIntention(String action, Intention intention, MiBrainMediaJsonType miBrainMediaJsonType) {
        handleAction(action);
    }

    @Override // com.pelmezo.ktv.ActionRegistry
    public void handleOpenPlatformIntention(String action, OpenPlatformIntention openPlatformIntention, MiBrainMediaJsonType miBrainMediaJsonType) {
        handleAction(action);
    }

    @Override // com.pelmezo.ktv.ActionRegistry
    public void handleAction(String action, MiBrainMediaJsonType miBrainMediaJsonType) {
        handleAction(action);
    }

    public final void handleAction(String action) {
        // When checkActionKey returns true, handling ends before the client is looked up.
        if (checkActionKey(action)) {
            return;
        }
        // With no client, the action is logged as an error and dropped.
        if (ClientHolder.getInstance().getClient() == null) {
            DebugLog.error("PatternModeAction", "doAction: iClient4App == null");
            return;
        }
        int match = -1;
        // Matching uses hashCode first and then equals, so a different string with the same hash
        // never matches, and an unknown name leaves match at -1.
        switch (action.hashCode()) {
            case -1436687894:
                if (action.equals("partypattern")) {
                    match = 0;
                    break;
                }
                break;
            case -1097059725:
                if (action.equals("birthdaypattern")) {
                    match = 1;
                    break;
                }
                break;
            case 1790972875:
                if (action.equals("marrypattern")) {
                    match = 2;
                    break;
                }
                break;
        }
        // All three matches do the same thing: the original action string is passed unchanged to
        // the client's doAction.
        if (match == 0 || match == 1 || match == 2) {
            ClientHolder.getInstance().getClient().doAction(action);
        } else {
            DebugLog.warn("PatternModeAction", "doAction: wrong action: " + action);
        }
    }

    @Override // com.pelmezo.ktv.ActionRegistry
    public void registerActions() {
        // These names must match the strings checked in handleAction, or a registered action would
        // only produce the wrong-action warning.
        addTimedAction("birthdaypattern", "切换到生日模式");
        addTimedAction("marrypattern", "切换到求婚模式");
        addTimedAction("partypattern", "切换到派对模式");
    }
}
