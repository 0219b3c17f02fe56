/*
 * Reads a collection value into an ArrayBlockingQueue. When a result collection is passed in,
 * reading goes to CollectionReader unchanged. Otherwise a non-array input becomes a single value
 * in a queue of capacity 1, and an array is first read into an ArrayList and then copied into a
 * queue. copyWith builds a new Yb with the replacement readers, so a reconfigured reader is still
 * this type.
 */
package com.pelmezo.ktv;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ArrayBlockingQueue;

public class Yb extends CollectionReader {
    public static final long serialVersionUID = 1L;

    public Yb(Response2 collectionType, ra<Object> valueReader, TypeReader typeReader, ValueCreator valueCreator) {
        super(collectionType, valueReader, typeReader, valueCreator);
    }

    public Yb(Response2 collectionType, ra<Object> valueReader, TypeReader typeReader, ValueCreator valueCreator,
            ra<Object> otherReader, IdPropertyInfo idPropertyInfo, Boolean flag) {
        super(collectionType, valueReader, typeReader, valueCreator, otherReader, idPropertyInfo, flag);
    }

    @Override
    public Collection<Object> getEmptyValue(na ctxt) throws IOException {
        // The empty value is null, not an empty queue.
        return null;
    }

    @Override
    public Object readTyped(DataParser p, na ctxt, TypeReader typeReader)
            throws IOException {
        // Typed elements are read through the type reader's readAny.
        return typeReader.readAny(p, ctxt);
    }

    @Override
    public Yb copyWith(ra<?> otherReader, ra<?> valueReader,
            TypeReader typeReader, IdPropertyInfo idPropertyInfo, Boolean flag) {
        return new Yb(collectionType, (ra<Object>) valueReader, typeReader, valueCreator,
                (ra<Object>) otherReader, idPropertyInfo, flag);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public Collection<Object> read(DataParser p, na ctxt, Collection<Object> result) throws IOException {
        if (result != null) {
            return super.read(p, ctxt, result);
        }
        // not an array: handled with a queue of capacity 1
        if (!p.isArrayStart()) {
            return readSingleValue(p, ctxt, new ArrayBlockingQueue(1));
        }
        Collection<Object> items = super.read(p, ctxt, new ArrayList());
        if (items.isEmpty()) {
            // ArrayBlockingQueue rejects capacity 0, so an empty array gives an empty queue of
            // capacity 1.
            return new ArrayBlockingQueue<Object>(1, false);
        }
        // For a non-empty array the capacity equals the item count, so the returned queue is full.
        // It is non-fair and keeps the array's order.
        return new ArrayBlockingQueue<Object>(items.size(), false, items);
    }
}
