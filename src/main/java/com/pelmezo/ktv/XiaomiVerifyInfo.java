/*
 * Holds a device ID and derives its Base64 form and a token encrypted with a native-supplied
 * private key.
 */
package com.pelmezo.ktv;

import android.util.Base64;

import com.pelmezo.miaimedia.jni.XiaomiMind;

public class XiaomiVerifyInfo {
  public String deviceId = "";

  public XiaomiVerifyInfo(String deviceID) {
    this.deviceId = deviceID;
  }

  public final String getDeviceId() {
    DebugLog.log("MiWebVerifyInfo", "deviceID:" + deviceId);
    return deviceId;
  }

  public String getEncodedDeviceId() {
    // Stays null if encoding throws, for example on a null ID; NO_WRAP leaves out line breaks.
    String result = null;
    try {
      result = Base64.encodeToString(getDeviceId().getBytes(), Base64.NO_WRAP);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  public String getSignedToken() {
    XiaomiMind xiaomiMind = XiaomiMind.getInstance();
    return CipherUtil.encrypt(xiaomiMind.getPrivateKey(), getEncodedDeviceId());
  }
}
