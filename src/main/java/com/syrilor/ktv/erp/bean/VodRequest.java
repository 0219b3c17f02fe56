/*
 * Mutable request holder with action, version, product, mac and vod_port strings, each reachable
 * as a public field or through a getter and setter. Unlike ErpRequest it has no type field. No
 * value is checked, so unset fields stay null.
 */
package com.syrilor.ktv.erp.bean;

import androidx.annotation.Keep;

import com.syrilor.ktv.feature.entity.INonObscured;

@Keep
public class VodRequest implements INonObscured {
    public String action;
    public String version;
    public String product;
    public String mac;
    /**
     * The port is stored as text rather than as an int, so any string is kept as given, with no
     * parsing or range check.
     */
    public String vod_port;

    public VodRequest() {
    }

    public String getAction() {
        return this.action;
    }

    public String getMac() {
        return this.mac;
    }

    public String getProduct() {
        return this.product;
    }

    public String getVersion() {
        return this.version;
    }

    public String getVod_port() {
        return this.vod_port;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVod_port(String vod_port) {
        this.vod_port = vod_port;
    }
}
