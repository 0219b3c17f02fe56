/*
 * Builds a key through the shared provider's create, swapping first and second and fixing the
 * other options.
 */
package com.pelmezo.ktv;

public class TextProvider implements KeyedStringBuilder {

  @Override public String buildKey(String first, String second, String third, long beginMillis, long endMillis) {
    return ProviderHolder.getInstance().getProvider()
        .create(second, first, third, null, false, 1, null, beginMillis, endMillis, null);
  }
}
