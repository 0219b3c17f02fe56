/*
 * Carries one string read from the JSON key "skinname" into screenDirectionName and prints it in
 * toString.
 */
package com.syrilor.lib_common.cypresscloud.entity.response;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class ScreenDirectionResponse {

    /**
     * The key rename applies to fastjson; Jackson does not read this annotation and would look for
     * the property name instead.
     */
    @JSONField(name = "skinname")
    public String screenDirectionName;

    public String getScreenDirectionName() {
        return screenDirectionName;
    }

    public void setScreenDirectionName(String screenDirectionName) {
        this.screenDirectionName = screenDirectionName;
    }

    @Override
    public String toString() {
        return "ScreenDirectionResponse{" +
                "screenDirectionName='" + screenDirectionName + '\'' +
                '}';
    }
}
