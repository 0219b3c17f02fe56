/*
 * Writes a parsed value into a container instead of an object field: into a map under a fixed key,
 * onto the end of a collection, or into one slot of a list. The constructor used decides which.
 * setValue ignores its element argument and uses only the stored target, and parse does nothing.
 */
package com.pelmezo.ktv;

import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class CollectionFieldSetter extends AbstractFieldAccessor {
    public final List items;
    public final int index;
    public final JsonParser converter;
    public final Object key;
    public final Map map;
    public final Collection collection;

    /**
     * List mode; the converter supplies the config used when a JsonArray's backing array needs a
     * typed value.
     */
    public CollectionFieldSetter(JsonParser converter, List items, int index){
        super(null, null);
        this.converter = converter;
        this.index     = index;
        this.items     = items;
        this.key       = null;
        this.map       = null;
        this.collection= null;
    }

    public CollectionFieldSetter(Map map, Object key){
        super(null, null);
        this.converter = null;
        this.index     = -1;
        this.items     = null;
        this.key       = key;
        this.map       = map;
        this.collection= null;
    }

    public CollectionFieldSetter(Collection collection){
        super(null, null);
        this.converter = null;
        this.index     = -1;
        this.items     = null;
        this.key       = null;
        this.map       = null;
        this.collection= collection;
    }

    @Override
    public void parse(JsonParser parser, Object object, Type type, Map<String, Object> named) {
    }

    @Override
    public void setValue(Object element, Object value){
        // The map is checked first, then the collection, and list mode is the fallback, so each
        // call writes to exactly one target.
        if (this.map != null){
            map.put(key, value);
        }else if (this.collection != null){
            collection.add(value);
        }else{
            items.set(index, value);
            // A JsonArray also keeps a backing array. The slot is copied there only when that
            // array exists and is longer than index: with length 3, index 2 is written but index 3
            // is skipped.
            if (this.items instanceof JsonArray){
                JsonArray col = (JsonArray) this.items;
                Object col_instance = col.getValue();

                if (col_instance != null && Array.getLength(col_instance) > this.index){
                    // The list receives the raw value, while the array copy is converted to the
                    // array's value type when one is set.
                    if (col.getValueType() != null){
                        value = ConversionUtil.convert(value, col.getValueType(), converter.getConfig());
                    }
                    Array.set(col_instance, this.index, value);
                }
            }
        }
    }
}
