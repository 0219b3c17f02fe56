/*
 * Holds settings switches: four booleans for score, recording, broadcast and third-app options,
 * plus an integer mvModel, each with plain accessors.
 */
package com.syrilor.lib_common.entity.box;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class SetEntity {

    /**
     * Each boolean names its JSON key explicitly; otherwise, with is-prefixed getters, fastjson
     * would use keys without the is prefix.
     */
    @JSONField(name = "isScoreOpen")
    public boolean isScoreOpen;
    @JSONField(name = "isRecordOpen")
    public boolean isRecordOpen;
    @JSONField(name = "isBroadCast")
    public boolean isBroadCast;
    @JSONField(name = "isThirdApp")
    public boolean isThirdApp;
    public int mvModel;

    public int getMvModel() {
        return mvModel;
    }

    public boolean isBroadCast() {
        return isBroadCast;
    }

    public boolean isRecordOpen() {
        return isRecordOpen;
    }

    public boolean isScoreOpen() {
        return isScoreOpen;
    }

    public boolean isThirdApp() {
        return isThirdApp;
    }

    public void setBroadCast(boolean broadCast) {
        isBroadCast = broadCast;
    }

    public void setMvModel(int mvModel) {
        this.mvModel = mvModel;
    }

    public void setRecordOpen(boolean recordOpen) {
        isRecordOpen = recordOpen;
    }

    public void setScoreOpen(boolean scoreOpen) {
        isScoreOpen = scoreOpen;
    }

    public void setThirdApp(boolean thirdApp) {
        isThirdApp = thirdApp;
    }

    @Override
    public String toString() {
        // mvModel is left out of this output.
        return "SetEntity{" +
                "isScoreOpen=" + isScoreOpen +
                ", isRecordOpen=" + isRecordOpen +
                ", isBroadCast=" + isBroadCast +
                ", isThirdApp=" + isThirdApp +
                '}';
    }
}
