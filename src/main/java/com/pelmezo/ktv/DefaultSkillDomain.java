/*
 * Resolves a raw result string into a MiBrainMediaJsonType. The registered action handlers first
 * process the data through MiBrainResultHandler, the JSON it returns is parsed with Jackson, and a
 * non-null result has its key checked. Missing or malformed JSON is logged and yields null rather
 * than an exception.
 */
package com.pelmezo.ktv;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;

import java.util.ArrayList;
import java.util.List;
import com.fasterxml.jackson.databind.ObjectMapper;

public class DefaultSkillDomain implements JsonTypeResolver {

    public List<ActionRegistry> skills;

    public DefaultSkillDomain() {
        skills = new ArrayList<>();
        skills.clear();
        registerSkills();
    }


    /**
     * Adds sixteen handlers in a fixed order. A second call would append a second copy of each,
     * since add does not check for duplicates.
     */
    public void registerSkills() {
        skills.add(new GeneralAction());
        skills.add(new GoToOtherViewAction());
        skills.add(new LightAction());
        skills.add(new PatternModeActionHandler());
        skills.add(new SwitchSongAction());
        skills.add(new TopSongAction());
        skills.add(new WaitSongAction());
        skills.add(new VideoControlAction());
        skills.add(new WhereIsMeAction());
        skills.add(new AirConditionerIntentHandler());
        skills.add(new SongListAction());
        skills.add(new HummingAction());
        skills.add(new FunctionControlAction());
        skills.add(new FusionControlAction());
        skills.add(new GoodsDistributeAction());
        skills.add(new ChangeVoiceIntent());
    }

    @Override
    public MiBrainMediaJsonType resolveType(String data) {
        // The whole skill list goes to the shared MiBrainResultHandler, which produces the JSON
        // parsed next. A null JSON from it becomes a null result here.
        String json = MiBrainResultHandler.getInstance().dealMiBrainResult(data, skills);
        MiBrainMediaJsonType miBrainMediaJsonType = parseSkillResult(json);
        if (miBrainMediaJsonType != null) {
            verifyKey(miBrainMediaJsonType);
        }
        return miBrainMediaJsonType;
    }

    public final MiBrainMediaJsonType parseSkillResult(String json) {
        if (json == null) {
            DebugLog.error("DefaultSkillDomain", " parseResultToJson data == null");
            return null;
        }

        MiBrainMediaJsonType miBrainMediaJsonType = null;
        // A new ObjectMapper is built on every call.
        ObjectMapper mapper = new ObjectMapper();
        try {
            // Any parse exception is caught and printed and leaves the result null, so callers get
            // null for both missing and malformed JSON.
            miBrainMediaJsonType = mapper.readValue(json, MiBrainMediaJsonType.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (miBrainMediaJsonType == null) {
            DebugLog.error("DefaultSkillDomain", " dealSkill miBrainMediaJsonType is null");
        }

        DebugLog.debug("DefaultSkillDomain", "dealSkill miBrainMediaJsonType is  = " + miBrainMediaJsonType);

        return miBrainMediaJsonType;
    }

    /**
     * Called only for a non-null parsed result. The exception from a null key propagates out of
     * resolveType to its caller.
     */
    public void verifyKey(MiBrainMediaJsonType miBrainMediaJsonType) {
        // key 为空时抛出异常
        miBrainMediaJsonType.key.hashCode();
    }
}
