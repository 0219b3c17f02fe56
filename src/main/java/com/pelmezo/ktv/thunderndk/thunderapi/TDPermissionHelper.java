/*
 * Thin static wrappers over native calls that switch the active system, run shell commands without
 * output and set touch dimensions. A static slot also holds a SystemCommands client for other code
 * to fetch.
 */
package com.pelmezo.ktv.thunderndk.thunderapi;

import com.pelmezo.ktv.Logger2;
import com.pelmezo.ktv.SystemCommands;

public class TDPermissionHelper {
    public native static boolean TDUpdataTouch();

    public native static boolean TDChangeToLinuxSystem(int nSystem);

    public native static boolean TDExecShellWithoutResponse(String shellCmd);

    public native static boolean TDSetTouch(int nWidth, int nHeight, int nState);
    public static SystemCommands systemControlClient;
    /**
     * Codes passed to TDChangeToLinuxSystem; both switch methods call that one native method with
     * one of these values.
     */
    public static final int SYSTEM_LINUX = 0;
	public static final int SYSTEM_ANDROID = 1;
    public static void setSystemControlClient(SystemCommands client){
        systemControlClient = client;
    }
    
    public static SystemCommands getSystemControlClient(){
        return systemControlClient;
    }
    
    public static boolean changeToAndroidSystem() {
        return TDChangeToLinuxSystem(SYSTEM_ANDROID);
    }

    public static boolean changeToLinuxSystem() {
        return TDChangeToLinuxSystem(SYSTEM_LINUX);
    }

    /**
     * Logs the command text before handing it to native code; only a success flag comes back.
     */
    public static boolean execShellWithoutResponse(String shellCmd) {
        Logger2.logDebug(shellCmd);
        return TDExecShellWithoutResponse(shellCmd);
    }
    
    /**
     * 设置触屏宽高值
     */
    public static boolean SetTouchState(int nWidth, int nHeight, int nState) {
        return TDSetTouch(nWidth, nHeight, nState);
    }
}
