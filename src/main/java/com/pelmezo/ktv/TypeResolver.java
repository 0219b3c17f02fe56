/*
 * Declares one lookup that maps an object and a name to a reflective Type.
 */
package com.pelmezo.ktv;

import java.lang.reflect.Type;

public interface TypeResolver extends TypeBase {
    Type resolveType(Object object, String name);
}
