package com.pelmezo.ktv;

/**
 * Null checks that return their argument; a, b and c differ only in the exception message.
 */
public final class rV {

  /** Returns the reference, throwing a NullPointerException if it is null. */
  public static <T> T a(T reference) {
    if (reference == null) throw new NullPointerException();
    return reference;
  }

  /** Returns the reference, throwing if a component method produced null. */
  public static <T> T b(T reference) {
    if (reference == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return reference;
  }

  /** Returns the reference, throwing if a @Provides method produced null. */
  public static <T> T c(T reference) {
    if (reference == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return reference;
  }

  /** Throws an IllegalStateException naming the class when the reference was not set. */
  public static <T> void a(T reference, Class<T> clazz) {
    // Unlike the others, this one returns nothing and throws IllegalStateException.
    if (reference == null)
      throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
  }
}
