package com.pelmezo.ktv;

/**
 * A sound effect of the space page: its name (the string the phone shows and sends back), the
 * code the player and the LAN commands use, its tile picture, and whether it is the selected one.
 * Its ordinal is the effect number uploaded with the device configuration. The four effects are
 * the four names (effect_thunder_name_01..04) and tiles (space_tune_one..four) the page has.
 */
public enum TuneItem {
    TUNE_ONE(R.string.effect_thunder_name_01, 1, R.drawable.space_tune_one),
    TUNE_TWO(R.string.effect_thunder_name_02, 2, R.drawable.space_tune_two),
    TUNE_THREE(R.string.effect_thunder_name_03, 3, R.drawable.space_tune_three),
    TUNE_FOUR(R.string.effect_thunder_name_04, 4, R.drawable.space_tune_four);

    public final int nameResId;
    public final int comCode;
    public final int backgroundResId;
    public boolean selected;

    TuneItem(int nameResId, int comCode, int backgroundResId) {
        this.nameResId = nameResId;
        this.comCode = comCode;
        this.backgroundResId = backgroundResId;
    }

    public String getName() {
        return AppContext.get().getString(nameResId);
    }

    public int getBackgroundResId() {
        return backgroundResId;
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
            if (item.getName().equals(name)) {
                return item;
            }
        }
        return null;
    }
}
