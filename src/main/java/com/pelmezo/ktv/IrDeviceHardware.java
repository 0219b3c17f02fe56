/*
 * Construction looks up the input event device matching the given name entry and stores it in the
 * shared static irDevice; failures are only logged.
 */
package com.pelmezo.ktv;

import android.util.Log;

public class IrDeviceHardware extends ItemFactory {
  public static String irDevice;
  public IrDeviceHardware(RemoteServiceClient source) {
    super(source);
    try {
      irDevice = IrDeviceFinder.findEventDevice(this.inputDevices, "name:     \"sunxi-ir\"");
      Log.d("H313HardwareApi", "H313HardwareApi:irDev = " + irDevice);
    } catch (Exception e) {
      Log.e("H313HardwareApi", "H313GetIRDev:err!");
      e.printStackTrace();
    }
  }
}
