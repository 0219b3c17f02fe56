/*
 * Controls the video output mode and screen rotation through helpers inherited from
 * BaseDisplayController. Every output-mode call passes 2 as its first argument, and the rotation
 * is kept in a system property.
 */
package com.pelmezo.ktv;

import android.os.RemoteException;

import java.util.LinkedList;

public class ThirdAppDisplayController extends BaseDisplayController {
    /**
     * Filled once in the constructor in a fixed order, starting with the disabled entry.
     */
    public final LinkedList<VideoFormat> displayModes = new LinkedList<>();

    public ThirdAppDisplayController(AudioPlayer ap) {
        super(ap);
        this.displayModes.add(VideoFormat.getDisable());
        this.displayModes.add(VideoFormat.getNtsc());
        this.displayModes.add(VideoFormat.getPal());
        this.displayModes.add(VideoFormat.getP720P60());
        this.displayModes.add(VideoFormat.getP720P50());
        this.displayModes.add(VideoFormat.getP1080P60());
        this.displayModes.add(VideoFormat.getP1080P30());
        this.displayModes.add(VideoFormat.getP1080P50());
    }

    @Override
    public int setDisplayMode(VideoFormat mode) {
        try {
            // Returns the service's result, or -1 when the remote call throws.
            return this.displayService.setOutputMode(2, mode.getCode());
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public VideoFormat getDisplayMode() {


        VideoFormat mode = null;

        try {
            // mode stays null if the remote call throws.
            mode = VideoFormat.fromCode(this.displayService.getOutputMode(2));
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return mode;
    }
    @Override
    public ScreenOrientation getScreenOrientation() {
        // Falls back to landscape when fromName returns null for the stored property.
        ScreenOrientation  desiredRotation = ScreenOrientation.fromName(systemHelper.getProperty("persist.sys.screenorientation_third"));
        return desiredRotation == null ? ScreenOrientation.getLandscape() : desiredRotation;
    }

    @Override
    public int setScreenOrientation(ScreenOrientation so) {
        // Degrees are divided by 90, so 270 becomes rotation 3. The shell command runs before the
        // property is written, and the result of the property write is returned.
        String cmd = "wm set-user-rotation lock -d 2 " + so.getDegrees() / 90;
        systemHelper.execShell(cmd);
        return systemHelper.setProperty("persist.sys.screenorientation_third", so.toString());
    }
}
