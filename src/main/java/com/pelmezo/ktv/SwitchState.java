/*
 * Holds one enabled flag shared through a holder singleton. The public constructor also allows
 * separate instances.
 */
package com.pelmezo.ktv;

public class SwitchState {

    public boolean enabled;

    public static SwitchState getInstance() {
        return InstanceHolder.getInstance();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static final class InstanceHolder {
        public static final SwitchState INSTANCE = new SwitchState();

        public static SwitchState getInstance() {
            return INSTANCE;
        }
    }

    public SwitchState(){



    }
}
