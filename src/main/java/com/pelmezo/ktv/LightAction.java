/*
 * Registers lamp-control action keys with their spoken labels and forwards recognised keys to the
 * app client. Every entry point, whether a plain action, an intention or an open-platform
 * intention, passes only the action string to dispatchLight. dispatchLight stops early when
 * checkActionKey returns true or when no client is available, and otherwise sends the key if it
 * appears in its fixed list.
 */
package com.pelmezo.ktv;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;
import com.pelmezo.miaimedia.actionresponse.model.Intention;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntention;

public class LightAction extends ActionRegistry {

    private static final String TAG = "LightAction";

    public final void dispatchLight(String content) {
        // When checkActionKey returns true, nothing is sent and nothing is logged.
        if (checkActionKey(content)) {
            return;
        }
        ClientHolder.Client iClient4App = ClientHolder.getInstance().getClient();
        // Without a client the action is dropped with an error log rather than queued.
        if (iClient4App == null) {
            DebugLog.error(TAG, "doAction: iClient4App == null");
            return;
        }
        // This list holds the same nineteen keys registered below across both model branches, so a
        // new key must be added both here and in registerActions before it is sent.
        switch (content) {
            case "lightchange":
            case "Light_Beautiful":
            case "LightHazy":
            case "Light_Sad":
            case "goback":
            case "turnOff":
            case "turnOn":
            case "Light_Shake":
            case "lightthree":
            case "lightback":
            case "lightdown":
            case "lightfour":
            case "LightBeautiful":
            case "lightone":
            case "lighttwo":
            case "LightSad":
            case "LightShake":
            case "Light_Auto":
            case "Light_Hazy":
                ClientHolder.getInstance().getClient().sendLightAction(content);
                break;
            // Any other string, including a known key written with different letter case, is only
            // logged at debug level.
            default:
                DebugLog.debug(TAG, "doAction: wrong action: " + content);
                break;
        }
    }

    @Override
    public void registerActions() {
        addTimedAction("lightone", "灯光柔和");
        addTimedAction("lighttwo", "灯光抒情");
        addTimedAction("lightthree", "灯光摇滚");
        addTimedAction("lightfour", "灯光明亮");
        addTimedAction("Light_Sad", "灯光伤感");
        addTimedAction("Light_Beautiful", "灯光唯美");
        addTimedAction("Light_Hazy", "灯光朦胧");
        addTimedAction("Light_Shake", "灯光慢摇");
        // The forms without underscores share the same four labels as the underscore forms above.
        addTimedAction("LightSad", "灯光伤感");
        addTimedAction("LightBeautiful", "灯光唯美");
        addTimedAction("LightHazy", "灯光朦胧");
        addTimedAction("LightShake", "灯光慢摇");
        addTimedAction("turnOn", "开启灯光");
        addTimedAction("turnOff", "关闭灯光");
        // The model check only decides which keys are registered; dispatchLight accepts all
        // nineteen whatever the model.
        if (isThunderKtvModel()) {
            addTimedAction("lightchange", "灯光切换");
            addTimedAction("lightback", "灯光恢复默认");
            addTimedAction("lightdown", "关灯");
            addTimedAction("goback", "灯光恢复默认");
        } else {
            addTimedAction("Light_Auto", "灯光智能");
        }
    }

    @Override
    public String getActionName() {
        return TAG;
    }

    @Override
    public void handleAction(String action, MiBrainMediaJsonType mineType) {
        dispatchLight(action);
    }

    @Override
    public void handleOpenPlatformIntention(String action, OpenPlatformIntention intention, MiBrainMediaJsonType mineType) {
        DebugLog.debug(TAG, "doAction: OpenPlatformIntention action: " + action);
        dispatchLight(action);
    }

    @Override
    public void handleIntention(String s, Intention intention, MiBrainMediaJsonType mineType) {
        DebugLog.debug(TAG, "doAction: intention action: " + s);
        dispatchLight(s);
    }
}
