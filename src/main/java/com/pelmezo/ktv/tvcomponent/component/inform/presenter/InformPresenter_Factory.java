package com.pelmezo.ktv.tvcomponent.component.inform.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InformPresenter_Factory implements Factory<InformPresenter> {
  @Override
  public InformPresenter get() {
    return newInstance();
  }

  public static InformPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InformPresenter newInstance() {
    return new InformPresenter();
  }

  public static final class InstanceHolder {
    public static final InformPresenter_Factory INSTANCE = new InformPresenter_Factory();
  }
}
