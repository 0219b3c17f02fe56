/*
 * Turns an intention JSON into a reply object of type MiBrainMediaJsonType and returns that reply
 * serialized to JSON. The constructor builds the registry list and a lookup table that merges the
 * action maps of every registry. dealMiBrainResult and dealMiBrainResultByKey each replace that
 * list and rebuild the table on every call, so the shared actions and miBrainMediaTable fields
 * hold whatever the last caller passed. dealMiBrainResult picks a parser from the domain field,
 * derives a key, looks it up in the table, copies the matching reply and lets each registry that
 * owns the key fill it in. Failures and replies with empty display text fall back to a lazily
 * cached default reply; none of this state is synchronized.
 */
package com.pelmezo.ktv;

import android.text.TextUtils;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;
import com.pelmezo.miaimedia.actionresponse.MiBrainMediaTable;
import com.pelmezo.miaimedia.actionresponse.model.Intention;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntention;
import com.pelmezo.miaimedia.actionresponse.model.ThunderIntention;
import com.pelmezo.miaimedia.actionresponse.model.miotbean.MiotIntention;
import com.pelmezo.miaimedia.actionresponse.model.miotbean.MiotParams;
import com.pelmezo.miaimedia.actionresponse.model.miotbean.MiotWidgets;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.core.JsonProcessingException;

public class MiBrainResultHandler {
    public static final String TAG = "c";

    /**
     * Created eagerly when the class is initialized, so the registry list and table are built the
     * first time the class is touched. The public constructor still lets other, independent
     * instances exist.
     */
    public static final MiBrainResultHandler INSTANCE = new MiBrainResultHandler();

    public static MiBrainResultHandler getInstance() {
        return INSTANCE;
    }

