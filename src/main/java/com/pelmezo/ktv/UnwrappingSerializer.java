/*
 * Serializes a value by running it through the converter and writing the result with a delegate
 * serializer. When no delegate is known, createContextual tries to find one from the type; failing
 * that, each call looks one up from the converted value's runtime class. createContextual returns
 * this instance when it finds nothing new, and otherwise a copy built by withDelegate.
 */
package com.pelmezo.ktv;

import java.io.IOException;

/**
 * Serializer that converts the value with a {@link Converter} and
 * serializes the result with a delegate serializer.
 */
public class UnwrappingSerializer
		extends DelegatingSerializerBase<Object>
		implements ContextualSerializer, ResolvableSerializer,
		SchemaAware, FormatVisitable
{
	public final Converter<Object,?> converter;

	public final Response2 type;

	/**
	 * Null means the delegate is chosen per value at serialization time.
	 */
	public final ValueHandler<Object> delegateSerializer;

	public UnwrappingSerializer(Converter<Object,?> converter, Response2 delegateType, ValueHandler<?> delSer)
	{
		super(delegateType);
		this.converter = converter;
		type = delegateType;
		delegateSerializer = (ValueHandler<Object>) delSer;
	}

	/**
	 * Factory method, overridable by sub-classes
	 *
	 * @param conv Converter to use
	 * @param type Converter's output type
	 * @param deser Delegate serializer to use, if any
	 */
	public UnwrappingSerializer withDelegate(Converter<Object, ?> conv,
												Response2 type, ValueHandler<?> deser) {
		ClassUtil.verifyMustOverride(UnwrappingSerializer.class, this, "withDelegate");
		return new UnwrappingSerializer(conv, type, deser);
	}

	/*
	/**********************************************************
	/* Life-cycle
	/**********************************************************
	 */

	@Override
	public void resolve(SerializerLookup provider) throws MappingFailure
	{
		// Resolution is forwarded only to a delegate that implements ResolvableSerializer;
		// otherwise nothing happens.
		if ((delegateSerializer != null) && (delegateSerializer instanceof ResolvableSerializer)) {
			((ResolvableSerializer) delegateSerializer).resolve(provider);
		}
	}

	@Override
	public ValueHandler<?> createContextual(SerializerLookup provider,
											NameTransformer property) throws MappingFailure
	{
		ValueHandler<?> ser = delegateSerializer;
		Response2 type = this.type;

		if (ser == null) {
			// Without a stored type, the type comes from converter.getInputType.
			if (type == null) {
				type = converter.getInputType(provider.getTypeFactory());
			}
			// no serializer lookup for dynamic types
			if (!type.isTypeDynamic()) {
				// For a dynamic type no serializer is looked up, so the delegate stays null and is
				// found per value later.
				ser = provider.findValueSerializer(type);
			}
		}
		if (ser instanceof ContextualSerializer) {
			// A contextual delegate, whether stored or just found, is contextualized for the given
			// property.
			ser = provider.handleSecondaryContextualization(ser, property);
		}
		// An unchanged serializer and type mean no copy is needed; otherwise withDelegate builds
		// one.
		if ((ser == delegateSerializer) && (type == this.type)) {
			return this;
		}
		return withDelegate(converter, type, ser);
	}

	/*
	/**********************************************************
	/* ValueHandler impl
	/**********************************************************
	 */

	@Override
	public void serialize(Object value, JsonGenerator jgen, SerializerLookup provider)
			throws IOException
	{
		Object delegateValue = convertValue(value);
		// A null result from the converter goes to the provider's null handling and is never
		// passed to the delegate.
		if (delegateValue == null) {
			provider.defaultSerializeNull(jgen);
			return;
		}
		ValueHandler<Object> ser = delegateSerializer;
		if (ser == null) {
			// Type? Need to do dynamic lookup
			ser = getSerializerFor(delegateValue, provider);
		}
		ser.serialize(delegateValue, jgen, provider);
	}

	@Override
	public void serializeWithType(Object value, JsonGenerator g, SerializerLookup provider,
								  TypeIdResolver typeSer) throws IOException
	{
		Object delegateValue = convertValue(value);
		ValueHandler<Object> ser = delegateSerializer;
		if (ser == null) {
			// Type? Need to do dynamic lookup
			ser = getSerializerFor(delegateValue, provider);
		}
		// Type information is applied to the converted value, not the original one.
		ser.serializeWithType(delegateValue, g, provider, typeSer);
	}

	@Override
	public boolean isEmpty(SerializerLookup prov, Object value)
	{
		Object delegateValue = convertValue(value);
		if (delegateValue == null) {
			return true;
		}
		ValueHandler<Object> ser = delegateSerializer;
		// Without a delegate, emptiness falls back to whether the original value was null.
		if (ser == null) {
			return (value == null);
		}
		return ser.isEmpty(prov, delegateValue);
	}

	/*
	/**********************************************************
	/* Virtual methods for sub-classes to override
	/**********************************************************
	 */

	public Object convertValue(Object value) {
		// Subclasses can override this hook; serialize, serializeWithType and isEmpty all convert
		// through it.
		return converter.convert(value);
	}

	/**
	 * Method for locating serializer for delegate value
	 */
	public ValueHandler<Object> getSerializerFor(Object value, SerializerLookup provider)
			throws MappingFailure
	{
		// Example: a converted value of type String gets whatever serializer the provider returns
		// for String.class.
		return provider.findValueSerializer(value.getClass());
	}
}
