/*
 * Device record with string fields dN, dI, mac and cc, boolean fields oS and iB, and a long t.
 * Each field is public and also has a getter and setter. Several accessor names change the casing
 * of the field they wrap, such as getDi for dI and isIb for iB, so the field names and the
 * accessor-derived property names do not match. SearchVodInfoBean embeds one of these records.
 */
package com.syrilor.ktv.feature.entity;

import androidx.annotation.Keep;

@Keep
public class BindedDeviceInfo implements INonObscured {
    public String dN;
    public String dI;
    public boolean oS;
    public boolean iB;
    public String mac;
    public String cc;
    public long t;

    public String getCc() {
        return cc;
    }

    /**
     * The accessor name uses a lowercase i while the field is dI; renaming either side changes how
     * name-based mapping sees the value.
     */
    public String getDi() {
        return dI;
    }

    public String getDn() {
        return dN;
    }

    public long getT() {
        return t;
    }

    public String getMac() {
        return mac;
    }

    public boolean isIb() {
        return iB;
    }

    public boolean isOs() {
        return oS;
    }

    public void setCc(String cc) {
        this.cc = cc;
    }

    public void setDi(String dI) {
        this.dI = dI;
    }

    public void setDn(String dN) {
        this.dN = dN;
    }

    public void setIb(boolean iB) {
        this.iB = iB;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setOs(boolean oS) {
        this.oS = oS;
    }

    public void setT(long t) {
        this.t = t;
    }

    /**
     * Prints the fields under their own names, and SearchVodInfoBean's toString embeds this text
     * inside its output.
     */
    @Override
    public String toString() {
        return "BindedDeviceInfo{" +
                "dN='" + dN + '\'' +
                ", dI='" + dI + '\'' +
                ", oS=" + oS +
                ", iB=" + iB +
                ", mac='" + mac + '\'' +
                ", cc='" + cc + '\'' +
                ", t=" + t +
                '}';
    }
}