    public MiBrainResultHandler() {
        // The registry list must exist before buildTable, which merges the maps of these
        // registries.
        actions = createActions();
        miBrainMediaTable = buildTable(actions);
        // The table is serialized only so it can be logged. A serialization failure leaves the
        // string null, and the log line then shows null.
        ObjectMapper jsonMapper = new ObjectMapper();
        String miBrainMediaTablejson = null;
        try {
            miBrainMediaTablejson = jsonMapper.writeValueAsString(miBrainMediaTable);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
         DebugLog.debug(TAG, "miBrainMediaTablejson == " + miBrainMediaTablejson);
        // Called last, after the table is ready.
        checkAiImage();
    }

    /**
     * These initializers run before the constructor body, so the values the constructor assigns to
     * actions and miBrainMediaTable are the ones that remain.
     */
    public MiBrainMediaTable miBrainMediaTable = null;//真正映射的查询表
    public List<ActionRegistry> actions = null;//所有的 Action


    /**
     * Returns a fresh table on every call, even for a null list, so callers never get a null
     * typemap from here. Because typemap is a ConcurrentHashMap, putAll throws if a registry
     * returns a null map or a map with null keys or values.
     */
    public final MiBrainMediaTable buildTable(List<ActionRegistry> actions) { //映射表的构造
        MiBrainMediaTable mediaTable = new MiBrainMediaTable();
        mediaTable.typemap = new ConcurrentHashMap<>();
        if (actions == null) {
            return mediaTable;
        }
        // Merged in list order, so when two registries share a key the later one's entry wins.
        // dealMiBrainResultByKey instead uses the first match in list order.
        for (ActionRegistry handler : actions) {
            mediaTable.typemap.putAll(handler.getActionMap());
        }
        return mediaTable;
    }

    /**
     * List order matters: it decides which entry wins in buildTable and the order in which
     * registries are asked to handle a shared key.
     */
    public List<ActionRegistry> createActions() {//所有的 Action 列表
        List<ActionRegistry> actions = new ArrayList<>();
        actions.add(new GeneralAction());
         actions.add(new GoToOtherViewAction());
         actions.add(new LightAction());
         actions.add(new PatternModeActionHandler());
         actions.add(new SwitchSongAction());
         actions.add(new TopSongAction());
         actions.add(new WaitSongAction());
         actions.add(new VideoControlAction());
         actions.add(new WhereIsMeAction());
         actions.add(new AirConditionerIntentHandler());
         actions.add(new SongListAction());
         actions.add(new HummingAction());
         actions.add(new FunctionControlAction());
        actions.add(new DeviceAction());
        actions.add(new FusionControlAction());

        return actions;
    }

    /**
     * Static and mutable. A change affects defaults built afterwards but not a defaultMediaJson
     * that is already cached.
     */
    public static String defaultReply = "对不起,我没有听懂!";
    public String defaultResultJson = null;
    public MiBrainMediaJsonType defaultMediaJson = null;

    /**
     * Built once and then reused, so callers that change fields work on a copy, as the dealBy
     * methods do through copyMiBrainMediaJsonType. The first reply text becomes displayText so the
     * default passes the empty-text checks.
     */
    public MiBrainMediaJsonType getDefaultMediaJson() {

        if(defaultMediaJson != null) {
            return defaultMediaJson;
        }
        defaultMediaJson = MiBrainMediaJsonType.creatMiBrainMediaJsonType(defaultReply, true, true, -1, "");
        String[] strings = defaultMediaJson.text;
        if (strings != null && strings.length > 0) {
            defaultMediaJson.displayText = strings[0];
        }
        return defaultMediaJson;
    }

    /**
     * The JSON string is cached on first use, so later changes to the cached default object are
     * not reflected in it.
     */
    public final String getDefaultResultJson(){

        if (defaultResultJson == null) {
            defaultResultJson = toJson(getDefaultMediaJson());
        }

        DebugLog.debug(TAG, " getDefMiBrainResultJson   defMiBrainMediaJson " + defaultResultJson);
        return defaultResultJson;
    }

    /**
     * Both a null argument and a Jackson failure give an empty string rather than null.
     */
    public final String toJson(MiBrainMediaJsonType miBrainMediaJsonType) {
        String miBrainMediaJsonType1 = new String();
        if (miBrainMediaJsonType == null) {
            return miBrainMediaJsonType1;
        }
        ObjectMapper jsonMapper = new ObjectMapper();
        try {
            miBrainMediaJsonType1 = jsonMapper.writeValueAsString(miBrainMediaJsonType);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        DebugLog.debug(TAG, "miBrainMediaJsonType json ==  " + miBrainMediaJsonType1);
        return miBrainMediaJsonType1;
    }

    /**
     * A null JSON or an empty list returns the default JSON and also speaks the default reply. In
     * the later fallbacks, only some paths speak it.
     */
    public String dealMiBrainResult(String intentionJSON, List<ActionRegistry> actions) {
        if (intentionJSON == null || actions == null || actions.size() == 0) {
            DebugLog.warn(TAG, " dealMiBrainResult data is null !!! ");
            ClientHolder.getInstance().getClient().speak(defaultReply, "");
            return getDefaultResultJson();
        }
        // Replaces the contents of the shared actions list instead of the list object itself, then
        // rebuilds the table from it. The dealBy methods below depend on both.
        this.actions.clear();
        this.actions.addAll(actions);
        miBrainMediaTable = buildTable(this.actions);

        String miBrainMediaJsonType = null;
        Intention intention;
        OpenPlatformIntention intentionV2;
        MiotIntention miotIntention;
        MiBrainMediaJsonType miBrainMediaJsonType1 = null;
        ObjectMapper jsonMapper = new ObjectMapper();
        try {
            // Any exception below is logged and the default reply is returned.
            JSONObject json = new JSONObject(intentionJSON);
            // optString gives an empty string when domain is missing. Trimming lets a padded value
            // such as " smartMiot " still select its branch.
            String doMainType = json.optString("domain").trim();
            DebugLog.debug(TAG, " dealMiBrainResult doMainType = " + doMainType);
            // Explicit openplatform results go straight to the open-platform handler.
            if (!TextUtils.isEmpty(doMainType) && doMainType.equals("openplatform")) {
                intentionV2 = jsonMapper.readValue(intentionJSON, OpenPlatformIntention.class);
                DebugLog.debug(TAG, " OpenPlatformIntention   intentionV2 ");
                if (intentionV2 != null) {
                    miBrainMediaJsonType1 = dealByOpenPlatform(intentionV2);
                } else {
                    ClientHolder.getInstance().getClient().speak(defaultReply, "");
                    return getDefaultResultJson();
                }
            } else if (!TextUtils.isEmpty(doMainType) && doMainType.equals("smartMiot")) {
                miotIntention = jsonMapper.readValue(intentionJSON, MiotIntention.class);
                DebugLog.debug(TAG, " MiotIntention    " + miotIntention.toString());

                if (miotIntention != null) {
                    miBrainMediaJsonType1 = dealByMiotPlatform(miotIntention);
                } else {
                    return getDefaultResultJson();
                }
            } else {
                // Any other domain is first tried as an open-platform result. Only when
                // content.intent is null is it parsed again as a classic Intention. A null content
                // makes this line throw, and the catch then returns the default.
                intentionV2 = jsonMapper.readValue(intentionJSON, OpenPlatformIntention.class);
                if (intentionV2.content.intent != null) {
                    miBrainMediaJsonType1 = dealByOpenPlatform(intentionV2);
                } else {
                    intention = jsonMapper.readValue(intentionJSON, Intention.class);
                    if (intention != null) {
                        miBrainMediaJsonType1 = dealByIntention(intention);
                    } else {
                        ClientHolder.getInstance().getClient().speak(defaultReply, "");
                        return getDefaultResultJson();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return getDefaultResultJson();
        }

        // A reply without display text is treated as not understood. A null reply is not caught
        // here and serializes to an empty string.
        if (miBrainMediaJsonType1 != null && StringUtils2.isEmpty(miBrainMediaJsonType1.displayText)) {
           return getDefaultResultJson();
        }
        miBrainMediaJsonType = toJson(miBrainMediaJsonType1);
        return miBrainMediaJsonType;
    }

    /**
     * Any null along content.intent.device_command is caught, so the method returns a null key
     * instead of throwing.
     */
    public final String getOpenPlatformKey(OpenPlatformIntention intentionV2) {
        String key = null;
        try {
            DebugLog.debug(TAG, "getIntentionKey: OpenPlatformIntention action == " + intentionV2.content.intent.device_command.action);
            key = intentionV2.content.intent.device_command.action;
        } catch (Exception e) {
            e.printStackTrace();
        }
        DebugLog.debug(TAG, "getIntentionKey: key == " + key);
        return key;
    }

    /**
     * Works out the table key from the trimmed domain. For example, domain "weather" gives key
     * "weather", and domain "soundboxControl" gives the trimmed action. Unlisted domains give
     * null, and dealByIntention then treats the key as empty.
     */
    public final String getIntentionKey(Intention intention) {
        String key = null;
        switch (intention.domain.trim()) {
            case "soundboxControl":
                key = intention.action.trim();
                break;
            case "internal-platform":
                // For internal-platform, uri holds a second JSON document. Its intention.action
                // becomes the key. If that JSON cannot be parsed, the key stays null.
                if (!StringUtils2.isEmpty(intention.intention.intent_info.uri)) {
                    DebugLog.debug(TAG, "getIntentionKey: url == " + intention.intention.intent_info.uri);
                    ThunderIntention thunderIntention = null;
                    ObjectMapper jsonMapper = new ObjectMapper();
                    try {
                        thunderIntention = jsonMapper.readValue(intention.intention.intent_info.uri, ThunderIntention.class);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (thunderIntention != null) {
                        key = thunderIntention.intention.action.trim();
                    }
                }
                break;
            // These domains are keys themselves, so a registry handles them by listing the domain
            // name in its action map.
            case "time":
            case "recipe":
            case "weather":
            case "joke":
            case "station":
            case "nonsense":
            case "music":
                key = intention.domain.trim();
                break;
            default:
                DebugLog.debug(TAG, "default  key == " + key);
        }
        DebugLog.debug(TAG, "Intention:  key == " + key);
        return key;
    }

    /**
     * Only the first registry in list order whose map holds the trimmed key handles it. Empty
     * input, like a key that no registry knows, gives the default reply.
     */
    public MiBrainMediaJsonType dealMiBrainResultByKey(String keyAction, List<ActionRegistry> actions) {
        // A new default is created on every call here, so nothing returned from this method shares
        // the cached defaultMediaJson.
        MiBrainMediaJsonType miBrainMediaJsonType = MiBrainMediaJsonType.creatMiBrainMediaJsonType(defaultReply, true, true, -1, "");
        if (StringUtils2.isEmpty(keyAction) || actions == null || actions.size() == 0) {
            DebugLog.warn(TAG, " dealMiBrainResultByKey data is null !!! 没听懂 ");
            return miBrainMediaJsonType;
        }
        // The same replace-and-rebuild as in dealMiBrainResult. The table is rebuilt, but the
        // lookup below walks the registries directly.
        this.actions.clear();
        this.actions.addAll(actions);
        miBrainMediaTable = buildTable(this.actions);
        DebugLog.debug(TAG, "keyAction = " + keyAction);
        try {
            // The table is looked up with the trimmed key, the action gets the key as passed in
            String trimmedKey = keyAction.trim();
            for (ActionRegistry baseAction : this.actions) {
                if (baseAction == null) {
                    DebugLog.warn(TAG, " baseAction " + baseAction);
                    continue;
                }
                Map<String, MiBrainMediaJsonType> typeMap = baseAction.getActionMap();
                if (typeMap == null) {
                    DebugLog.warn(TAG, " typeMap " + typeMap);
                    continue;
                }
                MiBrainMediaJsonType foundType = typeMap.get(trimmedKey);
                if (foundType != null) {
                    // The entry is taken from the registry map without copying, so handleAction
                    // and the displayText assignment below change that stored object. The dealBy
                    // methods copy it instead.
                    miBrainMediaJsonType = foundType;
                    baseAction.handleAction(keyAction, miBrainMediaJsonType);

                    String[] strings = miBrainMediaJsonType.text;
                    if (strings != null && strings.length > 0) {
                        miBrainMediaJsonType.displayText = strings[0];
                    }
                    DebugLog.debug(TAG, "dealMiBrainResultByKey  miBrainMediaJsonType =  : " + miBrainMediaJsonType.toString());
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.warn(TAG, " dealMiBrainResultByKey Exception happened !!! 没听懂 ");
            miBrainMediaJsonType = MiBrainMediaJsonType.creatMiBrainMediaJsonType(defaultReply, true, true, -1, "");
        }

        // An exception or a match without text falls back to the default reply.
        if (miBrainMediaJsonType != null && StringUtils2.isEmpty(miBrainMediaJsonType.displayText)) {
            DebugLog.warn(TAG, " dealMiBrainResultByKey displayText is null happened !!! 没听懂 ");
            miBrainMediaJsonType = MiBrainMediaJsonType.creatMiBrainMediaJsonType(defaultReply, true, true, -1, "");
        }
        return miBrainMediaJsonType;
    }

    /**
     * An empty key makes the reply show the intention's own text. A key found in the table gives a
     * copy of that entry, passed to every registry that owns the key. An unknown key gives the
     * default, with to_speak used as display text when it is present.
     */
    public final MiBrainMediaJsonType dealByIntention(Intention intention) {
        MiBrainMediaJsonType miBrainMediaJsonType = null;
        DebugLog.debug(TAG, "dealByIntention: ");
        String keyAction = getIntentionKey(intention);

        // Starting from a copy keeps the cached default unchanged when fields are set below.
        miBrainMediaJsonType = MiBrainMediaJsonType.copyMiBrainMediaJsonType(getDefaultMediaJson());
        if (miBrainMediaJsonType == null || miBrainMediaTable == null || miBrainMediaTable.typemap == null) {
            ClientHolder.getInstance().getClient().speak(defaultReply, "");
            return miBrainMediaJsonType;
        }
        // With no key, the reply mirrors intention.text. The text is also shown through the client
        // right away, and no registry is called.
        if (StringUtils2.isEmpty(keyAction)) {
            miBrainMediaJsonType.displayText = intention.text;
            miBrainMediaJsonType.canDisplay = true;
            miBrainMediaJsonType.canSpeak = true;
            miBrainMediaJsonType.displayTime = -1;
            miBrainMediaJsonType.key = intention.action;
            ClientHolder.getInstance().getClient().showText(miBrainMediaJsonType.displayText);
            return miBrainMediaJsonType;
        } else {
            // The table entry is the one from the last registry that declares the key, because of
            // the merge order in buildTable.
            MiBrainMediaJsonType retType = miBrainMediaTable.typemap.get(keyAction);
            DebugLog.debug(TAG, "dealByIntention: begin miBrainMediaJsonType = " + retType);
            if (retType != null) {
                miBrainMediaJsonType = MiBrainMediaJsonType.copyMiBrainMediaJsonType(retType);

                String[] strings = miBrainMediaJsonType.text;
                if (strings != null && strings.length > 0) {
                    miBrainMediaJsonType.displayText = strings[0];
                }

                // Unlike dealMiBrainResultByKey, the loop does not stop at the first match: every
                // registry whose map has the key gets the same reply object, in list order. A
                // later handler sees the changes made by earlier ones.
                for (ActionRegistry handler : actions) {
                    if (handler.getActionMap().keySet().contains(keyAction)) {
                        DebugLog.debug(TAG, "dealMiBrainResult: key: " + keyAction);
                        handler.handleIntention(keyAction, intention, miBrainMediaJsonType);
                    }
                }
            } else {
                // A fresh copy is needed because the copy made at the start is discarded when a
                // key exists.
                miBrainMediaJsonType = MiBrainMediaJsonType.copyMiBrainMediaJsonType(getDefaultMediaJson());
                DebugLog.debug(TAG, " internal  intention.content.to_speak == " + intention.content.to_speak);
                if (StringUtils2.isNotEmpty(intention.content.to_speak)) {
                    miBrainMediaJsonType.displayText = intention.content.to_speak;
                }
            }
        }
        DebugLog.debug(TAG, "dealByIntention: over miBrainMediaJsonType = " + miBrainMediaJsonType);
        return miBrainMediaJsonType;
    }

    /**
     * Follows the same steps as dealByIntention, with the key taken from device_command.action. It
     * returns without speaking when the table or the default copy is missing.
     */
    public final MiBrainMediaJsonType dealByOpenPlatform(OpenPlatformIntention intentionV2) {
        DebugLog.debug(TAG, "dealByOpenplatform: ");

        String keyAction = getOpenPlatformKey(intentionV2);

        MiBrainMediaJsonType miBrainMediaJsonType = MiBrainMediaJsonType.copyMiBrainMediaJsonType(getDefaultMediaJson());
        if (miBrainMediaJsonType == null || miBrainMediaTable == null || miBrainMediaTable.typemap == null) {
            return miBrainMediaJsonType;
        }
        if (StringUtils2.isEmpty(keyAction)) {
            miBrainMediaJsonType.displayText = intentionV2.text;
            miBrainMediaJsonType.canDisplay = true;
            miBrainMediaJsonType.canSpeak = true;
            miBrainMediaJsonType.displayTime = -1;
            miBrainMediaJsonType.key = intentionV2.action;
            ClientHolder.getInstance().getClient().showText(miBrainMediaJsonType.displayText);
            return miBrainMediaJsonType;
        } else {
            MiBrainMediaJsonType retType = miBrainMediaTable.typemap.get(keyAction);
            DebugLog.debug(TAG, "dealByOpenplatform: begin miBrainMediaJsonType = " + retType);
            if (retType != null) {
                miBrainMediaJsonType = MiBrainMediaJsonType.copyMiBrainMediaJsonType(retType);

                String[] strings = miBrainMediaJsonType.text;
                if (strings != null && strings.length > 0) {
                    miBrainMediaJsonType.displayText = strings[0];
                }

                for (ActionRegistry handler : actions) {
                    if (handler.getActionMap().keySet().contains(keyAction)) {
                        DebugLog.debug(TAG, "dealMiBrainResult: key: " + keyAction);
                        // LIST_SELECT only adds extra logging; every matching key is handled the
                        // same way.
                        if (keyAction.equals("LIST_SELECT")) {

                            DebugLog.debug(TAG, " intentionV2 " + intentionV2.toString());
                        }
                        handler.handleOpenPlatformIntention(keyAction, intentionV2, miBrainMediaJsonType);
                    }
                }
            } else {
                // Unlike dealByIntention, to_speak is only logged here, so the reply keeps the
                // default text.
                miBrainMediaJsonType = MiBrainMediaJsonType.copyMiBrainMediaJsonType(getDefaultMediaJson());
                DebugLog.debug(TAG, " open platform intention.content.to_speak == " + intentionV2.content.to_speak);
            }
        }
        DebugLog.debug(TAG, "dealByOpenplatform: over miBrainMediaJsonType = " + miBrainMediaJsonType);
        return miBrainMediaJsonType;
    }

    /**
     * Only the first widget is examined. For category "air-purifier", the first property's value
     * "true" or "开启" turns the purifier on, and "false" or "关闭" turns it off. Any other value only
     * logs. Other categories just show the text. The reply built at the end does not depend on
     * which branch ran.
     */
    public final MiBrainMediaJsonType dealByMiotPlatform(MiotIntention miotIntention) {
        MiotParams miotParams = null;
        DebugLog.debug(TAG, "dealByMiotPlatform  miotIntention = " + miotIntention);
        if (miotIntention != null && miotIntention.widgets != null && miotIntention.widgets.size() > 0) {
            MiotWidgets tmpWidget = miotIntention.widgets.get(0);
            DebugLog.debug(TAG, "dealByMiotPlatform  tmpWidget = " + tmpWidget);
            miotParams = tmpWidget.params;
            DebugLog.debug(TAG, "dealByMiotPlatform  miotParams = " + miotParams);
            // The category test is exact and case-sensitive, so "Air-Purifier" takes the showText
            // branch.
            if (miotParams != null && StringUtils2.isNotEmpty(miotParams.category) && miotParams.category.equals("air-purifier")) {
                if (miotParams != null && miotParams.properties != null && miotParams.properties.size() > 0) {
                    String value = miotParams.properties.get(0).value;
                    if (StringUtils2.isNotEmpty(value) && (value.equals("true") || value.equals("开启"))) {
                        DebugLog.debug(TAG, " AIR_PURIFIER_ON  ");
                        ClientHolder.getInstance().getClient().setAirPurifier(miotIntention.text, true);
                    } else if (StringUtils2.isNotEmpty(value) && (value.equals("false") || value.equals("关闭"))) {
                        DebugLog.debug(TAG, " AIR_PURIFIER_OFF  ");
                        ClientHolder.getInstance().getClient().setAirPurifier(miotIntention.text, false);
                    } else {
                        DebugLog.warn(TAG, " miotParams.properties   value  is null  ");
                    }
                } else {
                    DebugLog.warn(TAG, " miotParams.properties  null  ");
                }
            } else {
                ClientHolder.getInstance().getClient().showText(miotIntention.text);
                DebugLog.warn(TAG, " miotParams.properties  null air-purifier ");
            }
        } else {
            DebugLog.warn(TAG, " miotIntention.category  is not   ");
        }

        // The display text is the intention text even when no device call was made, so a result
        // without text falls back to the default JSON in dealMiBrainResult.
        MiBrainMediaJsonType miBrainMediaJsonType = MiBrainMediaJsonType.copyMiBrainMediaJsonType(getDefaultMediaJson());
        miBrainMediaJsonType.displayText = miotIntention.text;
        miBrainMediaJsonType.canDisplay = true;
        miBrainMediaJsonType.canSpeak = true;
        miBrainMediaJsonType.displayTime = -1;
        miBrainMediaJsonType.key = miotIntention.action;

        return miBrainMediaJsonType;
    }

    public void checkAiImage(){
        File image = new File(CachePaths.CACHE_PATH + "ai.png");
        image.exists();
    }

}
