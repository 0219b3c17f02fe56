/*
 * Jackson model for a top-level intention reply, with unknown properties ignored. Annotated fields
 * map snake_case JSON keys onto camelCase names, and nested objects parse into IntentInfo and
 * Content.
 */
package com.pelmezo.miaimedia.actionresponse.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Intention {

    public String query;
    public String domain;
    public String action;

    @JsonProperty("app_name")
    public String appName;
    @JsonProperty("skill_name")
    public String skillName;
    /**
     * score and complete are Strings here, while IntentInfo keeps them as int and boolean.
     * Jackson's default string handling accepts numeric and boolean JSON scalars as text.
     */
    public String score;
    public String complete;
    @JsonProperty("to_speak")
    public String toSpeak;
    @JsonProperty("to_display")
    public String toDisplay;
    /**
     * The nested "intention" object parses into IntentInfo, and its fields keep their raw
     * snake_case names.
     */
    public IntentInfo intention;
    public String intervention;
    public Content content;
    public String text;

    @Override
    public String toString() {
        return "Intention{" +
            "query='" + query + '\'' +
            ", domain='" + domain + '\'' +
            ", action='" + action + '\'' +
            ", appName='" + appName + '\'' +
            ", skillName='" + skillName + '\'' +
            ", score='" + score + '\'' +
            ", complete='" + complete + '\'' +
            ", toSpeak='" + toSpeak + '\'' +
            ", toDisplay='" + toDisplay + '\'' +
            ", intention=" + intention +
            ", intervention='" + intervention + '\'' +
            ", content=" + content +
            ", text='" + text + '\'' +
            '}';
    }
}
