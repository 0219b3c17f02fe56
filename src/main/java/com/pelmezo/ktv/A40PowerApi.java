/*
 * Reads battery state from sysfs power_supply files and finds the IR receiver's input event device
 * in the constructor, storing it in a static field shared by all instances. Each battery read
 * first calls getBatteryNode to pick the node directory; hasBattery instead checks a system
 * property through the inherited source.
 */
package com.pelmezo.ktv;

import android.util.Log;

import java.io.File;

public class A40PowerApi extends ItemFactory {
    public static String irDevice;

    public A40PowerApi(AudioPlayer remoteServiceClient) {
        super(remoteServiceClient);
        try {
            // A failed lookup is logged and swallowed, so construction still succeeds and irDevice
            // keeps its earlier value.
            irDevice = IrDeviceFinder.findEventDevice(this.source, "sunxi_ir_recv");
            Log.d("A40HardwareApi", "A40HardwareApi:irDev = " + irDevice);
        } catch (Exception e) {
            Log.e("A40HardwareApi", "A40GetIRDev:err!");
            e.printStackTrace();
        }
    }

    @Override
    public int getBatteryCapacity() {
        return FileUtils3.readIntOrDefault(new File("/sys/class/power_supply/" + getBatteryNode() + "/capacity"),0);
    }

    @Override
    public boolean hasBattery() {
        String stringValue = this.source.getProperty("sys.settings.battery");
        // Only the exact value "1" counts as having a battery; an empty or different value gives
        // false.
        if (StringUtils3.isNotEmpty(stringValue) && "1".equals(stringValue)) {
            return true;
        }
        return false;
    }

    @Override
    public int getBatteryStatus() {
        String readText = FileUtils3.readTextFile(new File("/sys/class/power_supply/" + getBatteryNode() + "/status"));
        if (StringUtils3.isEmpty(readText)) {
            return -1;
        }
        int c;
        switch (readText) {
            case "Discharging":
                c = 3;
                break;
            case "Full":
                c = 1;
                break;
            case "Charging":
                c = 0;
                break;
            case "Not charging":
                c = 2;
                break;
            default:
                c = -1;
                break;
        }
        // Charging ends as 2, Full as 3, Not charging and Discharging as 1, and any other text as
        // -1; e.g. "Full" sets c to 1, passes the first check, fails the second and returns 3.
        if (c != 0) {
            if (c != 1) {
                return (c == 2 || c == 3) ? 1 : -1;
            }
            return 3;
        }
        return 2;
    }

    /**
     * The first of the three nodes whose status file exists wins, checked in this order; with
     * none, the literal text "null" becomes the directory name.
     */
    public String getBatteryNode() {
        if (new File("/sys/class/power_supply/cw-bat/status").exists()) {
            return "cw-bat";
        }
        if (new File("/sys/class/power_supply/adc1-bat/status").exists()) {
            return "adc1-bat";
        }
        if (new File("/sys/class/power_supply/axp-adc-bat/status").exists()) {
            return "axp-adc-bat";
        }
        return "null";
    }
}
