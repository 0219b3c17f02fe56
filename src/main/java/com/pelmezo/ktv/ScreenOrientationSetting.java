package com.pelmezo.ktv;

public class ScreenOrientationSetting extends UnsupportedDisplayController {

    public RemoteServiceClient systemProps;
    public IPlayerService orientationStore;

    public ScreenOrientationSetting(RemoteServiceClient systemProps){
        this.systemProps = systemProps;
        orientationStore = systemProps.service;
    }

    @Override
    public ScreenOrientation getResolution() {
        // A missing or unknown property value falls back to landscape.
        ScreenOrientation mo = ScreenOrientation.fromName(systemProps.getStringValue("persist.sys.screenorientation"));
        return mo == null ? ScreenOrientation.getLandscape() : mo;
    }

    @Override
    public int indexOfResolution(ScreenOrientation mo) {
        // Reads the same property as getResolution, passing the orientation's name as the second
        // argument.
        return systemProps.getIntValue("persist.sys.screenorientation", mo.toString());
    }
}
