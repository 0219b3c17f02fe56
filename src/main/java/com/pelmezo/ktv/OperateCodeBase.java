/*
 * Adds nothing to ScreenOrientationSetting; its constructor only passes the AudioPlayer to the
 * parent.
 */
package com.pelmezo.ktv;

public class OperateCodeBase extends ScreenOrientationSetting {
    public OperateCodeBase(AudioPlayer service) {
        super(service);
    }

}
