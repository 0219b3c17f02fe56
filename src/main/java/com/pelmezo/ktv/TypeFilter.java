/*
 * Two checks: whether a class, and whether a property writer, is accepted.
 */
package com.pelmezo.ktv;

public interface TypeFilter {
    boolean acceptClass(Class<?> cls);

    boolean acceptProperty(PropertyWriter2 propertyWriter2);
}
