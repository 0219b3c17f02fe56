package com.pelmezo.ktv;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 获取设备信息
 */
public class DeviceInfo {
  public static String getTsServiceName() {
    return getServicePackage() + ".TSSystemService";
  }

  /**
   * Hi3798 and Hi3719 devices use one service package, and every other device uses the pangolin
   * package.
   */
  public static String getServicePackage() {
    if (isHiChip()) {
      return "com.pelmezo.ktv.tssystemservice";
    } else {
      return "com.pelmezo.ktv.tssystemservice_pangolin";
    }
  }

  /**
   * Each device check is a case-sensitive substring match on Build.DEVICE.
   */
  public static boolean isA40Device() {
    return Build.DEVICE.contains("a40");
  }

  public static boolean isErosP1Device() {
    return Build.DEVICE.contains("eros-p1");
  }

  public static boolean isHiChip() {
    return Build.DEVICE.contains("Hi3798") || Build.DEVICE.contains("Hi3719");
  }

  public static boolean isRk3399() {
    return Build.DEVICE.contains("rk3399");
  }

  public static boolean isRk3568() {
    return Build.DEVICE.contains("rk3568");
  }

  /**
   * Runs the getprop shell command and returns its first output line. Returns an empty string for
   * an empty name or an IOException, and null when the command prints nothing.
   */
  public static String getProp(String property) {
    if (TextUtils.isEmpty(property)) return "";

    Runtime runtime = Runtime.getRuntime();
    try {
      final InputStream inputStream = runtime.exec("getprop " + property).getInputStream();
      if (inputStream != null) {
        BufferedReader reader =
            new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        return reader.readLine();
      }
    } catch (IOException e) {
      Log.e("AppUtil", "getProp: ", e);
      e.printStackTrace();
    }

    return "";
  }
}
