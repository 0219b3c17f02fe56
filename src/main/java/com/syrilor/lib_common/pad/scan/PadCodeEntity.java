/*
 * Holds three strings, s, b and sign, with plain getters and setters, and implements INonObscured;
 * @Keep stops the shrinker from removing or renaming it.
 */
package com.syrilor.lib_common.pad.scan;

import androidx.annotation.Keep;

import com.syrilor.ktv.feature.entity.INonObscured;

@Keep
public class PadCodeEntity implements INonObscured {

    public String s;
    public String b;
    public String sign;

    public String getB() {
        return b;
    }

    public String getS() {
        return s;
    }

    public String getSign() {
        return sign;
    }

    public void setB(String b) {
        this.b = b;
    }

    public void setS(String s) {
        this.s = s;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * Prints every field inside single quotes, showing a null field as the text null.
     */
    @Override
    public String toString() {
        return "PadCodeEntity{" +
                "s='" + s + '\'' +
                ", b='" + b + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}
