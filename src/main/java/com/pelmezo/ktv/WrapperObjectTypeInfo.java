/*
 * A TypeIdSerializer that reports Jackson's WRAPPER_OBJECT inclusion. withBase returns this when
 * the given base is the same object already held in transformer, and otherwise returns a new
 * instance with the same config.
 */
package com.pelmezo.ktv;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

public class WrapperObjectTypeInfo extends TypeIdSerializer
{
    public WrapperObjectTypeInfo(TypeConfig p, ka t) {
        super(p, t);
    }

    @Override
    public JsonTypeInfo.As getInclusion() { return JsonTypeInfo.As.WRAPPER_OBJECT; }

    @Override
    public WrapperObjectTypeInfo withBase(ka baseType) {
        return (transformer == baseType) ? this : new WrapperObjectTypeInfo(config, baseType);
    }
}
