package com.pelmezo.ktv;

/**
 * Supplies an instance of T each time get is called.
 */
public interface Provider<T> {

  /**
   * Provides an object.
   * @return an object instance
   */
  T get();
}
