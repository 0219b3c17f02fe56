/*
 * Contract for comparing ElementSequence items by a string key, a hash, and an old-versus-new
 * check.
 */
package com.pelmezo.ktv;

public interface ItemComparator {

    public abstract String keyOf(ElementSequence sequence);

    int hashOf(ElementSequence sequence);


    boolean isSame(ElementSequence oldIm, ElementSequence newIm);


}
