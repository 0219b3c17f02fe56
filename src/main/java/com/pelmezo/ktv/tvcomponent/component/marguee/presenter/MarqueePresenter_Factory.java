package com.pelmezo.ktv.tvcomponent.component.marguee.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarqueePresenter_Factory implements Factory<MarqueePresenter> {
  @Override
  public MarqueePresenter get() {
    return newInstance();
  }

  public static MarqueePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarqueePresenter newInstance() {
    return new MarqueePresenter();
  }

  public static final class InstanceHolder {
    public static final MarqueePresenter_Factory INSTANCE = new MarqueePresenter_Factory();
  }
}
