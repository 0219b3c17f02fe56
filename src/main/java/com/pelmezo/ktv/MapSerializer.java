/*
 * Writes a Map as a JSON object through the serializer's JsonWriter. First it may sort the map, it
 * writes a reference for an object the serializer already holds, and it swaps the serialization
 * context while writing. Each entry then passes through name filters, property filters, key
 * processing and value processing, both from the serializer and from this instance. An entry whose
 * value ends up null is dropped unless WriteMapNullValue is on; the rest are written with a value
 * serializer cached per value class.
 */
package com.pelmezo.ktv;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class MapSerializer extends SerializeFilterable implements ObjectSerializer {
    public static MapSerializer INSTANCE = new MapSerializer();
    /**
     * A mask of the three browser-related features; at the non-String key step it decides whether
     * such keys are quoted.
     */
    public static final int DEFAULT_BROWSER_FEATURES = SerializerFeature.toMask(new SerializerFeature[]{//
            SerializerFeature.BrowserCompatible, //
            SerializerFeature.WriteNonStringKeyAsString, //
            SerializerFeature.BrowserSecure});

    @Override
    public void write(JsonSerializer serializer, //
                      Object object, //
                      Object fieldName, //
                      Type fieldType, //
                      int features) throws IOException {
        // Passes false so the braces are written; writeMap with true leaves them out, so the
        // entries can go inside an object the caller opens and closes.
        writeMap(serializer, object, fieldName, fieldType, features, false);
    }

    public void writeMap(JsonSerializer serializer, Object object, Object fieldName, Type fieldType, int features,
                         boolean unWriteBeginEnd) throws IOException {
        JsonWriter out = serializer.out;

        if (object == null) {
            out.writeNull();
            return;
        }

        Map<?, ?> map = (Map<?, ?>) object;

        // Sorting applies when either the writer's features or this call's features include
        // MapSortField. A FormBody2 is first unwrapped, so its inner map is the one sorted and
        // iterated.
        if ((out.features & SerializerFeature.MapSortField.mask) != 0 || (features & SerializerFeature.MapSortField.mask) != 0) {
            if (map instanceof FormBody2) {
                map = ((FormBody2) map).getInnerMap();
            }

            // SortedMap and LinkedHashMap already have a set order and are kept as they are. Any
            // other map is copied into a TreeMap, so a HashMap {b=1, a=2} is written as
            // {"a":2,"b":1}. If the keys cannot be compared with each other or include null, the
            // copy throws, the exception is ignored and the unsorted map is used.
            if (!(map instanceof SortedMap || map instanceof LinkedHashMap)) {
                try {
                    map = new TreeMap<Object, Object>(map);
                } catch (Exception e) {
                    // ignore
                }
            }
        }

        // The check uses the original object, not the sorted copy, and runs before the context
        // changes. If the object is already held, only the reference is written.
        if (serializer.containsReference(object)) {
            serializer.writeReference(object);
            return;
        }

        // The earlier context is saved here and put back in the finally block, so it is restored
        // even when writing an entry throws.
        SerialContext context = serializer.context;
        serializer.setContext(context, object, fieldName, 0);
        try {

            if (!unWriteBeginEnd) {
                out.write('{');
            }

            serializer.incrementIndent();

            // commaFlag stays true until something is written inside the braces, which means no
            // comma goes before the next entry. It turns false after the class-name entry or after
            // any written entry.
            boolean commaFlag = true;

            if (out.isEnabled(SerializerFeature.WriteClassName)) {
                String className = serializer.config.typeKey;

                Class<?> mapClass = map.getClass();
                boolean writeClassName = false;
                // For map classes other than FormBody2, HashMap and LinkedHashMap, the type key is
                // always written. For those three it is written only when the map has no entry
                // under the type key, so that entry is not duplicated. The value written is the
                // class name of the original object.
                if (mapClass != FormBody2.class && mapClass != HashMap.class && mapClass != LinkedHashMap.class) {
                    writeClassName = true;
                } else if (!map.containsKey(className)) {
                    writeClassName = true;
                }

                if (writeClassName) {
                    out.writeFieldName(className);
                    out.writeString(object.getClass().getName());
                    commaFlag = false;
                }
            }

            // lastClass and valueSerializer cache the serializer for the previous value's class.
            // For example, the values "a", "b", 3 need two lookups: String for "a", reused for
            // "b", then Integer for 3.
            Class<?> lastClass = null;
            ObjectSerializer valueSerializer = null;
            for (Iterator<?> iter = map.entrySet().iterator(); iter.hasNext(); ) {
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) iter.next();
                Object prop_value = entry.getValue();
                Object prop_name = entry.getKey();

                // The serializer's name filters run first, then this instance's own, and an entry
                // must pass both. A null key is passed as null, a String key as it is, and a
                // Number key as its JSON text. Any other key is accepted without asking the
                // filters.
                if (serializer.nameFilters != null && serializer.nameFilters.size() > 0) {
                    boolean apply;
                    if (prop_name == null) {
                        apply = applyNameFilters(serializer, object, null);
                    } else if (prop_name instanceof String) {
                        apply = applyNameFilters(serializer, object, (String) prop_name);
                    } else if (prop_name.getClass().isPrimitive() || prop_name instanceof Number) {
                        apply = applyNameFilters(serializer, object, JsonUtil.toJsonString(prop_name));
                    } else {
                        apply = true;
                    }
                    if (!apply) {
                        continue;
                    }
                }
                if (nameFilters != null && nameFilters.size() > 0) {
                    boolean apply;
                    if (prop_name == null) {
                        apply = applyNameFilters(serializer, object, null);
                    } else if (prop_name instanceof String) {
                        apply = applyNameFilters(serializer, object, (String) prop_name);
                    } else if (prop_name.getClass().isPrimitive() || prop_name instanceof Number) {
                        apply = applyNameFilters(serializer, object, JsonUtil.toJsonString(prop_name));
                    } else {
                        apply = true;
                    }
                    if (!apply) {
                        continue;
                    }
                }
                // This step, gated on the nameProcessors lists, calls applyPropertyFilters with
                // the value as well, so an entry can be dropped because of its value.
                if (serializer.nameProcessors != null && serializer.nameProcessors.size() > 0) {
                    boolean apply;
                    if (prop_name == null) {
                        apply = applyPropertyFilters(serializer, object, null, prop_value);
                    } else if (prop_name instanceof String) {
                        apply = applyPropertyFilters(serializer, object, (String) prop_name, prop_value);
                    } else if (prop_name.getClass().isPrimitive() || prop_name instanceof Number) {
                        apply = applyPropertyFilters(serializer, object, JsonUtil.toJsonString(prop_name), prop_value);
                    } else {
                        apply = true;
                    }
                    if (!apply) {
                        continue;
                    }
                }
                if (nameProcessors != null && nameProcessors.size() > 0) {
                    boolean apply;
                    if (prop_name == null) {
                        apply = applyPropertyFilters(serializer, object, null, prop_value);
                    } else if (prop_name instanceof String) {
                        apply = applyPropertyFilters(serializer, object, (String) prop_name, prop_value);
                    } else if (prop_name.getClass().isPrimitive() || prop_name instanceof Number) {
                        apply = applyPropertyFilters(serializer, object, JsonUtil.toJsonString(prop_name), prop_value);
                    } else {
                        apply = true;
                    }
                    if (!apply) {
                        continue;
                    }
                }
                // This step is gated on the valueFilters lists, and processKey may rename the key.
                // Its result replaces prop_name for every later step, including the String check
                // before writing.
                if (serializer.valueFilters != null && serializer.valueFilters.size() > 0) {
                    if (prop_name == null) {
                        prop_name = processKey(serializer, object, null, prop_value);
                    } else if (prop_name instanceof String) {
                        prop_name = processKey(serializer, object, (String) prop_name, prop_value);
                    } else if (prop_name.getClass().isPrimitive() || prop_name instanceof Number) {
                        prop_name = processKey(serializer, object, JsonUtil.toJsonString(prop_name), prop_value);
                    }
                }

                if (valueFilters != null && valueFilters.size() > 0) {
                    if (prop_name == null) {
                        prop_name = processKey(serializer, object, null, prop_value);
                    } else if (prop_name instanceof String) {
                        prop_name = processKey(serializer, object, (String) prop_name, prop_value);
                    } else if (prop_name.getClass().isPrimitive() || prop_name instanceof Number) {
                        prop_name = processKey(serializer, object, JsonUtil.toJsonString(prop_name), prop_value);
                    }
                }

                // Null and String keys go through processValue, and other keys go through it as
                // their JSON text. Map and Collection keys skip value processing and keep their
                // value unchanged.
                if (prop_name == null || prop_name instanceof String) {
                    prop_value = processValue(serializer, null, object, (String) prop_name, prop_value, features);
                } else {
                    boolean containsKey = prop_name instanceof Map || prop_name instanceof Collection;

                    if (!containsKey) {
                        prop_value = processValue(serializer, null, object, JsonUtil.toJsonString(prop_name), prop_value, features);
                    }
                }

                // The null check runs after processing, so a value that processValue turns into
                // null also drops the entry, unless WriteMapNullValue is on in either feature set.
                if (prop_value == null && !SerializerFeature.isEnabledEither(out.features, features, //
                        SerializerFeature.WriteMapNullValue)) {
                    continue;
                }

                // String keys are written by writeKey, and only they get the pretty-format newline
                // before them.
                if (prop_name instanceof String) {
                    String key = (String) prop_name;
                    if (!commaFlag) {
                        out.write(',');
                    }

                    if (out.isEnabled(SerializerFeature.PrettyFormat)) {
                        serializer.println();
                    }

                    out.writeKey(key, true);
                } else {
                    if (!commaFlag) {
                        out.write(',');
                    }
                    // A key that is neither a String nor an Enum is quoted when the writer has the
                    // browser mask or this call turns on WriteNonStringKeyAsString, so 1 becomes
                    // "1". Otherwise, and for every Enum key, writeObject writes it, so 1 stays a
                    // bare 1.
                    if ((out.hasFeatures(DEFAULT_BROWSER_FEATURES) //
                            || SerializerFeature.isEnabled(features, SerializerFeature.WriteNonStringKeyAsString)) //
                            && !(prop_name instanceof Enum)) {
                        serializer.writeString(JsonUtil.toJsonString(prop_name));
                    } else {
                        serializer.writeObject(prop_name);
                    }

                    out.write(':');
                }

                if (prop_value == null) {
                    out.writeNull();
                } else {
                    Class<?> clazz = prop_value.getClass();

                    if (clazz != lastClass) {
                        lastClass = clazz;
                        valueSerializer = serializer.getObjectSerializer(clazz);
                    }

                    // With WriteClassName in this call's features and a BeanSerializer for the
                    // value, the value type is taken from fieldType's second type argument;
                    // Map<String, V> gives V. Any other fieldType leaves the value type null.
                    if (SerializerFeature.isEnabled(features, SerializerFeature.WriteClassName) //
                            && valueSerializer instanceof BeanSerializer) {
                        Type valueType = null;

                        if (fieldType instanceof ParameterizedType) {
                            ParameterizedType parameterizedType = (ParameterizedType) fieldType;
                            Type[] types = parameterizedType.getActualTypeArguments();
                            if (types.length == 2) {
                                valueType = types[1];
                            }
                        }
                        BeanSerializer beanSerializer = (BeanSerializer) valueSerializer;
                        beanSerializer.writeWithType(serializer, prop_value, prop_name, valueType, features);
                    } else {
                        valueSerializer.write(serializer, prop_value, prop_name, null, features);
                    }
                }

                // Only written entries clear commaFlag. Entries skipped with continue leave it
                // unchanged, so no extra comma appears.
                commaFlag = false;
            }
        } finally {
            serializer.context = context;
        }
        serializer.decrementIndent();

        // map.size() also counts skipped entries, so a map whose entries were all filtered out
        // still gets the newline.
        if (out.isEnabled(SerializerFeature.PrettyFormat) && map.size() > 0) {
            serializer.println();
        }

        if (!unWriteBeginEnd) {
            out.write('}');
        }

    }
}
