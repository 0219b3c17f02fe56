/*
 * Carries action, pwd and doIt together as one value object, built through its only constructor,
 * which takes all three.
 */
package com.syrilor.lib_common.pad.sendcommand.padsendvod.bean;

import androidx.annotation.Keep;

@Keep
public class PowerSupplyEntity {
    public int action;
    public String pwd;
    public boolean doIt;

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so every instance is
     * given all three values up front.
     */
    public PowerSupplyEntity(int action, String pwd, boolean doIt) {
        this.action = action;
        this.pwd = pwd;
        this.doIt = doIt;
    }

    public int getAction() {
        return action;
    }

    public String getPwd() {
        return pwd;
    }

    public boolean isDoIt() {
        return doIt;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setDoIt(boolean doIt) {
        this.doIt = doIt;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
