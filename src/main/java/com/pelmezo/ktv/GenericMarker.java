package com.pelmezo.ktv;

/**
 * Marker interface that takes a type parameter but declares no methods.
 */
public interface GenericMarker<T extends Object> {

}
