/*
 * Finds the input device whose description contains deviceName. It checks /dev/input/event0 to
 * event9, runs getevent -i on each node that exists and returns the first path whose output
 * contains the name, or null if none does. For a node that cannot be read, a chmod command string
 * is first passed to session.getIntSetting.
 */
package com.pelmezo.ktv;

import android.util.Log;

import java.io.File;

public class IrDeviceFinder {

    public static String findEventDevice(PlayerConfig2 session, String deviceName) throws Exception {
        for (int i = 0; i < 10; i++) {
            String devFileName = "/dev/input/event" + i;
            File devFile = new File(devFileName);
            if (!devFile.exists()) {
                continue;
            }

            if (!devFile.canRead()) {
                session.getIntSetting("chmod 777 " + devFileName);
            }

            ProcessBuilder processBuilder = new ProcessBuilder();
            processBuilder.command("/system/bin/getevent", "-i", devFileName);
            Process process = processBuilder.start();
            byte[] buffer = new byte[1024 * 10];
            // Only one read of up to 10 KB is searched; output beyond that, or output that arrives
            // later, is not examined.
            int cnt = process.getInputStream().read(buffer);
            if (cnt <= 0) {
                Log.e("IRUtil", "getIRDev: cat read " + cnt);
            } else {
                String output = new String(buffer).trim();
                if (output.contains(deviceName)) {
                    process.destroy();
                    return "/dev/input/event" + i;
                }
            }
            process.destroy();
        }
        Log.e("IRUtil", "getIRDev: return null");
        return null;
    }

}
