/*
 * Declares a way to set a named property on an element.
 */
package com.pelmezo.ktv;

public interface PropertySetter extends TypeBase {
    void setProperty(Object element, String key, Object value);
}
