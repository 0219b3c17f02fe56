/*
 * Contract that turns a string and a scheme code into another string.
 */
package com.pelmezo.ktv;

public interface StringResolver {

    String resolve(String string, String schemeCode);
}
