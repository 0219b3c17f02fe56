/*
 * Converts java.util Optional types to and from JSON. Reading matches OptionalInt, OptionalLong
 * and OptionalDouble by exact type, parses a boxed number and wraps it, returning the empty form
 * when the parsed value is null; every other type is handled as a generic Optional of its item
 * type. Writing emits the contained value or a null for an absent one, and throws ChunkException2
 * for any object that is none of the four Optional types. A shared instance sits in INSTANCE.
 */
package com.pelmezo.ktv;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;

public class OptionalAdapter
        implements
        ValueSerializer, ObjectDeserializer {

    public static OptionalAdapter INSTANCE = new OptionalAdapter();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T deserialize(JsonParser parser, Type type, Object fieldName) {
        if (type == OptionalInt.class) {
            // The parsed value passes through ConversionUtil before wrapping, and a null result
            // yields OptionalInt.empty() instead of throwing on unboxing.
            Integer intValue = ConversionUtil.toInteger(parser.parseObject(Integer.class));
            if (intValue == null) {
                return (T) OptionalInt.empty();
            } else {
                return (T) OptionalInt.of(intValue);
            }
        }

        if (type == OptionalLong.class) {
            Long longValue = ConversionUtil.toLong(parser.parseObject(Long.class));
            if (longValue == null) {
                return (T) OptionalLong.empty();
            } else {
                return (T) OptionalLong.of(longValue);
            }
        }

        if (type == OptionalDouble.class) {
            Double doubleValue = ConversionUtil.toDouble(parser.parseObject(Double.class));
            if (doubleValue == null) {
                return (T) OptionalDouble.empty();
            } else {
                return (T) OptionalDouble.of(doubleValue);
            }
        }

        // Generic Optional: the element type comes from ConversionUtil.getItemType, and a JSON
        // null yields Optional.empty() because Optional.of would reject null.
        Type itemType = ConversionUtil.getItemType(type);
        Object value = parser.parseObject(itemType);

        if (value == null) {
            return (T) Optional.empty();
        }

        return (T) Optional.of(value);
    }

    @Override
    public int getMatchToken() {
        return 12;
    }

    @Override
    public void serialize(JsonSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        if (object == null) {
            serializer.writeNull();
            return;
        }

        if (object instanceof Optional) {
            Optional optional = (Optional) object;
            // An empty Optional is written by passing null to serializer.write rather than calling
            // writeNull.
            Object target = optional.isPresent() ? optional.get() : null;

            serializer.write(target);
            return;
        }

        if (object instanceof OptionalDouble) {
            OptionalDouble optional = (OptionalDouble) object;
            if (optional.isPresent()) {
                serializer.write(optional.getAsDouble());
            } else {
                serializer.writeNull();
            }
            return;
        }

        if (object instanceof OptionalInt) {
            OptionalInt optional = (OptionalInt) object;
            if (optional.isPresent()) {
                // Ints and longs are written straight to the output writer, while doubles go
                // through serializer.write.
                serializer.out.writeInt(optional.getAsInt());
            } else {
                serializer.writeNull();
            }
            return;
        }

        if (object instanceof OptionalLong) {
            OptionalLong optional = (OptionalLong) object;
            if (optional.isPresent()) {
                serializer.out.writeLong(optional.getAsLong());
            } else {
                serializer.writeNull();
            }
            return;
        }

        throw new ChunkException2("not support optional : " + object.getClass());
    }
}
