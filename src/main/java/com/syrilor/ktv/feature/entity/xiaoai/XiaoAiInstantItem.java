/*
 * Holds one item parsed with Jackson: an action, a display name read from the display_name key, a
 * numeric type and an array of query strings.
 */
package com.syrilor.ktv.feature.entity.xiaoai;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syrilor.ktv.feature.entity.INonObscured;

import java.util.Arrays;

public class XiaoAiInstantItem implements INonObscured {
    /**
     * These are the two named values for type; setType and Jackson accept any int, so other values
     * pass through unchanged.
     */
    public static final int TYPE_IMMEDIATE = 1;
    public static final int TYPE_GUIDANCE = 2;

    public String action;

    public String displayName;
    public int type;
    public String[] queries;

    public String getAction() {
        return action;
    }

    @JsonProperty("display_name")
    public String getDisplayName() {
        return displayName;
    }

    public int getType() {
        return type;
    }

    public String[] getQueries() {
        return queries;
    }

    public void setAction(String action) {
        this.action = action;
    }

    @JsonProperty("display_name")
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setQueries(String[] queries) {
        this.queries = queries;
    }

    @Override
    public String toString() {
        // Arrays.toString prints queries element by element, or null when the array is null.
        return "XiaoAiInstantItem{" +
                "action='" + action + '\'' +
                ", displayName='" + displayName + '\'' +
                ", type=" + type +
                ", queries=" + Arrays.toString(queries) +
                '}';
    }
}
