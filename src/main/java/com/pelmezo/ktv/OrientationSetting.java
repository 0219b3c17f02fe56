/*
 * Sets and reads the screen rotation through a service client: setRotation passes a rotation-lock
 * command built from the orientation's quarter-turn count and stores the orientation's name under
 * a system property key, and getRotation parses that property back and falls back to landscape.
 */
package com.pelmezo.ktv;

public class OrientationSetting extends AltMediaApiImpl {
    static {
        VideoFormat[] formats = {VideoFormat.getDisable(), VideoFormat.getP480(), VideoFormat.getP720P60(), VideoFormat.getP720P50(), VideoFormat.getP1080I60(), VideoFormat.getP1080P60(), VideoFormat.getP1080P50(), VideoFormat.getP1080P24(), VideoFormat.getP2160P25(), VideoFormat.getP2160P30(), VideoFormat.getP2160P60()};
    }

    public OrientationSetting(AudioPlayer remoteServiceClient) {
        super(remoteServiceClient);
    }

    @Override
    public int setRotation(final ScreenOrientation orientation) {
        // Degrees divided by 90 give the quarter-turn count, e.g. 270 becomes 3.
        serviceClient.getIntSetting("wm set-user-rotation lock -d 1 " + orientation.getDegrees() / 90);
        return serviceClient.getIntValue("persist.sys.screenorientation_tv", orientation.toString());
    }

    @Override
    public ScreenOrientation getRotation() {
        final String property = serviceClient.getProperty("persist.sys.screenorientation_tv");
        final ScreenOrientation fromName = ScreenOrientation.fromName(property);
        // When fromName finds no match it returns null, and landscape is used.
        if (fromName == null) {
            return ScreenOrientation.getLandscape();
        }
        return fromName;
    }
}
