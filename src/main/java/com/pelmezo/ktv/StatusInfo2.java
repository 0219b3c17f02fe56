/*
 * Holds a status code and an enabled flag, both exposed through getters.
 */
package com.pelmezo.ktv;

public class StatusInfo2 {
    public int status;

    public boolean enabled;

    public int getStatus() {
        return status;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
