/*
 * Base for handlers that map action keys to prebuilt MiBrainMediaJsonType responses kept in a
 * HashMap. The constructor creates the map and then calls registerActions, where subclasses fill
 * it through the add helpers. The helpers differ only in the flags and time passed to
 * creatMiBrainMediaJsonType. Reusing a key replaces the earlier entry. Subclasses implement the
 * three handle methods to act on intentions and actions.
 */
package com.pelmezo.ktv;

import android.os.Build;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;
import com.pelmezo.miaimedia.actionresponse.model.Intention;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntention;

import java.util.HashMap;
import java.util.Map;

public abstract class ActionRegistry {

    public Map<String, MiBrainMediaJsonType> actionMap = null;

    public ActionRegistry() {
        actionMap = new HashMap<String, MiBrainMediaJsonType>();
        // Runs from the base constructor, so a subclass override executes before that subclass's
        // own field initializers and constructor body; the map must already exist here.
        registerActions();
    }

    public abstract String getActionName();

    /**
     * Whether the device model is one of the listed KTV models.
     */
    public static boolean isThunderKtvModel() {
        // Exact, case-sensitive comparison against five fixed model strings; any other model
        // returns false.
        String name = android.os.Build.MODEL;
        if( name.equals("OG_KTV_8000") || name.equals("THUNDERSTONE_KTV_8000") ||
                name.equals("THUNDERSTONE_KTV_7100") || name.equals("TS_7000") ||
                name.equals("SD_KTV_8000") ){
            return true;
        }
        return false;
    }


    /**
     * Inverted sense: true means StringUtils.isEmpty judged the key empty, so the caller should
     * not proceed; a usable key returns false.
     */
    public boolean checkActionKey(String key) {
        if (StringUtils.isEmpty(key)) {
            DebugLog.d(getActionName(), "doAction: key is null");
            return true;
        } else {
            DebugLog.d(getActionName(), "doAction: key is " + key);
            return false;
        }
    }

    public abstract void handleIntention(String actionKey, Intention intention, MiBrainMediaJsonType firstAct);

    public abstract void handleOpenPlatformIntention(String actionKey, OpenPlatformIntention intention, MiBrainMediaJsonType firstAct);

    public abstract void handleAction(String actionKey, MiBrainMediaJsonType act);

    public abstract void registerActions();

    public Map<String, MiBrainMediaJsonType> getActionMap() {
        return actionMap;
    }

    /**
     * Loop variant passes true, true and -1 as the time value.
     */
    public void addLoopAction(String key, String act) {
        actionMap.put(key, MiBrainMediaJsonType.creatMiBrainMediaJsonType(act, true, true, -1, key));
    }

    public void addLoopArrayAction(String key, String[] acts) {
        actionMap.put(key, MiBrainMediaJsonType.creatMiBrainMediaJsonType(acts, true, true, -1, key));
    }

    /**
     * Timed variant passes false, true and a fixed 3000 as the time value.
     */
    public void addTimedAction(String key, String act) {
        actionMap.put(key, MiBrainMediaJsonType.creatMiBrainMediaJsonType(act, false, true, 3000, key));
    }

    public void addTimedArrayAction(String key, String[] acts) {
        actionMap.put(key, MiBrainMediaJsonType.creatMiBrainMediaJsonType(acts, false, true, 3000, key));
    }

    /**
     * Plain variant passes both flags false and 0 as the time value.
     */
    public void addPlainAction(String key, String act) {
        actionMap.put(key, MiBrainMediaJsonType.creatMiBrainMediaJsonType(act, false, false, 0, key));
    }


}
