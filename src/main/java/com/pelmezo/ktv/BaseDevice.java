/*
 * Declares an abstract device base that is a Reactive Streams Subscriber and adds no members of
 * its own.
 */
package com.pelmezo.ktv;

import org.reactivestreams.Subscriber;

public abstract class BaseDevice implements Subscriber {

}
