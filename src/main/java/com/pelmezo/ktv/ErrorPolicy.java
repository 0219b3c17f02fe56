/*
 * Two-valued setting that names how an error is handled: discard or recover.
 */
package com.pelmezo.ktv;

public enum ErrorPolicy {
    OnErrorDiscard,
    OnErrorRecover
}
