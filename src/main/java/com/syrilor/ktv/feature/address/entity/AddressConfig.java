/*
 * Holds the base addresses of several remote services. Every getter except getApolloUrl runs the
 * stored value through getValue, which strips spaces or falls back to a built-in default when the
 * value is null, empty or the text "null". getApolloUrl returns the raw field with no default, so
 * it can return null.
 */
package com.syrilor.ktv.feature.address.entity;

import android.text.TextUtils;

import androidx.annotation.Keep;

@Keep
public class AddressConfig {

    public String natsUrl;
    public String kbarUrl;
    public String ktvUrl;
    public String ktvNUrl;
    public String cmsUrl;
    public String rktvskyUrl;
    public String apolloUrl;

    public String getNatsUrl() {
        return getValue(natsUrl, "https://apollo.karaoke.example");
    }

    public String getKbarUrl() {
        return getValue(kbarUrl, "http://kbar.karaoke.example");
    }

    public String getKtvUrl() {
        return getValue(ktvUrl, "https://m.karaoke.example");
    }

    public String getKtvNUrl() {
        return getValue(ktvNUrl,"https://n.karaoke.example");
    }


    public String getCmsUrl() {
        return getValue(cmsUrl,"https://lknewcms.karaoke.example");
    }

    public String getRktvskyUrl() {
        return getValue(rktvskyUrl, "http://r.karaoke.example");
    }

    /**
     * Unlike the other getters, this one skips getValue, so spaces are kept and a missing value
     * comes back as null.
     */
    public String getApolloUrl() {
        return apolloUrl;
    }

    public void setNatsUrl(String natsUrl) {
        this.natsUrl = natsUrl;
    }

    public void setKbarUrl(String kbarUrl) {
        this.kbarUrl = kbarUrl;
    }

    public void setKtvUrl(String ktvUrl) {
        this.ktvUrl = ktvUrl;
    }

    public void setKtvNUrl(String ktvNUrl) {
        this.ktvNUrl = ktvNUrl;
    }

    public void setCmsUrl(String cmsUrl) {
        this.cmsUrl = cmsUrl;
    }

    public void setRktvskyUrl(String rktvskyUrl) {
        this.rktvskyUrl = rktvskyUrl;
    }

    public void setApolloUrl(String apolloUrl) {
        this.apolloUrl = apolloUrl;
    }

    /**
     * 获取地址（去除空格），如果为空则使用默认值
     *
     * @param path         地址
     * @param defaultValue 默认值
     */
    private String getValue(String path, String defaultValue) {
        // Only the space character is removed, not tabs or newlines. For example, " a b " becomes
        // "ab", while "null" or "" returns defaultValue.
        if (!isEmptyValue(path)) {
            return path.replaceAll(" ", "");
        } else {
            return defaultValue;
        }
    }

    /**
     * 该值是否为空（空串或"null"）
     */
    private boolean isEmptyValue(String value) {
        // The literal text "null" counts as empty, so a stored "null" falls back to the default
        // just as a real null does.
        return TextUtils.isEmpty(value) || "null".equals(value);
    }

    @Override
    public String toString() {
        // Prints the raw fields rather than the defaulted getter values, and labels natsUrl as
        // phoneUrl.
        return "AddressConfig{" +
                "cmsUrl='" + cmsUrl + '\'' +
                ", ktvUrl='" + ktvUrl + '\'' +
                ", rktvskyUrl='" + rktvskyUrl + '\'' +
                ", kbarUrl='" + kbarUrl + '\'' +
                ", ktvNUrl='" + ktvNUrl + '\'' +
                ", phoneUrl='" + natsUrl + '\'' +
                ", apolloUrl='" + apolloUrl + '\'' +
                '}';
    }
}
