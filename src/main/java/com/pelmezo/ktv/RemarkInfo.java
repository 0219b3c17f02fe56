/*
 * A fastjson data object in which each @JSONField maps a JSON key, in the exact casing shown, to
 * the field beneath it. Renaming a field therefore leaves the JSON unchanged, while editing a name
 * value changes the wire format. Only four fields have getters; toString prints them all.
 */
package com.pelmezo.ktv;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class RemarkInfo {

    @JSONField(name = "curgametype")
    public String curGameType;
    @JSONField(name = "appType")
    public String appType;
    @JSONField(name = "visavis")
    public String visAvis;
    @JSONField(name = "choiceOnly")
    public String choiceOnly;
    @JSONField(name = "erpMark")
    public String erpMark;
    @JSONField(name = "screenType")
    public String screenType;
    @JSONField(name = "permissionType")
    public String permissionType;
    /**
     * Missing numeric or boolean keys leave these fields at 0 or false, which cannot be told apart
     * from an explicit zero or false.
     */
    @JSONField(name = "isSameScreen")
    public int isSameScreen;
    @JSONField(name = "screentag")
    public int screenTag;
    @JSONField(name = "musicvol")
    public int musicVol;
    @JSONField(name = "touping")
    public boolean touping;
    /**
     * Elements are declared as Object, so nested entries are not bound to any specific class.
     */
    @JSONField(name = "classifylist")
    public List<Object> classifyList;

    public String getPermissionType() {
        return permissionType;
    }

    public int getScreenTag() {
        return screenTag;
    }

    public String getScreenType() {
        return screenType;
    }

    public boolean isTouping() {
        return touping;
    }

    @Override
    public String toString() {
        // The output is labeled JsonRemarkInfo and quotes even the int and boolean values.
        return "JsonRemarkInfo{" +
                "curGameType='" + curGameType + '\'' +
                ", appType='" + appType + '\'' +
                ", visaVis='" + visAvis + '\'' +
                ", choiceOnly='" + choiceOnly + '\'' +
                ", erpMark='" + erpMark + '\'' +
                ", screenType='" + screenType + '\'' +
                ", permissionType='" + permissionType + '\'' +
                ", isSameScreen='" + isSameScreen + '\'' +
                ", screenTag='" + screenTag + '\'' +
                ", musicVol='" + musicVol + '\'' +
                ", touping='" + touping + '\'' +
                ", classifyList=" + classifyList +
                '}';
    }
}
