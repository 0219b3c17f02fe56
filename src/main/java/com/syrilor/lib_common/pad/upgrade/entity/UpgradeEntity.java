/*
 * The top-level upgrade description that fastjson fills from JSON, linking the APPLICATION, ROM
 * and PRODUCT sections to their entity types next to a top-level DIR string; any section that is
 * absent stays null.
 */
package com.syrilor.lib_common.pad.upgrade.entity;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;
import com.syrilor.ktv.feature.entity.INonObscured;

@Keep
public class UpgradeEntity implements INonObscured {

    @JSONField (name = "APPLICATION")
    public ApplicationEntity application;
    @JSONField (name = "ROM")
    public RomEntity rom;
    @JSONField (name = "DIR")
    public String dir;
    @JSONField (name = "PRODUCT")
    public ProductEntity product;

    public ApplicationEntity getApplication() {
        return application;
    }

    public String getDir() {
        return dir;
    }

    public ProductEntity getProduct() {
        return product;
    }

    public RomEntity getRom() {
        return rom;
    }

    public void setApplication(ApplicationEntity application) {
        this.application = application;
    }

    public void setDir(String DIR) {
        this.dir = DIR;
    }

    public void setProduct(ProductEntity product) {
        this.product = product;
    }

    public void setRom(RomEntity rom) {
        this.rom = rom;
    }

    /**
     * ApplicationEntity and RomEntity define no toString, so application and rom print in Object's
     * default class-and-hash form and their contents do not appear in this string.
     */
    @Override
    public String toString() {
        return "UpgradeEntity{" +
                "application=" + application +
                ", rom=" + rom +
                ", dir='" + dir + '\'' +
                ", product=" + product +
                '}';
    }
}
