/*
 * Base for self-serializing values whose type wrapper uses the JSON token from getSchema; it
 * resolves no references and ignores no names.
 */
package com.pelmezo.ktv;

import java.io.IOException;

public abstract class TypedSerializer extends SerializerBase {
    @Override
    public abstract JsonToken getSchema();

    @Override
    public final JsonNode findReference(String str) {
        return null;
    }

    @Override
    public final boolean isIgnoredName(String str) {
        return false;
    }

    @Override
    public void serializeWithType(JsonGenerator generator, SerializerLookup provider, TypeSerializer typeSerializer) throws IOException {
        // Prefix, body, then suffix: the info from writeTypePrefix must reach writeTypeSuffix to
        // close the wrapper it opened.
        TypeIdInfo info = typeSerializer.writeTypePrefix(generator, typeSerializer.typeId(this, getSchema()));
        serialize(generator, provider);
        typeSerializer.writeTypeSuffix(generator, info);
    }

    @Override
    public String toString() {
        return describe();
    }
}
