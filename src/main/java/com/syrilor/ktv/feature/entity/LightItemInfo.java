/*
 * Holds display text and an int comCode set by the only constructor; clientBoxIndex stays 0 until
 * assigned directly.
 */
package com.syrilor.ktv.feature.entity;

import androidx.annotation.Keep;

@Keep
public class LightItemInfo implements INonObscured {
    public String showContent;
    public int comCode;
    public int clientBoxIndex;

    public LightItemInfo(String showContent, int comCode) {
        this.showContent = showContent;
        this.comCode = comCode;
    }


}
