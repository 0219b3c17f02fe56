/*
 * Holds an ordered array of RelativeDistinguishedName entries read from a SequenceReader, and
 * hands comparison, hashing and string form to an ItemComparator, by default the shared
 * defaultConverter. Encoding builds a DerSequence2 from the elements. Equality compares encodings
 * first and asks the comparator only when they differ. The hash is computed on first use and
 * cached.
 */
package com.pelmezo.ktv;

import java.util.Enumeration;

public class ElementSequence extends Asn1Encodable implements ChoiceType {
    public boolean hashComputed;

    public static ElementSequence getInstance(TaggedObject obj, boolean explicit) {
        return fromObject(SequenceReader.getInstance(obj, true));
    }

    /**
     * Returns an existing instance unchanged, wraps any other non-null object through
     * SequenceReader.getInstance, and maps null to null.
     */
    public static ElementSequence fromObject(Object obj) {
        if (obj instanceof ElementSequence) {
            return (ElementSequence) obj;
        } else if (obj != null) {
            return new ElementSequence(SequenceReader.getInstance(obj));
        }

        return null;
    }

    public static ItemComparator defaultConverter = DefaultItemComparator.INSTANCE;
    public ItemComparator converter;
    public RelativeDistinguishedName[] elements;
    public int cachedHash;


    public ElementSequence(SequenceReader seq) {
        this(defaultConverter, seq);
    }


    /**
     * The array length is fixed by seq.size() and filled in the reader's enumeration order.
     */
    public ElementSequence(ItemComparator comp, SequenceReader seq) {
        this.converter = comp;
        this.elements = new RelativeDistinguishedName[seq.size()];

        int index = 0;
        Enumeration e = seq.getObjects();
        while (e.hasMoreElements()) {
            elements[index++] = RelativeDistinguishedName.getInstance(e.nextElement());
        }
    }


    @Override
    public Primitive toPrimitive() {
        return new DerSequence2(elements);
    }

    /**
     * Accepts only another ElementSequence or a SequenceReader, and equal encodings give true at
     * once. Otherwise the other object is rebuilt as an ElementSequence and passed to
     * converter.isSame, and any exception thrown there counts as not equal.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof ElementSequence || obj instanceof SequenceReader)) {
            return false;
        }

        Primitive derO = ((AsnValue) obj).toPrimitive();

        if (toPrimitive().equals(derO)) {
            return true;
        }

        try {
            return converter.isSame(this, new ElementSequence(SequenceReader.getInstance((Object) ((AsnValue) obj).toPrimitive())));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Copies the array so callers cannot replace or reorder entries, but the entries themselves
     * are shared.
     */
    public RelativeDistinguishedName[] getElements() {
        RelativeDistinguishedName[] clone = new RelativeDistinguishedName[elements.length];
        System.arraycopy(elements, 0, clone, 0, clone.length);
        return clone;
    }

    /**
     * After the first call the cached value is returned, so later changes to elements or converter
     * are not reflected.
     */
    public int hashCode() {
        if (hashComputed) {
            return cachedHash;
        }

        hashComputed = true;

        return cachedHash = converter.hashOf(this);
    }

    public String toString() {
        return converter.keyOf(this);
    }
}
