/*
 * Holds one room's configuration as a mutable object. Callers can fill the public fields directly
 * or through the getters and setters. fastjson annotations fix the key names where its default
 * naming would differ. It nests two helper types: a CallList with two string lists, and a
 * LightList entry per light, collected in lightList. Every setter stores the exact reference it is
 * given, so later changes to a passed list show up in this object.
 */
package com.syrilor.ktv.qrcode.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.syrilor.ktv.feature.entity.INonObscured;
import com.syrilor.lib_common.entity.Effect;

import java.util.List;

/**
 * Apart from orderType, every field starts at its Java default until a setter or direct assignment
 * changes it: null for strings and lists, 0 for ints and false for flags.
 */
public  class UploadConfigInfo implements INonObscured{
    public String ktv_id;
    public String ktv_name;
    public String room_id;
    public String room_ip;
    public List<LightList> lightList;
    public int room_type;
    public String mac;
    /**
     * Defaults to 2 rather than 0, so an instance whose orderType is never set still carries 2,
     * and getOrderType returns 2.
     */
    public int orderType=2;
    /**
     * fastjson derives the property name supportOrder from an isSupportOrder() getter. The
     * annotation keeps the key as isSupportOrder, and the three other annotated flags below work
     * the same way.
     */
    @JSONField(name = "isSupportOrder")
    public boolean isSupportOrder;
    @JSONField(name = "isSupportCall")
    public boolean  isSupportCall;
    @JSONField(name = "isSupportAir")
    public boolean  isSupportAir;
    public int system;
    public int orientation;
    @JSONField(name = "isSupportMvLyric")
    public boolean  isSupportMvLyric;
    public List<Effect> soundEffectList;
    public CallList callList;

    public void setCallList(CallList callList) {
        this.callList = callList;
    }

    public CallList getCallList() {
        return callList;
    }

    public List<Effect> getSoundEffectList() {
        return soundEffectList;
    }

    public void setSoundEffectList(List<Effect> soundEffectList) {
        this.soundEffectList = soundEffectList;
    }

    public boolean isSupportMvLyric() {
        return isSupportMvLyric;
    }

    /**
     * Writes the isSupportMvLyric field even though the setter name drops the is prefix, forming
     * the bean pair isSupportMvLyric()/setSupportMvLyric().
     */
    public void setSupportMvLyric(boolean supportMvLyric) {
        isSupportMvLyric = supportMvLyric;
    }

    public int getSystem() {
        return system;
    }

    public void setSystem(int system) {
        this.system = system;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public boolean isSupportAir() {
        return isSupportAir;
    }

    public void setSupportAir(boolean supportAir) {
        isSupportAir = supportAir;
    }

    public boolean isSupportCall() {
        return isSupportCall;
    }

    public void setSupportCall(boolean supportCall) {
        isSupportCall = supportCall;
    }

    public boolean isSupportOrder() {
        return isSupportOrder;
    }

    public void setSupportOrder(boolean supportOrder) {
        isSupportOrder = supportOrder;
    }

    public String getKtv_id() {
        return ktv_id;
    }

    public void setKtv_id(String ktv_id) {
        this.ktv_id = ktv_id;
    }

    public String getKtv_name() {
        return ktv_name;
    }

    public void setKtv_name(String ktv_name) {
        this.ktv_name = ktv_name;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getRoom_ip() {
        return room_ip;
    }

    public void setRoom_ip(String room_ip) {
        this.room_ip = room_ip;
    }

    public List<LightList> getLightList() {
        return lightList;
    }

    public void setLightList(List<LightList> lightList) {
        this.lightList = lightList;
    }

    public int getRoom_type() {
        return room_type;
    }

    public void setRoom_type(int room_type) {
        this.room_type = room_type;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
    /**
     * Carries two independent string lists that stay null until set, so readers must handle null
     * as well as an empty list.
     */
    public static class CallList implements INonObscured{
        public List<String> customTypeList;
        public List<String> defaultCallTyList;

        public List<String> getCustomTypeList() {
            return customTypeList;
        }

        public void setCustomTypeList(List<String> customTypeList) {
            this.customTypeList = customTypeList;
        }

        public List<String> getDefaultCallTyList() {
            return defaultCallTyList;
        }

        public void setDefaultCallTyList(List<String> defaultCallTyList) {
            this.defaultCallTyList = defaultCallTyList;
        }
    }
    public static class LightList implements INonObscured{
        public int comCode;
        public String lightName;
        public int position;

        /**
         * Fills all three fields at once. The no-argument constructor below instead leaves comCode
         * and position at 0 and lightName null, for the setters to fill in one by one.
         */
        public LightList(int comCode, String lightName, int position) {
            this.comCode = comCode;
            this.lightName = lightName;
            this.position = position;
        }

        public LightList() {
        }

        public int getComCode() {
            return comCode;
        }

        public void setComCode(int comCode) {
            this.comCode = comCode;
        }

        public String getLightName() {
            return lightName;
        }

        public void setLightName(String lightName) {
            this.lightName = lightName;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }


    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
