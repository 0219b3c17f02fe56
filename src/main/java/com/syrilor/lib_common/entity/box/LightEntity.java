/*
 * Describes the light setting: the current light's name, position and integer code, a close value,
 * the isXiPing flag, and a list of Light entries. Each Light carries the same position, code and
 * name triple as the outer fields. All parts are public fields with plain accessors.
 */
package com.syrilor.lib_common.entity.box;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class LightEntity {

    public String lightName;
    public int position;
    public int comCode;
    public int close;
    public boolean isXiPing;
    /**
     * Null when absent; the getter hands out this list itself, not a copy.
     */
    public List<Light> lightList;

    public int getClose() {
        return close;
    }

    public int getComCode() {
        return comCode;
    }

    public List<Light> getLightList() {
        return lightList;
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

    public void setClose(int close) {
        this.close = close;
    }

    public void setComCode(int comCode) {
        this.comCode = comCode;
    }

    public void setLightList(List<Light> lightList) {
        this.lightList = lightList;
    }

    public void setLightName(String lightName) {
        this.lightName = lightName;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setXiPing(boolean xiPing) {
        isXiPing = xiPing;
    }

    @Override
    public String toString() {
        // Prints the nested list through each Light's own toString, in list order.
        return "LightEntity{" +
                "lightName='" + lightName + '\'' +
                ", position=" + position +
                ", comCode=" + comCode +
                ", close=" + close +
                ", lightList=" + lightList +
                ", isXiPing=" + isXiPing +
                '}';
    }

    /**
     * One light entry. The no-argument constructor serves reflective deserialization and leaves
     * position and code 0 and the name null. The three-argument constructor sets all three fields
     * at once.
     */
    @Keep
    public static class Light {

        public int position;
        public int comCode;
        public String lightName;

        public Light() {
        }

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

        @Override
        public String toString() {
            return "Light{" +
                    "position=" + position +
                    ", comCode=" + comCode +
                    ", lightName='" + lightName + '\'' +
                    '}';
        }

        public Light(int position, int comCode, String lightName) {
            this.position = position;
            this.comCode = comCode;
            this.lightName = lightName;
        }
    }
}
