/*
 * Function interface mapping one input of type P1 to a result of type R.
 */
package com.pelmezo.ktv;

public interface Converter<P1, R>extends ResultFunction<R> {
      R convert(P1 p1) ;
}
