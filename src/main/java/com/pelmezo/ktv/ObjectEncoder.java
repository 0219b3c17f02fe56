/*
 * ValueEncoder that writes one value to a JsonOutput with the serializer context and may throw
 * IOException.
 */
package com.pelmezo.ktv;

import java.io.IOException;

public interface ObjectEncoder extends ValueEncoder {
    void encode(SerializerContext serializer, Object value, JsonOutput jsonGenerator) throws IOException;
}
