/*
 * Wraps an Asn1Sequence and fetches its tagged elements by tag number, normalizing each match
 * before returning it.
 */
package com.pelmezo.ktv;

import java.util.Enumeration;

public class TaggedSequence
        extends Asn1Encodable {
    public Asn1Sequence sequence;

    public TaggedSequence(Asn1Sequence sequence) {
        this.sequence = sequence;
    }

    /**
     * Returns a TaggedSequence unchanged and wraps any other non-null value through
     * Asn1Sequence.getInstance. Null gives null.
     */
    public static TaggedSequence fromObject(Object args) {
        if (args instanceof TaggedSequence) {
            return (TaggedSequence) args;
        }
        if (args != null) {
            return new TaggedSequence(Asn1Sequence.getInstance(args));
        }
        return null;
    }

    /**
     * Scans the sequence in order and skips untagged elements. It returns the first element whose
     * tag number equals n, after calling normalize on it, or null when no element carries that
     * tag.
     */
    public final Asn1Object getTaggedObject(int n) {
        Enumeration enumeration = this.sequence.getObjects();
        while (enumeration.hasMoreElements()) {
            Asn1Element e = (Asn1Element) enumeration.nextElement();
            if (!(e instanceof TaggedElement)) continue;
            TaggedElement taggedElement = (TaggedElement) e;
            if (taggedElement.getTagNo() != n) continue;
            Asn1Object asn1Object = taggedElement.getObject();
            asn1Object.normalize();
            return asn1Object;
        }
        return null;
    }

    @Override
    public Asn1Object getBody() {
        return this.sequence;
    }

    public Asn1Object getFirstObject() {
        return this.getTaggedObject(0);
    }

    /**
     * The cast throws ClassCastException if tag 1 holds another type; a missing tag gives null.
     */
    public DataValue getSecondValue() {
        return (DataValue) this.getTaggedObject(1);
    }
}
