/*
 * Supplies JobExecutor objects to Dagger. The factory itself is one shared instance reached
 * through create(), but each get() or newInstance() call constructs a separate JobExecutor.
 */
package com.pelmezo.ktv.basecleanarch.data.executor;


import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class JobExecutor_Factory implements Factory<JobExecutor> {
  @Override
  public JobExecutor get() {
    return newInstance();
  }

  public static JobExecutor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JobExecutor newInstance() {
    return new JobExecutor();
  }

  public static final class InstanceHolder {
    public static final JobExecutor_Factory INSTANCE = new JobExecutor_Factory();
  }
}
