package com.pelmezo.ktv;

/**
 * A sound effect of the space page: the name the phone shows, the code the player and the LAN
 * commands use, and whether it is the selected one. Its ordinal is the effect number uploaded
 * with the device configuration.
 */
public enum TuneItem {
    TUNE_ONE("tune_one", 1),
    TUNE_TWO("tune_two", 2),
    TUNE_THREE("tune_three", 3),
    TUNE_FOUR("tune_four", 4);

    public final String name;
    public final int comCode;
    public boolean selected;

    TuneItem(String name, int comCode) {
        this.name = name;
        this.comCode = comCode;
    }

    public String getName() {
        return name;
    }

    public int getComCode() {
        return comCode;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Null for an unknown code.
     */
    public static TuneItem fromCode(int comCode) {
        for (TuneItem item : values()) {
            if (item.comCode == comCode) {
                return item;
            }
        }
        return null;
    }

    /**
     * Null for an unknown name.
     */
    public static TuneItem fromName(String name) {
        for (TuneItem item : values()) {
            if (item.name.equals(name)) {
                return item;
            }
        }
        return null;
    }
}
