/*
 * Plain holder for a light command: an int code, a position and a light name, each with a getter
 * and setter; @Keep stops code shrinking from removing or renaming its members.
 */
package com.syrilor.ktv.wechat.entity.cmd;

import androidx.annotation.Keep;

@Keep
public class LightCommand {

    public int comCode;
    public int position;
    public String lightName;

    public int getComCode() {
        return comCode;
    }

    public String getLightName() {
        return lightName;
    }

    public int getPosition() {
        return position;
    }

    public void setComCode(int comCode) {
        this.comCode = comCode;
    }

    public void setLightName(String lightName) {
        this.lightName = lightName;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
