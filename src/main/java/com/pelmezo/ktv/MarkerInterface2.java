/*
 * Empty interface: it declares no methods, so implementing it adds no behavior.
 */
package com.pelmezo.ktv;

public interface MarkerInterface2 {}
