/*
 * Keeps the current OSD mode in one static field that any caller can read or change, logging each
 * change.
 */
package com.pelmezo.ktv;

public class OsdModeHolder {


    /**
     * Starts at mode 1 until setOsdMode is called.
     */
    public static int osdMode = 1;

    public static void setOsdMode(int tmpOsdMode) {
        AppLogger.debug("OSDTVMode", "OSDTVMode   changeOSDMode");
        osdMode = tmpOsdMode;
    }

    public static int getOsdMode(){
        return osdMode;
    }
}
