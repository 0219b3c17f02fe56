/*
 * Mutable holder for five request strings: type, action, version, product and mac. Each can be set
 * or read as a public field or through its getter and setter. Nothing is validated or given a
 * default, so any field not assigned stays null.
 */
package com.syrilor.ktv.erp.bean;

import androidx.annotation.Keep;

import com.syrilor.ktv.feature.entity.INonObscured;

@Keep
public class ErpRequest implements INonObscured {
    public String type;
    public String action;
    public String version;
    public String product;
    public String mac;

    /**
     * The no-argument constructor leaves every field null, so callers must fill in the request
     * through setters or direct assignment before it is used.
     */
    public ErpRequest() {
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

    public String getType() {
        return this.type;
    }

    public String getVersion() {
        return this.version;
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

    public void setType(String type) {
        this.type = type;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
