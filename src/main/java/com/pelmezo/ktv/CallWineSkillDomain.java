/*
 * Turns a payload into a MiBrainMediaJsonType for a single action. resolveType hands the payload
 * and the action list to the shared MiBrainResultHandler, parses the returned JSON with Jackson,
 * and then handles the parsed object by its key. The constructor fills the action list with one
 * GoodsDistributeAction. A "CallWine" key is returned unchanged, and any other key also triggers a
 * default reply through the client's reply handler.
 */
package com.pelmezo.ktv;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;

import java.util.ArrayList;
import java.util.List;
import com.fasterxml.jackson.databind.ObjectMapper;

public class CallWineSkillDomain implements JsonTypeResolver {
    public List<ActionRegistry> actions = new ArrayList();

    public CallWineSkillDomain() {
        actions.clear();
        initSkills();

    }


    public void initSkills() {
        actions.add(new GoodsDistributeAction());


    }

    /**
     * Returns null for null input or when Jackson throws. The exception is only printed, so
     * resolveType and its callers must handle a null result.
     */
    public final MiBrainMediaJsonType parseResultToJson(String result) {
        if (result == null) {
            DebugLog.e("SelectSongDomain", " parseResultToJson data == null");
            return null;
        }
        MiBrainMediaJsonType miBrainMediaJsonType = null;
        ObjectMapper mapper = new ObjectMapper();
        try {
            miBrainMediaJsonType = mapper.readValue(result, MiBrainMediaJsonType.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (miBrainMediaJsonType == null) {
            DebugLog.e("SelectSongDomain", " dealSkill miBrainMediaJsonType is null");
        }
        DebugLog.d("SelectSongDomain", "dealSkill miBrainMediaJsonType is  = " + miBrainMediaJsonType);
        return miBrainMediaJsonType;
    }


    @Override
    public MiBrainMediaJsonType resolveType(String payload) {
        String result = MiBrainResultHandler.getInstance().dealMiBrainResult(payload, actions);
        MiBrainMediaJsonType jsonType = parseResultToJson(result);
        if (jsonType != null) {
            rebuildOutputResult(jsonType);
        }
        DebugLog.d("SelectSongDomain", " dealSkill  = " + jsonType);
        return jsonType;
    }


    public void rebuildOutputResult(MiBrainMediaJsonType miBrainMediaJsonType) {
        // A null key makes this String switch throw NullPointerException, so a parsed result must
        // carry a key before it reaches here.
        switch (miBrainMediaJsonType.key) {
            case "CallWine":

                break;
            default:
                // keys without a handler here fall back to the default reply
                DebugLog.e("SelectSongDomain", " dealSkill reBuildOutputResult  key is not in action list ");
                ClientHolder.getInstance().getReplyHandler().reply(MiBrainResultHandler.defaultReply, miBrainMediaJsonType.key);
                break;
        }
    }


}
