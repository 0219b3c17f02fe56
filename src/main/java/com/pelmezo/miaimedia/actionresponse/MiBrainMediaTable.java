package com.pelmezo.miaimedia.actionresponse;

import java.util.Map;

/**
 * The lookup table built from every registered action: action key to its reply.
 */
public class MiBrainMediaTable {
    public Map<String, MiBrainMediaJsonType> typemap;
}
