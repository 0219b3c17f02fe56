/*
 * Plain holder for a party command carrying an int party type, free input text and a theme name;
 * the fields are public and also reachable through getters and setters, and @Keep preserves their
 * names under code shrinking.
 */
package com.syrilor.ktv.wechat.entity.cmd;

import androidx.annotation.Keep;

@Keep
public class PartyEntityCommand {
    public int partyType;
    public String inputContent;
    public String themeName;

    public String getInputContent() {
        return inputContent;
    }

    public int getPartyType() {
        return partyType;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setInputContent(String inputContent) {
        this.inputContent = inputContent;
    }

    public void setPartyType(int partyType) {
        this.partyType = partyType;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }
}
