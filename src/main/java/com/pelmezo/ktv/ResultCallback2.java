/*
 * Callback receiving a success flag and a message; BgVideoUpdateTask answers it with true and
 * "ok".
 */
package com.pelmezo.ktv;

public interface ResultCallback2 {

    void onResult(boolean success, String message);
}
