package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.INonObscured;

/**
 * The metro (home tile) part of a skin, as SkinInfo.metro holds it; no caller reads its fields.
 */
public class MetroInfo implements INonObscured {
}
