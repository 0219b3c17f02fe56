package com.pelmezo.ktv;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * Type serializer that includes the type id as a property within the
 * JSON Object value.
 */
public class PropertyTypeIdSerializer extends TypeSerializerBase
{
	/**
	 * Property name used when id is stored using property POJO property;
	 * either real or virtual.
	 */
	public final String typePropertyName;

	/**
	 * propName is the JSON property under which the type id is written.
	 */
	public PropertyTypeIdSerializer(TypeConfig config,
									NameTransformer transformer,
									String propName)
	{
		super(config, transformer);
		typePropertyName = propName;
	}

	/*
    /**********************************************************************
    /* Accessors
    /**********************************************************************
     */

	@Override
	public JsonTypeInfo.As getTypeInclusion() {
		return JsonTypeInfo.As.PROPERTY;
	}

	@Override
	public PropertyTypeIdSerializer withContext(NameTransformer transformer)
	{
		// Returns this only when the transformer is the very same instance; otherwise it copies
		// with the same config and property name.
		return (this.transformer == transformer) ? this
				: new PropertyTypeIdSerializer(config, transformer, typePropertyName);
	}

	/*
    /**********************************************************************
    /* Extended API
    /**********************************************************************
     */

	@Override
	public String getPropertyName() {
		return typePropertyName;
	}

}
