package com.syrilor.lib_common.pad.upgrade.entity;

import androidx.annotation.Keep;

import com.syrilor.ktv.feature.entity.INonObscured;

/**
 * The PRODUCT part of UpgradeEntity. Nothing reads its fields, so it holds none.
 */
@Keep
public class ProductEntity implements INonObscured {
}
