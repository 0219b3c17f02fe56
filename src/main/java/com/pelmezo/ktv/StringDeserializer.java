package com.pelmezo.ktv;

import com.fasterxml.jackson.databind.annotation.JacksonStdImpl;

import java.io.IOException;

/**
 * Deserializes String values; embedded byte arrays are encoded as Base64
 * and other scalar values are returned as text.
 */
@JacksonStdImpl
public class StringDeserializer
    extends AbstractChunk<String>
{
    public static final long serialVersionUID = 1L;

    public final static StringDeserializer INSTANCE = new StringDeserializer();

    public StringDeserializer() { super(String.class); }

    @Override
    public String deserialize(DataParser p, DeserializationContext ctxt) throws IOException
    {
        // Plain string tokens are returned directly before any other check.
        if (p.hasToken(JavaType.VALUE_STRING)) {
            return p.getText();
        }

        JavaType t = p.currentToken();

        if (t == JavaType.START_ARRAY) {
            // Arrays are left to deserializeFromArray.
            return deserializeFromArray(p, ctxt);
        }

        // other textual types:
        if (t == JavaType.VALUE_EMBEDDED_OBJECT) {
            Object ob = p.getEmbeddedObject();
            // A null embedded object gives null rather than an error.
            if (ob == null) {
                return null;
            }
            if (ob instanceof byte[]) {
                // Byte arrays become Base64 text using the context's configured variant.
                return ctxt.getBase64Variant().encodeBase64((byte[]) ob, false);
            }
            // otherwise, try conversion using toString()...
            return ob.toString();
        }
        // can deserialize any other kind of scalar value
        if (t.isScalarValue()) {
            String text = p.getValueAsString();
            // A scalar whose text is null falls through to handleUnexpectedToken.
            if (text != null) {
                return text;
            }
        }
        return (String) ctxt.handleUnexpectedToken(valueType, p);
    }
    
    @Override
    public String deserialize(DataParser p, DeserializationContext ctxt, TypeIdResolver typeDeserializer)
            throws IOException {
        // Type information is ignored, because a string value is read the same way with or without
        // it.
        return deserialize(p, ctxt);
    }
    
    // Since empty String is acceptable, let's also do that:
    @Override public Object getEmptyValue(DeserializationContext ctxt) throws MappingFailure { return ""; }

    /**
     * Holds no per-call state, so one instance can be cached and shared.
     */
    @Override public boolean isCachable() { return true; }
}
