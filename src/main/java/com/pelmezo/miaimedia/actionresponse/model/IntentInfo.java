/*
 * Jackson model for an intent description, with unknown properties ignored and each public field
 * bound directly by its snake_case name.
 */
package com.pelmezo.miaimedia.actionresponse.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class IntentInfo {
    public String query;
    public String domain;
    public String action;
    public String app_name;
    public String skill_name;
    public int score;
    public String to_speak;
    public String volume;
    public String to_display;
    /**
     * These are primitives, so absent keys leave them at false, and an absent score stays 0.
     */
    public boolean complete;
    public boolean intervention;
    public Intent_info intent_info;

    @Override
    public String toString() {
        // Prints only query, action, skill_name, to_speak and to_display; the other fields never
        // reach the log.
        return "IntentInfo{" +
            "query='" + query + '\'' +
            ", action='" + action + '\'' +
            ", skill_name='" + skill_name + '\'' +
            ", to_speak='" + to_speak + '\'' +
            ", to_display='" + to_display + '\'' +
            '}';
    }

}
