/*
 * Supplies FileManager objects to Dagger: create() returns one shared factory kept in a holder
 * class, while get() and newInstance() build a fresh FileManager on every call.
 */
package com.pelmezo.ktv.basecleanarch.data.cache;


import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class FileManager_Factory implements Factory<FileManager> {
  @Override
  public FileManager get() {
    return newInstance();
  }

  public static FileManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileManager newInstance() {
    return new FileManager();
  }

  public static final class InstanceHolder {
    public static final FileManager_Factory INSTANCE = new FileManager_Factory();
  }
}
