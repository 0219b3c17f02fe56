/*
 * An ObjectDeserializer that also exposes a set of Types.
 */
package com.pelmezo.ktv;

import java.lang.reflect.Type;
import java.util.Set;

public interface TypeProvider extends ObjectDeserializer {

    Set<Type> getTypes();
}
