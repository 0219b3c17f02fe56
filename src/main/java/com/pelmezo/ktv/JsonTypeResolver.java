package com.pelmezo.ktv;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;

/**
 * Single-method contract turning a string into a MiBrainMediaJsonType.
 */
public interface JsonTypeResolver {
    MiBrainMediaJsonType resolveType(String v);
}
