/*
 * Declares a lookup from a name to an int, and a conversion from a char array and a length to a
 * String.
 */
package com.pelmezo.ktv;

public interface CharCodec {
    int lookupIndex(String name);

    String fromChars(char[] arr, int len);
}
