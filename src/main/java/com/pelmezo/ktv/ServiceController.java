/*
 * Releases app services before a device reboot or power-off. releaseServices frees the settings
 * service manager and the resource holder, and the other two methods run it before submitting the
 * reboot or power-off request.
 */
package com.pelmezo.ktv;

public class ServiceController {

    public static void releaseServices() {
        SettingServiceManager.getInstance().release(AppContext.getApplication().getApplicationContext());
        ResourceHolder.getInstance().release();
    }

    public static void releaseAndStartServices() {
        ServiceController.releaseServices();
        CmdlineProxyClient.submitReboot(AppContext.getApplication().getApplicationContext());
    }

    public static void releaseAndStopServices() {
        ServiceController.releaseServices();
        CmdlineProxyClient.submitPowerOff(AppContext.getApplication().getApplicationContext());
    }
}
