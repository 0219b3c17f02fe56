package com.pelmezo.ktv;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;
import com.pelmezo.miaimedia.actionresponse.model.Intention;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntention;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntentionInfo;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Picking an entry of the list on screen by its number, and asking for the list again.
 */
public class ListSelectAction extends ActionRegistry {
    @Override
    public void registerActions() {
        addPlainAction("LIST_SELECT", MiBrainResultHandler.defaultReply);
        addPlainAction("LIST_REFRESH", MiBrainResultHandler.defaultReply);
    }

    @Override
    public void handleOpenPlatformIntention(String key, OpenPlatformIntention intention, MiBrainMediaJsonType result) {
        if (checkActionKey(key)) {
            return;
        }
        ClientHolder.Listener listener = ClientHolder.getInstance().getListener();
        if (listener == null) {
            DebugLog.error("ListSelectAction", "handleOpenPlatformIntention: no listener");
            return;
        }
        if (key.equals("LIST_REFRESH")) {
            listener.onListRefresh();
            return;
        }
        OpenPlatformIntentionInfo info = intention.intention;
        if (info == null) {
            return;
        }
        try {
            // As in the other open-platform skills, openContent's "slots" is a JSON string holding
            // the "slots" array; without openContent, slots holds that object. The first slot's
            // value is the entry's number.
            String slots = StringUtils.isEmpty(info.openContent) ? info.slots
                    : new JSONObject(info.openContent).optString("slots");
            JSONArray slotArray = new JSONObject(slots).getJSONArray("slots");
            listener.doListSelect(Integer.parseInt(slotArray.getJSONObject(0).optString("value")));
        } catch (Exception e) {
            DebugLog.error("ListSelectAction", "LIST_SELECT parse exception " + e.getMessage());
        }
    }

    @Override
    public void handleIntention(String key, Intention intention, MiBrainMediaJsonType result) {
    }

    @Override
    public void handleAction(String key, MiBrainMediaJsonType result) {
    }

    @Override
    public String getActionName() {
        return "ListSelectAction";
    }
}
