package com.pelmezo.ktv;

/**
 * Remote-control actions a phone sends under "common"; the lower-case constant name is the path
 * word, e.g. /common/score_open.
 */
public enum CommandType {
    SCORE_OPEN,
    SCORE_CLOSE,
    SWITCH_MV,
    SOUND_EFFECT,
    SELECT_LIGHT,
    PLAYING_SONG;

    /**
     * The action a path word names, or null for none.
     */
    public static CommandType fromName(String name) {
        for (CommandType type : values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }
}
