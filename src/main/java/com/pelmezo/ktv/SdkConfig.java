/*
 * Holds process-wide SDK settings as plain mutable fields behind one lazily created instance. In
 * getInstance, the second null check inside the class lock stops two racing first calls from each
 * creating an object. After that, every getter and setter reads or writes that shared object
 * directly. Hardware and venue identifiers are not stored; they are fetched from DeviceInfo,
 * StringUtils4 and AddressManager on each call.
 */
package com.pelmezo.ktv;

public class SdkConfig {
    public boolean enabled = true;
    public boolean silent = false;
    public boolean saving = false;
    /**
     * Used as given until setThreshold replaces it.
     */
    public float threshold = 0.55f;
    public boolean autoStart = true;
    public boolean recording = false;
    public boolean paused = false;
    public boolean locked = false;
    public String pin = "00000";
    public int count = 0;
    public String deviceId = null;
    public String token = null;
    public static SdkConfig instance = null;

    public static SdkConfig getInstance() {
        if (instance == null) {
            synchronized (SdkConfig.class) {
                if (instance == null) {
                    instance = new SdkConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Stays null until setDeviceId is called.
     */
    public String getDeviceId() {
        return deviceId;
    }

    public void setCode(String code) {

    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {

    }

    public int getCount() {
        return count;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {

    }

    public float getThreshold() {
        return threshold;
    }

    public boolean isSaving() {
        return saving;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isAutoStart() {
        return autoStart;
    }

    public boolean isSilent() {
        return silent;
    }

    public boolean isRecording() {
        return recording;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isLocked() {
        return locked;
    }


    public void setSaving(boolean saving) {
        this.saving = saving;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setThreshold(float threshold) {
        this.threshold = threshold;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public String controlUnitId = null;
    public String authUnitId = null;

    public void setControlUnitId(String controlUnitId) {
        this.controlUnitId = controlUnitId;
    }

    public void setAuthUnitId(String authUnitId) {
        this.authUnitId = authUnitId;
    }

    /**
     * These three identifier getters query their sources on every call instead of caching the
     * result.
     */
    public String getMacAddress() {
        return DeviceInfo.getMacAddress();
    }

    public String getHardwareId() {
        return StringUtils4.getDeviceSerial();
    }

    public String getKtvId() {
        return AddressManager.getInstance().getKtvId();
    }
}
