/*
 * Base for property writers that extract a value from a bean and write it while applying the
 * JsonInclude inclusion rule. The constructor turns the inclusion into an omission flag and an
 * empty marker for the base class. serializeAsField writes only the value and reports skipped
 * values through skipField. serializeAsOmittedField writes the name and value together and simply
 * leaves skipped values out.
 */
package com.pelmezo.ktv;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

public abstract class PropertyWriter extends PropertyWriterBase implements Serializable
{
	public static final long serialVersionUID = 1L;


	public PropertyWriter() {
	}
	/**
	 * True for any inclusion returned by ann.d() other than ALWAYS and USE_DEFAULTS; false when
	 * there is no annotation.
	 */
	public static boolean isValueOmitted(JsonInclude.Value ann) {
		if (ann == null) {
			return false;
		}
		JsonInclude.Include incl = ann.d();
		return (incl != JsonInclude.Include.ALWAYS) && (incl != JsonInclude.Include.USE_DEFAULTS);
	}

	public static Object getEmptyMarker(JsonInclude.Value ann) {
		if (ann == null) {
			return null;
		}
		JsonInclude.Include incl = ann.d();
		// Only inclusions that also differ from NON_NULL get the marker. For example, NON_EMPTY
		// yields EMPTY_MARKER, while NON_NULL yields null even though isValueOmitted is true for
		// it.
		if ((incl != JsonInclude.Include.ALWAYS) && (incl != JsonInclude.Include.NON_NULL)
				&& (incl != JsonInclude.Include.USE_DEFAULTS)) {
			return EMPTY_MARKER;
		}
		return null;
	}
	public PropertyWriter(BeanDesc beanDesc,
							 AnnotatedMember member, Response2 type, ValueHandler<?> ser,
							 TypeIdResolver typeSer, Response2 serType, JsonInclude.Value inclusion,
							 Class<?>[] includeInViews)
	{
		super(beanDesc, beanDesc.getFullName(),
				member, type, ser, typeSer, serType,
				isValueOmitted(inclusion), getEmptyMarker(inclusion),
				includeInViews);
	}

	public abstract PropertyWriter withSerializer(Serializer<?> ser, ValueFilter include, BeanDesc field, Response2 typeStatic);

	public abstract Object extractValue(Object bean, JsonGenerator jgen, SerializerLookup provider)
			throws Exception;

	/*
    /**********************************************************************
    /* Actual serialization
    /**********************************************************************
    */

	/**
	 * Serializes the property value without writing its name; null values
	 * are written through the null serializer (or as null) and suppressed
	 * values are handed to {@code skipField}.
	 */
	@Override
	public void serializeAsField(Object bean, JsonGenerator gen, SerializerLookup prov)
			throws Exception
	{
		final Object value = extractValue(bean, gen, prov);

		// A null value is never suppressed here: it goes to the null serializer if one is set, and
		// otherwise is written as JSON null.
		if (value == null) {
			ValueHandler<Object> nullSer = nullSerializer;
			if (nullSer != null) {
				nullSer.serialize(null, gen, prov);
			} else {
				gen.writeNull();
			}
			return;
		}
		// With no fixed serializer, the runtime class is looked up in the dynamic cache, and
		// findDynamicSerializer resolves it on a miss.
		ValueHandler<Object> ser = serializer;
		if (ser == null) {
			Class<?> cls = value.getClass();
			SerializerCache map = dynamicSerializers;
			ser = map.findSerializer(cls);
			if (ser == null) { // dynamic type
				ser = findDynamicSerializer(map, cls, prov);
			}
		}

		Object valueToSuppress = suppressedValue;
		if (valueToSuppress != null) {
			// EMPTY_MARKER is matched by identity and asks the serializer whether the value is
			// empty; any other suppressed value is compared with equals.
			if (EMPTY_MARKER == valueToSuppress) {
				if (ser.isEmpty(prov, value)) {
					skipField(bean, gen, prov);
					return;
				}
			} else if (valueToSuppress.equals(value)) {
				skipField(bean, gen, prov);
				return;
			}
		}
		// A value that is the bean itself goes to handleSelfReference, which may end the write.
		if (value == bean) {
			if (handleSelfReference(bean, gen, prov, ser)) {
				return;
			}
		}
		// When a type serializer is present, serializeWithType adds the type information.
		TypeIdResolver typeSer = this.typeSerializer;
		if (typeSer == null) {
			ser.serialize(value, gen, prov);
		} else {
			ser.serializeWithType(value, gen, prov, typeSer);
		}
	}

	/**
	 * Serializes the property with its name; null values without a null
	 * serializer and suppressed values are left out entirely.
	 */
	@Override
	public void serializeAsOmittedField(Object bean, JsonGenerator gen, SerializerLookup prov)
			throws Exception
	{
		final Object value = extractValue(bean, gen, prov);

		// Without a null serializer, a null value writes nothing, not even the name.
		if (value == null) {
			if (nullSerializer != null) {
				gen.writeFieldName(name);
				nullSerializer.serialize(null, gen, prov);
			}
			return;
		}
		ValueHandler<Object> ser = serializer;
		if (ser == null) {
			Class<?> cls = value.getClass();
			SerializerCache map = dynamicSerializers;
			ser = map.findSerializer(cls);
			if (ser == null) { // dynamic type
				ser = findDynamicSerializer(map, cls, prov);
			}
		}
		Object valueToSuppress = suppressedValue;
		if (valueToSuppress != null) {
			if (EMPTY_MARKER == valueToSuppress) {
				if (ser.isEmpty(prov, value)) {
					return;
				}
			} else if (valueToSuppress.equals(value)) {
				return;
			}
		}
		if (value == bean) {
			if (handleSelfReference(bean, gen, prov, ser)) {
				return;
			}
		}
		// The name is written only after all skip checks, so a skipped property leaves no dangling
		// field name.
		gen.writeFieldName(name);
		TypeIdResolver typeSer = this.typeSerializer;
		if (typeSer == null) {
			ser.serialize(value, gen, prov);
		} else {
			ser.serializeWithType(value, gen, prov, typeSer);
		}
	}
}
