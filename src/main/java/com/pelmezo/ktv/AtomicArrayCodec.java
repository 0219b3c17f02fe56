/*
 * Converts atomic numbers, atomic booleans and atomic int or long arrays to JSON through the
 * serializer's writer, and reads JSON arrays back into atomic arrays. Both directions treat every
 * array type other than AtomicIntegerArray as AtomicLongArray.
 */
package com.pelmezo.ktv;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public class AtomicArrayCodec implements ObjectSerializer, ObjectDeserializer {
    public static final AtomicArrayCodec INSTANCE = new AtomicArrayCodec();

    @Override
    public void write(JsonSerializer serializer, Object object, Object obj2, Type type, int n) throws IOException {
        JsonWriter out = serializer.out;
        if (object instanceof AtomicInteger) {
            out.writeInt(((AtomicInteger)object).get());
            return;
        }
        if (object instanceof AtomicLong) {
            out.writeLong(((AtomicLong)object).get());
            return;
        }
        // An AtomicBoolean is written as a bare true or false literal.
        if (object instanceof AtomicBoolean) {
            out.append(((AtomicBoolean)object).get() ? "true" : "false");
            return;
        }
        // The null check follows the instanceof tests, which are false for null, so null still
        // reaches this branch.
        if (object == null) {
            // Null is written through writeNull with the WriteNullListAsEmpty feature.
            out.writeNull(SerializerFeature.WriteNullListAsEmpty);
            return;
        }
        if (object instanceof AtomicIntegerArray) {
            AtomicIntegerArray atomicIntegerArray = (AtomicIntegerArray)object;
            int n2 = atomicIntegerArray.length();
            out.write(91);
            // The parameter n is reused as the loop index. A separator goes before every element
            // but the first, so [1,2] gives 1, separator, 2.
            for (n = 0; n < n2; ++n) {
                int n3 = atomicIntegerArray.get(n);
                if (n != 0) {
                    out.write(44);
                }
                out.writeInt(n3);
            }
            out.write(93);
            return;
        }
        // Any object that was not matched above is cast here, so a type that is not an
        // AtomicLongArray throws ClassCastException.
        object = (AtomicLongArray)object;
        int n4 = ((AtomicLongArray)object).length();
        out.write(91);
        for (n = 0; n < n4; ++n) {
            long l = ((AtomicLongArray)object).get(n);
            if (n != 0) {
                out.write(44);
            }
            out.writeLong(l);
        }
        out.write(93);
    }

    @Override
    public int getFastMatchToken() {
        return 14;
    }

    @Override
    public <T> T deserialze(JsonParser jsonParser, Type type, Object obj) {
        // When the current token is 8, the lexer advances with 16 and null is returned without
        // parsing an array.
        if (jsonParser.lexer.token() == 8) {
            jsonParser.lexer.nextToken(16);
            return null;
        }
        JsonArray jsonArray = new JsonArray();
        jsonParser.parseArray(jsonArray);
        if (type == AtomicIntegerArray.class) {
            AtomicIntegerArray atomicIntegerArray = new AtomicIntegerArray(jsonArray.size());
            for (int i = 0; i < jsonArray.size(); ++i) {
                atomicIntegerArray.set(i, jsonArray.getInteger(i));
            }
            return (T) atomicIntegerArray;
        }
        // Any requested type other than AtomicIntegerArray gets an AtomicLongArray filled by
        // getLong.
        AtomicLongArray atomicLongArray = new AtomicLongArray(jsonArray.size());
        for (int i = 0; i < jsonArray.size(); ++i) {
            atomicLongArray.set(i, jsonArray.getLong(i));
        }
        return (T) atomicLongArray;
    }
}
