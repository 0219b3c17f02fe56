package com.pelmezo.ktv;

import android.content.Context;

/**
 * Holds the JSON parser that the app hands out to its classes (set at start by BaseApplication).
 */
public class AppConfig {

    public static class SingletonHolder {
        public static final AppConfig INSTANCE = new AppConfig();
    }

    public static AppConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public JsonSerializer2 jsonParser;

    /**
     * Signs the parameters of the requests that carry their own (the copyright service's).
     */
    public final Signer signer = new Signer();

    public Signer getSigner() {
        return signer;
    }

    /**
     * Falls back to the fastjson parser when none has been set.
     */
    public void init() {
        if (jsonParser == null) {
            jsonParser = new FastJsonParser();
        }
    }

    public void setJsonParser(JsonSerializer2 jsonParser) {
        this.jsonParser = jsonParser;
    }

    public JsonSerializer2 getJsonParser() {
        init();
        return jsonParser;
    }

    public JsonSerializer2 getJsonSerializer() {
        return getJsonParser();
    }

    public JsonSerializer2 getSerializer() {
        return getJsonParser();
    }

    public JsonSerializer2 getJsonConverter() {
        return getJsonParser();
    }

    public JsonSerializer2 getGson() {
        return getJsonParser();
    }

    public JsonSerializer2 getJsonUtil() {
        return getJsonParser();
    }

    public Context getContext() {
        return AppContext.getContext();
    }
}
