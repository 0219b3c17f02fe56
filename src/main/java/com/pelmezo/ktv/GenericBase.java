/*
 * Declares a generic ResultObserver subtype with no members of its own.
 */
package com.pelmezo.ktv;

public class GenericBase<T> extends ResultObserver<T> {

}
