/*
 * A marker interface that adds no members to KCallableBase.
 */
package com.pelmezo.ktv;

public interface LifecycleMarker extends KCallableBase {

}
