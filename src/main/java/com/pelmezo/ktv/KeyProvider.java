/*
 * Contract: transform a byte array and expose a key and ID.
 */
package com.pelmezo.ktv;

public interface KeyProvider {

  byte[] transform(byte[] input);

  char[] getKey();

  char[] getID();

}
