package com.pelmezo.ktv;

import java.io.Serializable;

/**
 * Serializable holder of a single mutable string value.
 */
public class ValueHolder implements Serializable {
    public static final long serialVersionUID = 1L;
    public String value;
}
