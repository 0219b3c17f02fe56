/*
 * Empty interface with no methods; implementing it only adds this type.
 */
package com.pelmezo.ktv;

public interface Marker6 {}
