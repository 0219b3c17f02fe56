/*
 * Abstract type joining ContextElementBase and ContextInterceptor, with no members of its own.
 */
package com.pelmezo.ktv;

public abstract class AbstractCoroutineTask extends ContextElementBase implements ContextInterceptor {
}
