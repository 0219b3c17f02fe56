/*
 * Generic marker interface that combines three other interfaces and adds no members.
 */
package com.pelmezo.ktv;

public interface CombinedType<T> extends Marker5, KCallableBase, TypeMarker {

}
