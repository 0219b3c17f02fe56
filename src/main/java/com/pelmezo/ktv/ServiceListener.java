package com.pelmezo.ktv;

/**
 * Adds no methods; it is only a separate type for ActionCallback.
 */
public interface ServiceListener extends ActionCallback {
}
