/*
 * Registers one plain action and, when it arrives through any of the three handler entry points,
 * asks the shared navigator to switch to the broadcast view. Every handler passes the name to
 * dispatchAction, which returns early whenever checkActionKey reports true.
 */
package com.pelmezo.ktv;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;
import com.pelmezo.miaimedia.actionresponse.model.Intention;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntention;

public class GoToOtherViewAction extends ActionRegistry {
    /**
     * Any name other than the registered literal falls through without navigating.
     */
    public final void dispatchAction(String actionName) {
        if (checkActionKey(actionName)) {
            return;
        }
        if (actionName.equals("gotobroadcast")) {
            ClientHolder.getInstance().getNavigator().gotoBroadcast();
        }
    }

    @Override
    public void registerActions() {
        // The name must match the literal compared in dispatchAction, or the action registers but
        // never navigates.
        addPlainAction("gotobroadcast", "为您跳转转播界面");
    }

    @Override
    public void handleAction(String actionName, MiBrainMediaJsonType actionKeyJson) {
        dispatchAction(actionName);
    }

    @Override
    public void handleIntention(String actionName, Intention intention, MiBrainMediaJsonType miBrainMediaJsonType) {
        dispatchAction(actionName);
    }

    @Override
    public void handleOpenPlatformIntention(String actionName, OpenPlatformIntention openPlatformIntention, MiBrainMediaJsonType miBrainMediaJsonType) {
        dispatchAction(actionName);
    }

    @Override
    public String getActionName() {
        return "GoToOtherViewAction";
    }
}
