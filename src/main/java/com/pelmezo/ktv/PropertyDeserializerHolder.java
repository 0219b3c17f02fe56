/*
 * An immutable bundle of what one property's deserialization needs: its type, name, filter, value
 * reader, type deserializer and resolver context. create is a plain factory for the constructor.
 * deserialize hands the parser straight to the stored reader, and the two filter queries delegate
 * to the stored filter.
 */
package com.pelmezo.ktv;

import java.io.IOException;
import java.io.Serializable;

public class PropertyDeserializerHolder implements Serializable
{
    public static final long serialVersionUID = 1L;

    final public Response2 type;

    final public QualifiedName property;

    public final IdGenerator<?> filter;

    public final ValueReader<Object> deserializer;
    
    public final IdProperty typeDeserializer;

    public final IdResolver context;

    
     public PropertyDeserializerHolder(Response2 t,
            QualifiedName prop, IdGenerator<?> f,
            ValueReader<?> deser, IdProperty typeDeser,
            IdResolver prov)
    {
        type = t;
        property = prop;
        filter = f;
        context = prov;
        // Unchecked cast so deserialize can return Object. Because of erasure it is not checked at
        // runtime, so a reader of the wrong kind is only noticed where its result is used.
        deserializer = (ValueReader<Object>)deser;
        typeDeserializer = typeDeser;
    }

    public static PropertyDeserializerHolder create(Response2 t,
            QualifiedName prop, IdGenerator<?> f,
            ValueReader<?> deser, IdProperty typeDeser,
            IdResolver prov)
    {
        return new PropertyDeserializerHolder(t, prop, f, deser, typeDeser, prov);
    }
    
    /*
    /**********************************************************************
    /* Accessors
    /**********************************************************************
     */

    public Response2 getType() { return type; }

    /**
     * Delegates the check to the filter.
     */
    public boolean isFiltered() { return filter.isFiltered(); }

    public ValueReader<Object> getDeserializer() {
        return deserializer;
    }

    /**
     * The filter must be non-null here and in isFiltered, or a NullPointerException is thrown.
     */
    public boolean matchesFilter(String typeId, DataParser jp) {
        return filter.matches(typeId, jp);
    }

    /**
     * Pass-through method that calls the configured {@link ValueReader} to do the actual deserialization.
     */
    public Object deserialize(DataParser p, DecodingContext ctxt)
            throws IOException {
        return deserializer.deserialize(p, ctxt);
    }
}
