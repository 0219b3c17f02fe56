/*
 * Serializer for any Object that always writes a JSON null and ignores the value itself. A shared
 * INSTANCE is available.
 */
package com.pelmezo.ktv;

import com.fasterxml.jackson.databind.annotation.JacksonStdImpl;

import java.io.IOException;

@JacksonStdImpl
public class NullValueSerializer
    extends SerializerBase<Object>
{
    public final static NullValueSerializer INSTANCE = new NullValueSerializer();

    public NullValueSerializer() {
        super(Object.class);
    }

    @Override
    public void serialize(Object value, JsonGenerator gen, SerializerLookup serializers)
        throws IOException
    {
        gen.writeNull();
    }

    @Override
    public void serializeWithType(Object value, JsonGenerator gen, SerializerLookup serializers,
            TypeInfoSerializer typeSer)
        throws IOException
    {
        // typeSer is not used, so no type id is written around the null either.
        gen.writeNull();
    }
}
