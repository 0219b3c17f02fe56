/*
 * Resolves a payload into a MiBrainMediaJsonType for list selection. resolveType hands the
 * payload, with an action list holding one ListSelectAction, to MiBrainResultHandler, parses the
 * returned JSON with Jackson, and adjusts the parsed object by key. "LIST_SELECT" passes through
 * as is, "LIST_REFRESH" gets a longer display time and speaking turned on, and any other key sends
 * the default reply.
 */
package com.pelmezo.ktv;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;

import java.util.ArrayList;
import java.util.List;
import com.fasterxml.jackson.databind.ObjectMapper;

public class ListSelectSkillDomain implements JsonTypeResolver {
    public List<ActionRegistry> actions = new ArrayList();

    public ListSelectSkillDomain() {
        actions.clear();
        initSkills();

    }


    public void initSkills() {
        actions.add(new ListSelectAction());

    }

    /**
     * Null input and any Jackson failure both yield null; the exception is printed and not
     * rethrown.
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
        return jsonType;
    }


    public void rebuildOutputResult(MiBrainMediaJsonType miBrainMediaJsonType) {
        // Switching on a String throws NullPointerException when the key is null.
        switch (miBrainMediaJsonType.key) {
            case "LIST_SELECT":
                break;
            case "LIST_REFRESH":
                // The object is changed in place, so the caller of resolveType receives
                // displayTime 20000 and canSpeak true.
                miBrainMediaJsonType.displayTime = 20 * 1000;
                miBrainMediaJsonType.canSpeak = true;
                break;
            default:
                // keys without a handler here fall back to the default reply
                DebugLog.e("SelectSongDomain", " dealSkill reBuildOutputResult  key is not in action list ");
                ClientHolder.getInstance().getReplyHandler().reply(MiBrainResultHandler.defaultReply, miBrainMediaJsonType.key);
                break;
        }
    }


}
