package com.pelmezo.ktv;

import java.util.HashSet;

/**
 * Records names; the first two live in fields, and a HashSet is allocated only when a third
 * distinct name appears.
 */
public class DedupTracker {
    public final Object wrapped;

    public String first; // first field name encountered
    public String second; // second field name encountered
    public HashSet<String> seen; // Ok, more than 2 names, need to keep track of all of them

    public DedupTracker(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static DedupTracker wrap(DataParser jp) {
        return new DedupTracker(jp);
    }

    public static DedupTracker wrap(JsonGenerator jp) {
        return new DedupTracker(jp);
    }

    public void reset() {
        first = second = null;
        seen = null;
    }

    /**
     * The copy shares the wrapped object but starts with no recorded names.
     */
    public DedupTracker copy() {
        return new DedupTracker(wrapped);
    }

    public Object getWrapped() {
        return wrapped;
    }

    /**
     * Returns true if the name was already recorded; otherwise records it and returns false.
     */
    public boolean addIfNew(String name) throws ProtocolException {
            if (first == null) { // no dups for the first found name
                first = name;
                return false;
            }

            if (name.equals(first))
                return true;

            if (second == null) {
                second = name;
                return false;
            }

            if (name.equals(second))
                return true;

            if (seen == null) { // Ok, no, need to start tracking names
                seen = new HashSet<>(16);
                seen.add(first);
                seen.add(second);
            }
            return !seen.add(name);
    }
}
