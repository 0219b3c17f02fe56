/*
 * Handles the "Fusion_Control" voice action. For an open-platform intention it parses the slot
 * JSON from openContent. If the first slot is named "Fusion_Name" and has a value that is
 * non-empty and not the text "null" in any case, it asks the client's fusion controller to select
 * that name. The plain-intention and handleAction paths do nothing beyond the action-key check.
 * JSON errors are logged and swallowed.
 */
package com.pelmezo.ktv;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;
import com.pelmezo.miaimedia.actionresponse.model.Intention;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntention;

import org.json.JSONArray;
import org.json.JSONObject;

public class FusionControlAction extends ActionRegistry {
    @Override
    public void registerActions(){

        // Registers the action key together with the reply text that goes with it.
        this.addLoopAction("Fusion_Control","已经为您选好了");

    }

    @Override
    public void handleIntention(String action, Intention intention, MiBrainMediaJsonType responseJson){

        // Returns early whenever checkActionKey reports true; otherwise the method still does
        // nothing.
        if(checkActionKey(action)){
            return;
        }
    }

    @Override
    public  void handleOpenPlatformIntention(String action, OpenPlatformIntention intention, MiBrainMediaJsonType responseJson){
        JSONObject json = null;

        String FusionName = null;
        if(checkActionKey(action)){
            return;
        }
        // Without open content there is nothing to parse, so the intention is ignored.
        if(intention.intention == null || StringUtils.isEmpty(intention.intention.openContent)){
            return;
        }
        try {
            json = new JSONObject(intention.intention.openContent);
            // The "slots" field holds JSON text that is parsed a second time, and its own "slots"
            // array is read. Example:
            // {"slots":"{\"slots\":[{\"name\":\"Fusion_Name\",\"value\":\"A\"}]}"} leads to
            // selectFusion("A").
            String sou = json.optString("slots");

            JSONObject objInfo = new JSONObject(sou);
            JSONArray js = objInfo.getJSONArray("slots");
            // Only the first slot is examined; an empty array throws JSONException, which the
            // catch below logs.
            JSONObject object = js.getJSONObject(0);
            if(object.optString("name").equals("Fusion_Name")){
                FusionName = object.optString("value");
                // Also rejects the literal text "null" in any letter case, as well as empty
                // values.
                if(StringUtils4.isNotEmpty(FusionName) && !FusionName.toLowerCase().equals("null")){
                    DebugLog.debug("FusionControlAction"," Fusion_Name value is "+FusionName);
                    ClientHolder.getInstance().getFusionController().selectFusion(FusionName);
                    return;
                }
            }
            // Reached when the first slot is not Fusion_Name or its value was rejected; only a log
            // line results.
            DebugLog.debug("FusionControlAction"," FusionControlAction parse "+ " value  " + FusionName);

        } catch (Exception e) {
            DebugLog.error("FusionControlAction", " FusionControlAction parse "+ "exception ");
            e.printStackTrace();
        }
    }

    @Override
    public void handleAction(String action,MiBrainMediaJsonType responseJson){

    }

    @Override
    public String getActionName(){
        return "FusionControlAction";
    }
}
