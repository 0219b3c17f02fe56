/*
 * Describes one skin: an id, name, description, product and version, two remark strings, an
 * integer orientation, paired _h and _v preview and thumbnail strings, and a nested MetroInfo.
 * Every field is public and also has a getter and setter. toString prints all fields except metro.
 */
package com.syrilor.lib_common.feature.skin;

import com.syrilor.ktv.feature.entity.INonObscured;
import com.pelmezo.ktv.MetroInfo;

public class SkinInfo implements INonObscured {
    public String id;
    public String description;
    public String json_remark;
    public String name;
    public String remark;
    public String product;
    /**
     * The only primitive field, so an unset orientation reads as 0, while every String field stays
     * null until assigned.
     */
    public int orientation;
    public String preview_h;
    public String preview_v;
    public String thumbnails_h;
    public String thumbnails_v;
    public String version;
    /**
     * The only field with a non-String object type, and the only one left out of toString, so
     * logged output never shows its contents.
     */
    public MetroInfo metro;

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getJson_remark() {
        return json_remark;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned object are seen by
     * this SkinInfo too.
     */
    public MetroInfo getMetro() {
        return metro;
    }

    public String getName() {
        return name;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getPreview_h() {
        return preview_h;
    }

    public String getPreview_v() {
        return preview_v;
    }

    public String getProduct() {
        return product;
    }

    public String getRemark() {
        return remark;
    }

    public String getThumbnails_h() {
        return thumbnails_h;
    }

    public String getThumbnails_v() {
        return thumbnails_v;
    }

    public String getVersion() {
        return version;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJson_remark(String json_remark) {
        this.json_remark = json_remark;
    }

    public void setMetro(MetroInfo metro) {
        this.metro = metro;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setPreview_h(String preview_h) {
        this.preview_h = preview_h;
    }

    public void setPreview_v(String preview_v) {
        this.preview_v = preview_v;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setThumbnails_h(String thumbnails_h) {
        this.thumbnails_h = thumbnails_h;
    }

    public void setThumbnails_v(String thumbnails_v) {
        this.thumbnails_v = thumbnails_v;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Fields are not printed in declaration order: preview_h comes before remark, and
        // thumbnails_h comes before preview_v. orientation is the only unquoted value, so a null
        // String prints as 'null' in quotes.
        return "SkinInfo{" +
                "id='" + id + '\'' +
                ", description='" + description + '\'' +
                ", json_remark='" + json_remark + '\'' +
                ", name='" + name + '\'' +
                ", preview_h='" + preview_h + '\'' +
                ", remark='" + remark + '\'' +
                ", thumbnails_h='" + thumbnails_h + '\'' +
                ", preview_v='" + preview_v + '\'' +
                ", thumbnails_v='" + thumbnails_v + '\'' +
                ", orientation=" + orientation +
                ", version='" + version + '\'' +
                ", product='" + product + '\'' +
                '}';
    }

}
