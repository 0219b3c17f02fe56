package com.pelmezo.ktv;

/**
 * Constants run from PUBLIC to PRIVATE, and ordinal() and compareTo depend on that order.
 */
public enum Visibility {

    /**
     * Public visibility.
     */
    PUBLIC,

    /**
     * Protected visibility.
     */
    PROTECTED,

    /**
     * Internal visibility.
     */
    INTERNAL,

    /**
     * Private visibility.
     */
    PRIVATE
}
