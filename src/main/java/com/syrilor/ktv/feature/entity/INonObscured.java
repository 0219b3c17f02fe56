/*
 * Empty marker interface; implementing it adds no methods, only this shared type.
 */
package com.syrilor.ktv.feature.entity;

public interface INonObscured {
}
