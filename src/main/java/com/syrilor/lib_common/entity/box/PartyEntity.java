/*
 * Describes a theme party: an integer party type and a nested Theme that holds a theme name and
 * free input text.
 */
package com.syrilor.lib_common.entity.box;

import androidx.annotation.Keep;

/**
 * @描述 主题派对
 */
@Keep
public class PartyEntity {
    public int partyType;
    /**
     * May be null, in which case toString prints theme=null, because string concatenation accepts
     * null references.
     */
    public Theme theme;

    public int getPartyType() {
        return partyType;
    }

    public Theme getTheme() {
        return theme;
    }

    public void setPartyType(int partyType) {
        this.partyType = partyType;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    @Override
    public String toString() {
        return "PartyEntity{" +
                "partyType=" + partyType +
                ", theme=" + theme +
                '}';
    }

    /**
     * Static, so it can be created without an enclosing PartyEntity, as reflective JSON readers
     * need.
     */
    @Keep
    public static class Theme {
        public String themeName;
        public String inputContent;

        public String getInputContent() {
            return inputContent;
        }

        public String getThemeName() {
            return themeName;
        }

        public void setInputContent(String inputContent) {
            this.inputContent = inputContent;
        }

        public void setThemeName(String themeName) {
            this.themeName = themeName;
        }

        @Override
        public String toString() {
            return "Theme{" +
                    "themeName='" + themeName + '\'' +
                    ", inputContent='" + inputContent + '\'' +
                    '}';
        }
    }
}
