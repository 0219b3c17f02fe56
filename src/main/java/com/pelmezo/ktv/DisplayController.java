/*
 * Maps display settings onto a remote system service. Video modes are turned into integer codes by
 * FormatMapper and sent to the ITSSystemService taken from the RemoteCommandEngine. Screen
 * orientation is kept as a system property through the engine. The display reference is captured
 * once, in the constructor.
 */
package com.pelmezo.ktv;

import android.os.RemoteException;
import android.util.Log;

import java.util.HashMap;

public class DisplayController extends UnsupportedDisplayController  {

    public   RemoteCommandEngine service;
    public final String tag3 = DisplayController.class.getSimpleName();

    public DisplayController(RemoteCommandEngine service) {
        super();

        this.service = service;
        this.display = service.remoteService;
        new HashMap();
        new Margins(50, 50, 50, 50);
    }

    public ITSSystemService display = null;

    @Override
    public int indexOfMode(VideoFormat mode) {
        Log.i(this.tag3, "setDisplayMode: mode=" + mode);

        // A null mode skips the remote call and gives -1, the same result as when the remote call
        // throws RemoteException.
        if (mode != null) {
            int code = FormatMapper.toCode(mode);
            Log.i("HisiTVDisplayApi", "fmt:" + code);
            try {
                int ret = 0;
                ret = display.setDisplayMode(code);
                return ret;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    @Override
    public VideoFormat getDisplayMode() {
        Log.d(this.tag3, "getDisplayMode: ");
        try {
            int displayMode = display.getDisplayMode();
            Log.d("HisiTVDisplayApi", "displayMode:" + displayMode);
            return FormatMapper.toFormat(displayMode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Reached only when the remote call failed, so callers get FormatMapper's default format
        // rather than null.
        return FormatMapper.defaultFormat();
    }

    @Override
    public    int indexOfResolution(ScreenOrientation orientation) {

        // The orientation is written in its toString form and read back through
        // ScreenOrientation.fromName, so those two must agree on the text.
        return service.setProperty("persist.sys.screenorientation", orientation.toString());

    }

    @Override
    public    ScreenOrientation getResolution() {

        return ScreenOrientation.fromName(
                service.getProperty("persist.sys.screenorientation")
        );
    }
}
