/*
 * Returns a new anonymous GenericMarker subclass parameterized with TypeTokenHelper.
 */
package com.pelmezo.ktv;

public class TypeTokenHelper {
    public static GenericMarker<TypeTokenHelper> typeToken() {
        return new GenericMarker<TypeTokenHelper>() {
        };
    }
}
