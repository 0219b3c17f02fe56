/*
 * Carries an activation flag and an integer scene model as public fields with bean accessors;
 * unset, they stay false and 0.
 */
package com.syrilor.lib_common.device.entity;

import androidx.annotation.Keep;

@Keep
public class ActiveConfig {
    public boolean isActive;
    public int sceneModel;

    public int getSceneModel() {
        return sceneModel;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setSceneModel(int sceneModel) {
        this.sceneModel = sceneModel;
    }
}
