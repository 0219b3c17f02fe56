/*
 * Handles an open-platform voice intention by reading the "num" and "glass" slots from its JSON
 * and passing them to the goods manager's distribute call. Slots come from openContent when that
 * string is non-empty, and otherwise from the intention's slots string. If parsing fails,
 * distribute is still called with whatever values were read before the failure. The plain
 * intention and action callbacks do nothing, and registerActions adds one loop action.
 */
package com.pelmezo.ktv;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;
import com.pelmezo.miaimedia.actionresponse.model.Intention;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntention;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntentionInfo;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 送杯action
 *
 */
public class GoodsDistributeAction extends ActionRegistry {

    public GoodsDistributeAction() {
        super();
    }


    @Override
    public void handleIntention(String key, Intention intention, MiBrainMediaJsonType miBrainMediaJsonType) {
        //empty
    }

    @Override
    public void handleAction(String key, MiBrainMediaJsonType miBrainMediaJsonType) {
        //empty
    }

    @Override
    public void handleOpenPlatformIntention(String key, OpenPlatformIntention intention, MiBrainMediaJsonType miBrainMediaJsonType) {
        DebugLog.debug("GoodsDistributionAction", " key  " + key + " intention.intention " + intention.intention);
        // A true result from checkActionKey ends handling before any parsing or distribution.
        if (checkActionKey(key)) {
            return;
        }
        OpenPlatformIntentionInfo info = intention.intention;

        if (info == null) {
            return;
        }
        // These defaults, null and 0, are what distribute receives when no matching slot is found
        // or when parsing fails first.
        String glass = null;
        int num = 0;
        try {
            // openContent holds an object whose "slots" member is itself JSON with a "slots"
            // array. optString turns a nested object back into text, so the member parses whether
            // it is a string or an object. Example:
            // {"slots":{"slots":[{"name":"num","value":"2"},{"name":"glass","value":"red"}]}}
            // gives glass "red" and num 2.
            if(StringUtils2.isNotEmpty(info.openContent)){
                JSONObject jsonObject = new JSONObject(intention.intention.openContent);
                DebugLog.debug("GoodsDistributionAction", " key  " + key + " intention.intention.openContent " + jsonObject);
                String slots = jsonObject.optString("slots");
                JSONArray slotJson = new JSONObject(slots).getJSONArray("slots");
                StringBuilder builder = new StringBuilder();
                if (slotJson.length() > 0) {
                    for (int i = 0; i < slotJson.length(); i++) {
                        JSONObject objectSlot = slotJson.getJSONObject(i);
                        String name = objectSlot.optString("name");
                        // optString returns an empty string for a missing name, so unnamed slots
                        // match nothing; a later slot with the same name overwrites an earlier
                        // one.
                        if (name.equals("num")) {
                            String value = "";
                            if (objectSlot != null) {
                                value = objectSlot.optString("value");
                            }
                            if(StringUtils2.isNotEmpty(value)) {
                                // A non-numeric value such as "two" throws NumberFormatException,
                                // which the catch below handles.
                                num = Integer.parseInt(value);
                            }
                        } else if (name.equals("glass")) {
                            glass = objectSlot.optString("value");
                        }
                    }
                }
                builder.append(glass).append(num);
                DebugLog.debug("GoodsDistributionAction", " goodsName is " + glass + "; goodsCount = " + num);
                ClientHolder.getInstance().getClient().getGoodsManager().distribute(glass, num);
                // Returning here keeps the fallback path below from making a second distribution.
                return;
            }
            // On the fallback path, intention.slots is one JSON level shallower and holds the
            // "slots" array directly.
            JSONObject jsonObject = new JSONObject(intention.intention.slots);
            DebugLog.debug("GoodsDistributionAction", " key  " + key + " intention.slots " + jsonObject);
            JSONArray slotJson = jsonObject.getJSONArray("slots");
            StringBuilder builder = new StringBuilder();
            if (slotJson.length() > 0) {

                for (int i = 0; i < slotJson.length(); i++) {
                    JSONObject objectSlot = slotJson.getJSONObject(i);
                    String name = objectSlot.optString("name");
                    if (name.equals("num")) {
                        String value = "";
                        if (objectSlot != null) {
                            value = objectSlot.optString("value");
                        }
                        if(StringUtils2.isNotEmpty(value)) {
                            num = Integer.parseInt(value);
                        }
                    } else if (name.equals("glass")) {
                        glass = objectSlot.optString("value");
                    }
                }

            }
            builder.append(glass).append(num);
            DebugLog.debug("GoodsDistributionAction", " goodsName is " + glass + "; goodsCount = " + num);
            ClientHolder.getInstance().getClient().getGoodsManager().distribute(glass, num);
        } catch (Exception e) {
            DebugLog.error("GoodsDistributionAction", " GoodsDistributeAction parse exception "+e.getMessage());
            // Distribution is still attempted after an exception, using the values parsed so far.
            ClientHolder.getInstance().getClient().getGoodsManager().distribute(glass, num);
            e.printStackTrace();
        }
    }

    @Override
    public void registerActions() {
        // Registers the loop action under the key "CallWine" together with a fixed reply text.
        addLoopAction("CallWine", "\u8bf7\u7a0d\u7b49\uff0c\u9a6c\u4e0a\u5c31\u6765");
    }

    @Override
    public String getActionName() {
        return "GoodsDistributionAction";
    }
}
