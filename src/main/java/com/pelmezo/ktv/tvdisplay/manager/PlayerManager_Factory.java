/*
 * Supplies PlayerManager objects that need no dependencies: create hands back one shared factory
 * from InstanceHolder, while each get call constructs a new PlayerManager.
 */
package com.pelmezo.ktv.tvdisplay.manager;


import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PlayerManager_Factory implements Factory<PlayerManager> {
  @Override
  public PlayerManager get() {
    return newInstance();
  }

  public static PlayerManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayerManager newInstance() {
    return new PlayerManager();
  }

  public static final class InstanceHolder {
    public static final PlayerManager_Factory INSTANCE = new PlayerManager_Factory();
  }
}
