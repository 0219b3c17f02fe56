/*
 * Forwards system calls. State and reboot go to the remote service taken from shellService at
 * construction, and return -1 when the call throws RemoteException. Adb start and stop pass shell
 * command strings to shellService.getIntSetting and return its result.
 */
package com.pelmezo.ktv;

import android.os.RemoteException;

public class SystemControl extends VerticalVideoStub {
  public ITSSystemService controller;
  public AudioPlayer shellService;
  public SystemControl(final AudioPlayer shellService) {
    this.shellService = shellService;
    // Captured once, so later changes to shellService.service are not seen here.
    this.controller = shellService.service;
  }
  @Override
  public int getState() {
    int state = -1;
    try {
      state = controller.getState();
    } catch (RemoteException e) {
      e.printStackTrace();
    }
    return state;
  }

  @Override
  public int reboot() {
    int result = -1;
    try {
      result = controller.reboot();
    } catch (RemoteException e) {
      e.printStackTrace();
    }
    return result;
  }

  @Override
  public int startAdb() {
    final int result = shellService.getIntSetting("start adbd");

    return result;
  }

  @Override
  public int stopAdb() {
    final int result = shellService.getIntSetting("stop adbd");

    return result;
  }
}
