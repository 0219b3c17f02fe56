/*
 * Holds two process-wide static values, an int level and an enabled flag. Level has no setter and
 * is changed only by writing the public field.
 */
package com.pelmezo.ktv;

public final class GlobalState {

    public static int level;

    public static boolean enabled;

    public static final int getLevel() {
        return level;
    }

    public static final boolean getEnabled(){
        return enabled;
    }

    public static final void setEnabled(boolean param){
        enabled = param;
    }
}
