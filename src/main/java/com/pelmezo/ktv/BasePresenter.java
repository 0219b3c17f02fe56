/*
 * Abstract base type that implements PlayerBinder2 and adds no members of its own.
 */
package com.pelmezo.ktv;

public abstract class BasePresenter implements PlayerBinder2 {


}
