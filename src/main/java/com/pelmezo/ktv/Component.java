package com.pelmezo.ktv;

/**
 * What ComponentFactory supplies. Its callers use none of its members, so it declares none.
 */
public interface Component {
}
