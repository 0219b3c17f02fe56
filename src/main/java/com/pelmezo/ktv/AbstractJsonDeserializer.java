/*
 * Routes the plain deserialize call to deserializeWithContext, which subclasses implement, passing
 * a null format and zero flags.
 */
package com.pelmezo.ktv;

import java.lang.reflect.Type;

public abstract class AbstractJsonDeserializer implements ObjectDeserializer {
    public abstract <T> T deserializeWithContext(JsonParser parser, Type type, Object key, String format, int flags);

    @Override
    public <T> T deserialize(JsonParser jsonParser, Type type, Object key) {
        return deserializeWithContext(jsonParser, type, key, null, 0);
    }
}
