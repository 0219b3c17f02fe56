/*
 * Handles the voice-switching intent. registerActions maps the key ChangeVoice to the default
 * reply, and handleOpenPlatformIntention reads the first slot of the intent's JSON to pick a male
 * or female voice. The voice defaults to female and becomes male only when that slot is named
 * VOICE_SELECT and has the value 男. The result goes to the voice controller only for the
 * ChangeVoice key, and any JSON error leaves the voice unchanged.
 */
package com.pelmezo.ktv;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;
import com.pelmezo.miaimedia.actionresponse.model.Intention;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntention;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntentionInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChangeVoiceIntent extends ActionRegistry {
    @Override
    public void handleAction(String actionName, MiBrainMediaJsonType action) {
    }

    @Override
    public String getActionName() {
        return "ChangeVoiceAction";
    }

    @Override
    public void handleIntention(String key, Intention intention, MiBrainMediaJsonType action) {

        checkActionKey(key);
    }

    @Override
    public void handleOpenPlatformIntention(String key, OpenPlatformIntention intention, MiBrainMediaJsonType action) {
        DebugLog.log("ChangeVoiceAction", " key  " + key + " intention.intention " + intention.intention);

        if (checkActionKey(key)) {
            return;
        }

        OpenPlatformIntentionInfo intentionInfo = intention.intention;
        if (intentionInfo == null) return;

        // Female stays the default when the slots array is empty, the first slot has another name,
        // or its value is anything other than 男.
        boolean isFemaleReplyData = true;
        try {
            // There are two payload shapes. openContent holds an object whose slots field is
            // itself a JSON string wrapping a slots array. Otherwise intention.slots is parsed
            // directly as an object with a slots array.
            if (StringUtils2.hasText(intentionInfo.openContent)) {
                JSONObject openContentJson = new JSONObject(intention.intention.openContent);
                DebugLog.log("ChangeVoiceAction", " key  " + key + " intention.intention.openContent " + openContentJson);
                // optString returns an empty string when slots is absent, and parsing an empty
                // string throws JSONException. The catch below then skips the voice change.
                JSONObject openSlotsJson = new JSONObject(openContentJson.optString("slots"));
                // getJSONArray throws if the key is missing or is not an array. Only element 0 is
                // examined below.
                JSONArray jsonArray = openSlotsJson.getJSONArray("slots");
                JSONObject actionItem = null;
                String slotName = null;
                if (jsonArray.length() > 0) {
                    actionItem = jsonArray.getJSONObject(0);
                    if (actionItem != null) {

                        slotName = actionItem.optString("name");
                    }
                }
                if ("VOICE_SELECT".equals(slotName)) {
                    String value = null;
                    if (actionItem != null) {
                        value = actionItem.optString("value");
                    }
                    if (StringUtils2.hasText(value) && value.equals("男")) {
                        isFemaleReplyData = false;
                    }
                }
            } else {
                JSONObject slotsJson = new JSONObject(intention.intention.slots);
                DebugLog.log("ChangeVoiceAction", " key  " + key + " intention.slots " + slotsJson);
                JSONArray jsonArray = slotsJson.getJSONArray("slots");
                JSONObject actionItem = null;
                String slotName = null;
                if (jsonArray.length() > 0) {
                    actionItem = jsonArray.getJSONObject(0);
                    if (actionItem != null) {

                        slotName = actionItem.optString("name");
                    }
                }
                if ("VOICE_SELECT".equals(slotName)) {
                    String value = null;
                    if (actionItem != null) {
                        value = actionItem.optString("value");
                    }
                    if (StringUtils2.hasText(value) && value.equals("男")) {
                        isFemaleReplyData = false;
                    }
                }
            }
             DebugLog.log("ChangeVoiceAction", " VOICE_SELECT value is female" + isFemaleReplyData);
            // Only ChangeVoice applies the result; any other key parses the slots but changes
            // nothing.
            switch (key) {
                case "ChangeVoice":
                    //切换男声或女声
                    ClientHolder.getInstance().getVoiceController().setFemale(isFemaleReplyData);
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void registerActions() {

        addPlainAction("ChangeVoice", MiBrainResultHandler.defaultReply);

    }
}
