/*
 * Serializes an EnumSet as a JSON array of its elements, or as its lone element when
 * single-element unwrapping applies. serialize decides the wrapping and serializeContents writes
 * each value. withResolved builds configured copies through the copy constructor.
 */
package com.pelmezo.ktv;

import java.io.IOException;
import java.util.EnumSet;

public class EnumSetSerializer extends AsArraySerializerBase<EnumSet<? extends Enum<?>>> {
    public EnumSetSerializer(Response2 property) {
        // Registered for the raw EnumSet class with no element serializer, so one is looked up
        // while writing.
        super(EnumSet.class, property, true, null, null);
    }

    public EnumSetSerializer(EnumSetSerializer src, BeanProperty property, TypeSerializer typeSerializer, ValueHandler<?> valueHandler, Boolean unwrapSingle) {
        super(src, property, typeSerializer, valueHandler, unwrapSingle);
    }

    @Override
    public EnumSetSerializer _withValueTypeSerializer(TypeSerializer typeSerializer) {
        return this;
    }

    @Override
    public void serializeContents(EnumSet<? extends Enum<?>> enumSet, JsonGenerator generator, SerializerLookup provider) throws IOException {
        // The element serializer is looked up once from the first element's enum class and then
        // reused. This works because every member of an EnumSet shares one enum type; an empty set
        // looks nothing up.
        ValueHandler<Object> valueHandler = this._elementSerializer;
        for (Enum<?> value : enumSet) {
            if (valueHandler == null) {
                valueHandler = provider.findValueSerializer(value.getDeclaringClass(), this._property);
            }
            valueHandler.serialize(value, generator, provider);
        }
    }

    @Override
    public EnumSetSerializer withResolved(BeanProperty property, TypeSerializer typeSerializer, ValueHandler<?> valueHandler, Boolean unwrapSingle) {
        return new EnumSetSerializer(this, property, typeSerializer, valueHandler, unwrapSingle);
    }

    @Override
    public boolean isEmpty(SerializerLookup provider, EnumSet<? extends Enum<?>> enumSet) {
        return enumSet.isEmpty();
    }

    @Override
    public final void serialize(EnumSet<? extends Enum<?>> enumSet, JsonGenerator generator, SerializerLookup provider) throws IOException {
        int size = enumSet.size();
        // Unwraps when the per-property flag is TRUE, or when it is unset and the provider enables
        // WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED; an explicit FALSE keeps the array. For a set holding
        // only RED, the output is RED's value without brackets.
        if (size == 1 && ((this._unwrapSingle == null && provider.isEnabled(SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED)) || this._unwrapSingle == Boolean.TRUE)) {
            serializeContents(enumSet, generator, provider);
            return;
        }
        generator.writeStartArray(size);
        serializeContents(enumSet, generator, provider);
        generator.writeEndArray();
    }
}
