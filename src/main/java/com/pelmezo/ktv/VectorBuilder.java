/*
 * Ordered, growable list of AsnValue items backed by a raw Vector; get casts each stored element
 * back to AsnValue.
 */
package com.pelmezo.ktv;

import java.util.Vector;

public class VectorBuilder {


    public final Vector elements = new Vector();

    public int size() {
        return elements.size();
    }

    public AsnValue get(int index) {
        return (AsnValue) elements.elementAt(index);
    }

    public void add(AsnValue object) {
        elements.addElement(object);
    }
}
