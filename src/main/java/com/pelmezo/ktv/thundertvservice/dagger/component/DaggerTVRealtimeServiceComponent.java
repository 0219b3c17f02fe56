/*
 * Dagger component that injects TVRealtimeService using the BusinessManager map from a parent
 * BaseApplicationComponent. The Builder must receive that parent before build(). inject() then
 * fetches the map on each call, rejects null, and writes it into the service through the members
 * injector's static helper.
 */
package com.pelmezo.ktv.thundertvservice.dagger.component;

import com.pelmezo.ktv.thundertvservice.service.TVRealtimeService;
import com.pelmezo.ktv.thundertvservice.service.TVRealtimeService_MembersInjector;
import com.pelmezo.ktv.tvdisplay.dagger.component.BaseApplicationComponent;
import com.pelmezo.ktv.tvdisplay.manager.BusinessManager;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

import java.util.Map;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTVRealtimeServiceComponent implements TVRealtimeServiceComponent {
  public final BaseApplicationComponent baseApplicationComponent;

  public final DaggerTVRealtimeServiceComponent tVRealtimeServiceComponent = this;

  private DaggerTVRealtimeServiceComponent(
      BaseApplicationComponent baseApplicationComponentParam) {

    this.baseApplicationComponent = baseApplicationComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(TVRealtimeService target) {
    injectTVRealtimeService(target);
  }

  private TVRealtimeService injectTVRealtimeService(TVRealtimeService instance) {
    // The map is not cached here, so each injected service gets whatever the parent returns at
    // that moment. A null result throws instead of leaving the field empty.
    Map<String, BusinessManager> businessManagerMap = baseApplicationComponent.getBusinessManagerMap();
    Preconditions.checkNotNullFromComponent(businessManagerMap);
    TVRealtimeService_MembersInjector.injectBusinessManagerMap(instance, businessManagerMap);
    return instance;
  }

  public static final class Builder {
    public BaseApplicationComponent baseApplicationComponent;

    private Builder() {
    }

    public Builder baseApplicationComponent(BaseApplicationComponent baseApplicationComponent) {
      Preconditions.checkNotNull(baseApplicationComponent);
      this.baseApplicationComponent = baseApplicationComponent;
      return this;
    }

    public TVRealtimeServiceComponent build() {
      // build() throws IllegalStateException if baseApplicationComponent(...) was never called.
      // Passing null to that setter already throws NullPointerException.
      Preconditions.checkBuilderRequirement(baseApplicationComponent, BaseApplicationComponent.class);
      return new DaggerTVRealtimeServiceComponent(baseApplicationComponent);
    }
  }
}
