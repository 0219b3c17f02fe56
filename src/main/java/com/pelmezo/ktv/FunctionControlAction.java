/*
 * Registers four control keys with their display text, and routes every entry point (plain action,
 * open-platform intention or intention) to handleKey with the key string. handleKey skips keys for
 * which checkActionKey returns true and logs the rest. It passes any of the four registered keys
 * to the controller obtained from ClientHolder; other keys are only logged.
 */
package com.pelmezo.ktv;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;
import com.pelmezo.miaimedia.actionresponse.model.Intention;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntention;

public class FunctionControlAction extends ActionRegistry {

    @Override
    public String getActionName() {
        return "FunctionControlAction";
    }

    @Override
    public void registerActions() {
        addTimedAction("TVScreen_Open","息屏功能关闭");

        addTimedAction("TVScreen_Close","息屏功能开启");

        addTimedAction("Score_Open","开启打分");

        addTimedAction("Score_Close","关闭打分");
    }

    @Override
    public void handleAction(String parameter, MiBrainMediaJsonType mediaJsonType) {
        handleKey(parameter);
    }

    @Override
    public void handleOpenPlatformIntention(String intention, OpenPlatformIntention openPlatformIntention, MiBrainMediaJsonType miBrainMediaJsonType) {
        handleKey(intention);
    }

    @Override
    public void handleIntention(String intentionType, Intention intention, MiBrainMediaJsonType jsonType) {
        handleKey(intentionType);
    }

    public final void handleKey(String key) {
        // A true result from checkActionKey ends handling before logging or dispatch.
        if (checkActionKey(key)) {
            return;
        }
        DebugLog.info("FunctionControlAction", "  doAction  OpenPlatformIntention key = " + key);
        switch (key) {
            case "TVScreen_Open":
            case "TVScreen_Close":
            case "Score_Open":
            case "Score_Close":
                ClientHolder.getInstance().getController().execute(key);
                break;
        }
    }
}
