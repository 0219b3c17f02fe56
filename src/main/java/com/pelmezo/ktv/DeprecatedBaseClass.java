/*
 * Empty abstract class, marked deprecated, that declares no members for subclasses.
 */
package com.pelmezo.ktv;

@Deprecated
public abstract class DeprecatedBaseClass {
}
