/*
 * Supplies UIThread objects to Dagger: create() returns a single shared factory from its holder
 * class, and get() or newInstance() constructs a new UIThread each time.
 */
package com.pelmezo.ktv.basecleanarch.presentation;


import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class UIThread_Factory implements Factory<UIThread> {
  @Override
  public UIThread get() {
    return newInstance();
  }

  public static UIThread_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UIThread newInstance() {
    return new UIThread();
  }

  public static final class InstanceHolder {
    public static final UIThread_Factory INSTANCE = new UIThread_Factory();
  }
}
