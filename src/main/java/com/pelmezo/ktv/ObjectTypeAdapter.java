/*
 * Reads arbitrary JSON into plain Java values, and writes arbitrary objects by delegating to the
 * Gson instance's adapter for their runtime class. Reading recurses through a(in): arrays become
 * an ArrayList, and objects become a LinkedTreeMap keyed by in.p(). Strings, numbers, booleans and
 * null each come from a single reader call. FACTORY supplies this adapter only when type.a() is
 * Object.class and returns null otherwise.
 */
package com.pelmezo.ktv;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ObjectTypeAdapter extends TypeAdapter<Object> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> a(Gson gson, TypeToken<T> type) {
            return type.a() == Object.class ? (TypeAdapter<T>) new ObjectTypeAdapter(gson) : null;
        }
    };
    public final Gson gson;

    public ObjectTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public Object a(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<Object>();
                in.a();
                while (in.i()) {
                    list.add(a(in));
                }
                in.f();
                return list;
            case BEGIN_OBJECT:
                LinkedTreeMap<String, Object> map = new LinkedTreeMap<String, Object>();
                in.b();
                while (in.i()) {
                    map.put(in.p(), a(in));
                }
                in.g();
                return map;
            case STRING:
                return in.r();
            case NUMBER:
                return in.m();
            case BOOLEAN:
                return in.l();
            case NULL:
                in.q();
                return null;
            default:
                // Any token not handled above throws IllegalStateException.
                throw new IllegalStateException();
        }
    }

    @Override
    public void a(JsonWriter out, Object value) throws IOException {
        // A null value is written through out.k() without looking up any adapter.
        if (value == null) {
            out.k();
            return;
        }
        TypeAdapter typeAdapter = this.gson.a(value.getClass());
        // When the runtime class's adapter is itself an ObjectTypeAdapter, d() and then f() are
        // written instead of delegating, so the value is not handed back into this write path.
        if (typeAdapter instanceof ObjectTypeAdapter) {
            out.d();
            out.f();
            return;
        }
        typeAdapter.a(out, value);
    }
}
