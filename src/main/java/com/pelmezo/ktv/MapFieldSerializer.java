package com.pelmezo.ktv;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

public class MapFieldSerializer implements Serializer {
    public final static MapFieldSerializer INSTANCE = new MapFieldSerializer();

    @Override
    public void write(JsonSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        JsonWriter writer = serializer.writer;
        MapSerializer mapSerializer = MapSerializer.INSTANCE;
        Object map;

        try {

            Class<?> mapClass = object.getClass();
            // getDeclaredField searches only the runtime class itself, not its superclasses.
            Field mapField = mapClass.getDeclaredField("map");

            if (Modifier.isPrivate(mapField.getModifiers())) {
                mapField.setAccessible(true);
            }

            map = mapField.get(object);
        } catch (Exception e) {
            // Any failure to reach the map writes a JSON null instead of throwing. This covers a
            // null object, a missing "map" field, or a denied access.
            writer.writeNull();
            return;
        }

        mapSerializer.writeMap(serializer, map, fieldName, fieldType, features);
    }
}
