/*
 * Switches the display into and out of a portrait video mode by running shell commands through
 * shellService, and returns what execute returns. enterVerticalVideo returns -1 unless the
 * orientation is sideways. Otherwise it sets tmp.sys.screenorientation to seascape when the
 * orientation is upside down and to landscape in other cases, and forces a 720x1280 size.
 * exitVerticalVideo clears the property and resets the size. setForceSameDisplay runs cmd display
 * forceSameDisplay to enable and cancelForceSameDisplay to disable.
 */
package com.pelmezo.ktv;

import android.util.Log;

public class VerticalScreenApi extends SystemControl {

    public VerticalScreenApi(AudioPlayer audioPlayer) {
        super(audioPlayer);
    }

    @Override
    public int enterVerticalVideo(int videoType) {
        if (!shellService.getDisplayInfo()
                .getOrientation()
                .isSideways()) {
            Log.d("RK3568MiscApi", "enterVerticalVideoApp: MainDisplayRotation is not Vertical");
            return -1;
        }
        if (shellService.getDisplayInfo()
                .getOrientation() == ScreenOrientation.getUpsideDown()) {
            return shellService.execute("setprop tmp.sys.screenorientation seascape;wm size 720x1280");
        } else {
            return shellService.execute("setprop tmp.sys.screenorientation landscape;wm size 720x1280");
        }
    }

    @Override
    public int exitVerticalVideo() {
        return shellService.execute("setprop tmp.sys.screenorientation null;wm size reset");
    }

    @Override
    public int setForceSameDisplay(boolean enable) {
        if (enable) {
            return shellService.execute("cmd display forceSameDisplay");
        } else {
            return shellService.execute("cmd display cancelForceSameDisplay");
        }
    }

}
