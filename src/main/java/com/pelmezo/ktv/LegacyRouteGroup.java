/*
 * Subclass of SuppressedExceptionHandler that adds no members and inherits all of its behavior.
 */
package com.pelmezo.ktv;

public class LegacyRouteGroup extends SuppressedExceptionHandler {

}
