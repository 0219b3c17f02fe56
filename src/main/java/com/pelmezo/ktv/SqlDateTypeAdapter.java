/*
 * Gson adapter that reads and writes java.sql.Date as abbreviated-month, day and year text using
 * the pattern MMM d, yyyy. FACTORY supplies it only when the requested raw type is exactly
 * java.sql.Date.
 */
package com.pelmezo.ktv;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateTypeAdapter extends TypeAdapter<Date> {
    public static final TypeAdapterFactory FACTORY= new TypeAdapterFactory() {
        @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> dateType) {
            // Exact class comparison: java.util.Date and any subclass get null, so Gson falls back
            // to its other adapters.
            return dateType.getRawType() == Date.class
                    ? (TypeAdapter<T>) new SqlDateTypeAdapter()
                    : null;
        }
    };

    /**
     * SimpleDateFormat is not thread-safe, which is why read and write are synchronized on the
     * adapter. Month names follow the default locale.
     */
    public final DateFormat dateFormat= new SimpleDateFormat("MMM d, yyyy");

    @Override
    public synchronized Date read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        try {
            // Parsing gives a java.util.Date whose milliseconds build the sql Date; a
            // ParseException is rethrown as JsonSyntaxException.
            long utilDate= dateFormat.parse(reader.nextString()).getTime();
            return new Date(utilDate);
        } catch (ParseException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public synchronized void write(JsonWriter2 out, Date value) throws IOException {
        // A null value is written as JSON null.
        out.value(value == null ? null : dateFormat.format(value));
    }
}
