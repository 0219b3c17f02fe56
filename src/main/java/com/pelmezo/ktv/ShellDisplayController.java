/*
 * Implements display control by running shell commands through shellService and returning their
 * result codes. It covers forcing the same display, resetting the size, and switching to a
 * vertical-video layout.
 */
package com.pelmezo.ktv;

import android.util.Log;

public class ShellDisplayController extends SystemControl {
    public ShellDisplayController(RemoteServiceClient mManager) {
        super(mManager);
    }

	@Override
	public int setForceSameDisplay(boolean isForceSame) {
		if(isForceSame){
			return shellService.doCmd("cmd display forceSameDisplay");
		}else{
			return shellService.doCmd("cmd display cancelForceSameDisplay");
		}
	}

	@Override
	public int resetDisplay(){
		return shellService.doCmd("setprop tmp.sys.screenorientation null;wm size reset");
	}

	@Override
	public int enterVerticalVideoApp(int rotation) {
		if (shellService.getState().getMainDisplayRotation().isVertical()) {
			// A result of 0 from this probe selects 1280x720 as the new size; any other result
			// selects 720x1280.
			int ret = shellService.doCmd("dumpsys window | grep init=720x1280");
			//屏幕分辨率: width>height  或  height>width
			Log.d(TAG, "enterVerticalVideoApp: doCmd ret === " + ret);
			String newWmSize = (ret == 0) ? ("1280x720") : ("720x1280");
			Log.d(TAG, "enterVerticalVideoApp: " + newWmSize);
			// Seascape rotation sets the orientation property to seascape; every other vertical
			// rotation sets landscape.
			if (shellService.getState().getMainDisplayRotation() == ScreenOrientation.getSeascape()){
				return shellService.doCmd("setprop tmp.sys.screenorientation seascape;wm size " + newWmSize);
			}else {
				return shellService.doCmd("setprop tmp.sys.screenorientation landscape;wm size " + newWmSize);
			}
		} else {
			Log.d(TAG, "enterVerticalVideoApp: MainDisplayRotation is not Vertical");
		}
		// Returned when the main display is not vertical and no command was run.
		return -1;
	}
}
