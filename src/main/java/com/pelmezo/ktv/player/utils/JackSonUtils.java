/*
 * Wraps one shared Jackson ObjectMapper in static helpers that parse and write JSON. Each helper
 * catches the I/O or processing error, prints its stack trace and returns a fallback value instead
 * of throwing.
 */
package com.pelmezo.ktv.player.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

public class JackSonUtils {

    public static ObjectMapper mapperJson = new ObjectMapper();


    /**
     * Returns the named member of a top-level JSON object as an int, or -1 when the text does not
     * parse, is not an object or lacks the name. asInt coerces the value, so {"a":"7"} with "a"
     * gives 7, and a stored -1 looks the same as a failure.
     */
    public static int getIntValue(String data, String name){
        JsonNode jsobObj = null;
        try {
            jsobObj = mapperJson.readTree(data);
            if(!jsobObj.isObject() || !jsobObj.has(name)){
                return -1;
            }
            jsobObj = jsobObj.get(name);
            return jsobObj.asInt();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return -1;
    }
    /**
     * Returns the parsed tree, or null when the text is malformed.
     */
    public static JsonNode parseObject(String data) {
        try {
            return mapperJson.readTree(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null when the text cannot be read or cannot be bound to clazz.
     */
    public static<T> T  readValue(String text, Class<T> clazz) {
        T mapData = null;
        try {
            mapData = mapperJson.readValue(text, clazz);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mapData;
    }

    /**
     * Returns null when JsonProcessingException is thrown.
     */
    public static String writeValueAsString(Object d){
        String mapData = null;
        try {
            mapData = mapperJson.writeValueAsString(d);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        return mapData;
    }
}
