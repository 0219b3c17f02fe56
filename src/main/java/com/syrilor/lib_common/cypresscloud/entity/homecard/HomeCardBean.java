/*
 * Holds one card's settings: a type, a module id and name, a URL, a sort order, a local drawable
 * resource id and two label strings. The five-argument constructor builds a card with a local
 * picture and no URL or labels. The no-argument constructor leaves every field at its default for
 * a deserializer or setters to fill. Serializable lets instances pass through Java serialization,
 * and @Keep keeps the members through code shrinking.
 */
package com.syrilor.lib_common.cypresscloud.entity.homecard;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class HomeCardBean implements Serializable{
    public int type;
    public String moduleName;
    public String url;
    public int moduleId;
    public int order;
    public int mLocalPic;
    public int hasSecondaryType;
    public String singerLabels;
    public String moduleLabels;

    public HomeCardBean() {
    }

    /**
     * Fields not taken here, namely url, hasSecondaryType and both label strings, stay null or 0
     * until their setters run.
     */
    public HomeCardBean(int type, int moduleId, String moduleName, int order, @DrawableRes int localPic) {
        this.type = type;
        this.moduleId = moduleId;
        this.moduleName = moduleName;
        this.order = order;
        mLocalPic = localPic;
    }

    public int getLocalPic() {
        return mLocalPic;
    }

    public int getModuleId() {
        return moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public int getOrder() {
        return order;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int gethasSecondaryType() {
        return hasSecondaryType;
    }

    public String getModuleLabels() {
        return moduleLabels;
    }

    public String getSingerLabels() {
        return singerLabels;
    }

    /**
     * Stores the value as given; nothing here limits it to 0 or 1.
     */
    public void setHasSecondaryType(int hasSecondaryType) {
        this.hasSecondaryType = hasSecondaryType;
    }

    public void setLocalPic(int localPic) {
        mLocalPic = localPic;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setModuleLabels(String moduleLabels) {
        this.moduleLabels = moduleLabels;
    }

    public void setSingerLabels(String singerLabels) {
        this.singerLabels = singerLabels;
    }

    /**
     * moduleId is not printed, so two cards that differ only in module id print alike.
     */
    @Override
    public String toString() {
        return "HomeCardBean{" +
                "type=" + type +
                ", moduleName='" + moduleName + '\'' +
                ", url='" + url + '\'' +
                ", order=" + order +
                ", mLocalPic=" + mLocalPic +
                ", hasSecondaryType=" + hasSecondaryType +
                ", singerLabels='" + singerLabels + '\'' +
                ", moduleLabels='" + moduleLabels + '\'' +
                '}';
    }
}
