/*
 * Holds one light state entry for a position: the code sent to the server, the display name and a
 * flag for the screen-off icon. All four are public and each is set on its own, with no checks
 * between them.
 */
package com.syrilor.lib_common.pad.sendcommand.padsendvod.bean;

import androidx.annotation.Keep;

@Keep
public class PadLightInfo {
    //阵 位置
    public int position;
    //点亮的状态，这个发给服务器，点亮的
    public int comCode;
    //灯状态的名称 ，界面显示的，熄屏的
    public String lightName;
    //是否是熄屏的图标
    public boolean isXiPing;

    public int getComCode() {
        return comCode;
    }

    public String getLightName() {
        return lightName;
    }

    public int getPosition() {
        return position;
    }

    public boolean isXiPing() {
        return isXiPing;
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

    /**
     * The parameter drops the "is" prefix, but it still writes the isXiPing field, which the
     * isXiPing() getter returns.
     */
    public void setXiPing(boolean xiPing) {
        isXiPing = xiPing;
    }

    @Override
    public String toString() {
        return "PadLightInfo{" +
                "position=" + position +
                ", comCode=" + comCode +
                ", lightName='" + lightName + '\'' +
                ", isXiPing=" + isXiPing +
                '}';
    }
}
