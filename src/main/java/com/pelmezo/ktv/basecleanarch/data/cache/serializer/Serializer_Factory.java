/*
 * Supplies Serializer objects to Dagger: create() hands out one shared factory from a holder class
 * loaded on first use, while get() and newInstance() each construct a new Serializer.
 */
package com.pelmezo.ktv.basecleanarch.data.cache.serializer;


import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class Serializer_Factory implements Factory<Serializer> {
  @Override
  public Serializer get() {
    return newInstance();
  }

  public static Serializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Serializer newInstance() {
    return new Serializer();
  }

  public static final class InstanceHolder {
    public static final Serializer_Factory INSTANCE = new Serializer_Factory();
  }
}
