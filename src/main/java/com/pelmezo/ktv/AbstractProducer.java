/*
 * Abstract RxPublisher base that declares no members of its own.
 */
package com.pelmezo.ktv;

public abstract class AbstractProducer<T> implements RxPublisher<T> {
}
