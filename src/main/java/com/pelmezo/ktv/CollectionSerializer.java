/*
 * Writes a Collection as a bracketed, comma-separated list of items and reads one back from a
 * parser. Integer and Long items are written directly. Every other item goes through the per-class
 * writer that serializer.a(clazz) returns, with its list index as field name. When WriteClassName
 * is on for the writer, HashSet-derived and exact TreeSet collections get a Set or TreeSet prefix,
 * and Long items get a trailing L.
 */
package com.pelmezo.ktv;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashSet;
import java.util.TreeSet;

@SuppressWarnings("rawtypes")
public class CollectionSerializer implements V2, R1 {

    public static final CollectionSerializer INSTANCE = new CollectionSerializer();

    public CollectionSerializer() {
    }

    /**
     * A null collection is passed to out.b with WriteNullListAsEmpty, and nothing else is written
     * here.
     */
    @Override
    @SuppressWarnings({"unchecked"})
    public void a(K2 serializer
            , Object object
            , Object fieldName
            , Type fieldType
            , int features) throws IOException {
        f3 out = serializer.k;

        if (object == null) {
            out.b(SerializerFeature.WriteNullListAsEmpty);
            return;
        }

        Type elementType = null;
        if (out.a(SerializerFeature.WriteClassName)
                || SerializerFeature.a(features, SerializerFeature.WriteClassName)) {
            elementType = B3.d(fieldType);
        }

        Collection collection = (Collection) object;

        a3 context = serializer.r;
        // serializer.r is saved before this call and put back in the finally block, so writing the
        // items does not leave r changed when this method returns.
        serializer.a(context, object, fieldName, 0);
        int i = 0;

        if (out.a(SerializerFeature.WriteClassName)) {
            if (HashSet.class.isAssignableFrom(collection.getClass())) {
                out.append("Set");
            } else if (TreeSet.class == collection.getClass()) {
                out.append("TreeSet");
            }
        }

        try {
            out.append('[');

            for (Object item : collection) {
                // The post-increment gives every item after the first a leading comma, and i - 1
                // is then the item's index; e.g. the third item gets 2.
                if (i++ != 0) {
                    out.append(',');
                }

                if (item == null) {
                    out.c();
                    continue;
                }

                Class<?> clazz = item.getClass();

                if (clazz == Integer.class) {
                    out.writeInt(((Integer) item).intValue());
                } else if (clazz == Long.class) {
                    out.writeLong(((Long) item).longValue());
                    if (out.a(SerializerFeature.WriteClassName)) {
                        out.write('L');
                    }
                } else {
                    V2 itemSerializer = serializer.a(clazz);

                    if (SerializerFeature.a(features, SerializerFeature.WriteClassName)
                            && itemSerializer instanceof L2) {
                        L2 javaBeanSerializer = (L2) itemSerializer;
                        javaBeanSerializer.b(
                                serializer
                                , item
                                , i - 1
                                , elementType
                                , features);
                    } else {
                        itemSerializer.a(serializer, item, i - 1, elementType, features);
                    }
                }
            }

            out.append(']');
        } finally {
            serializer.r = context;
        }
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public <T> T a(j1 parser, Type type, Object fieldName) {
        if (parser.e.o() == 8) {
            parser.e.a(16);
            return null;
        }

        if (type == L0.class) {
            L0 array = new L0();
            parser.b(array);
            return (T) array;
        }

        // Any type other than L0 gets a collection from B3.a, filled with items of the type that
        // B3.d derives.
        Collection list = B3.a(type);

        Type itemType = B3.d(type);
        parser.a(itemType, list, fieldName);

        return (T) list;
    }

    @Override
    public int b() {
        return 14;
    }
}
