/*
 * A type serializer that reports EXTERNAL_PROPERTY as its inclusion style and returns the property
 * name given at construction as the type property. All other behaviour comes from
 * TypeIdSerializer. withTypeProperty makes a copy that carries the new NameTransformer and keeps
 * the type config and property name.
 */
package com.pelmezo.ktv;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * Type serializer for external-property type inclusion.
 */
public class ExternalPropertyTypeSerializer extends TypeIdSerializer
{

    /**
     * Property name to use as Type Id.
     */
    public final String propertyName;

    /*
    /**********************************************************************
    /* Construction
    /**********************************************************************
     */

    public ExternalPropertyTypeSerializer(TypeConfig idRes, NameTransformer idByteBuf, String propName) {
        super(idRes, idByteBuf);
        propertyName = propName;
    }

    /*
    /**********************************************************************
    /* Accessors
    /**********************************************************************
     */

    @Override
    public JsonTypeInfo.As getTypeInclusion() { return JsonTypeInfo.As.EXTERNAL_PROPERTY; }

    /**
     * Returns the name passed to the constructor as it is; a null name given there comes back as
     * null.
     */
    @Override
    public String getTypePropertyName() { return propertyName; }

    @Override
    public ExternalPropertyTypeSerializer withTypeProperty(NameTransformer prop) {
        // When the same transformer instance is passed in, the existing serializer is reused and
        // no new object is made.
        if (property == prop) return this;
        // The copy keeps the original property name, so only the NameTransformer differs from this
        // serializer.
        return new ExternalPropertyTypeSerializer(typeConfig, prop, propertyName);
    }
}
