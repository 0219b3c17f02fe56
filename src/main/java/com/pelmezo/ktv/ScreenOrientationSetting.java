/*
 * Reads and writes the screen rotation through the persist.sys.screenorientation property of the
 * AudioPlayer it is given.
 */
package com.pelmezo.ktv;

public class ScreenOrientationSetting extends UnsupportedDisplayController {

    public AudioPlayer systemProps;
    public ITSSystemService orientationStore;

    public ScreenOrientationSetting(AudioPlayer systemProps){
        this.systemProps = systemProps;
        orientationStore = systemProps.service;
    }

    @Override
    public ScreenOrientation getRotation() {
        ScreenOrientation mo = ScreenOrientation.fromName(systemProps.getProperty("persist.sys.screenorientation"));
        // A missing or unknown orientation name falls back to landscape.
        return mo == null ? ScreenOrientation.getLandscape() : mo;
    }

    @Override
    public int setRotation(ScreenOrientation mo) {
        // Passes the orientation's name under the same key and returns getIntValue's result as is.
        return systemProps.getIntValue("persist.sys.screenorientation", mo.toString());
    }
}
