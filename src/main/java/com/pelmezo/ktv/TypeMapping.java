/*
 * Plain record of a source and target class with primitive and nullable flags; fields are public
 * and set directly, and the getters only read them.
 */
package com.pelmezo.ktv;

public class TypeMapping {
    public boolean primitive;

    public boolean nullable;

    public Class<?> sourceType;

    public Class<?> targetType;

    public Class<?> getSourceType() {
        return sourceType;
    }

    public Class<?> getTargetType() {
        return targetType;
    }

    public boolean isNullable() {
        return nullable;
    }

    public boolean isPrimitive() {
        return primitive;
    }
}
