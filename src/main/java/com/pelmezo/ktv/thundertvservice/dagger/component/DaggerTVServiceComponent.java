/*
 * Dagger component that fills KtvTVService's BusinessManager map from a parent
 * BaseApplicationComponent supplied through the Builder. inject() fetches the map from the parent,
 * rejects null, and assigns it through KtvTVService_MembersInjector. KtvTVService.daggerInit
 * relies on that before looking up its display managers.
 */
package com.pelmezo.ktv.thundertvservice.dagger.component;

import com.pelmezo.ktv.thundertvservice.service.KtvTVService;
import com.pelmezo.ktv.thundertvservice.service.KtvTVService_MembersInjector;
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
public final class DaggerTVServiceComponent implements TVServiceComponent {
  public final BaseApplicationComponent baseApplicationComponent;

  public final DaggerTVServiceComponent tVServiceComponent = this;

  private DaggerTVServiceComponent(BaseApplicationComponent baseApplicationComponentParam) {

    this.baseApplicationComponent = baseApplicationComponentParam;
  }

  @Override
  public void inject(KtvTVService target) {
    injectKtvTVService(target);
  }

  private KtvTVService injectKtvTVService(KtvTVService instance) {
    // Fetched on each inject call rather than held, so each service instance receives the parent's
    // current map. A null map throws NullPointerException.
    Map<String, BusinessManager> businessManagerMap = baseApplicationComponent.getBusinessManagerMap();
    Preconditions.checkNotNullFromComponent(businessManagerMap);
    KtvTVService_MembersInjector.injectBusinessManagerMap(instance, businessManagerMap);
    return instance;
  }

  public static Builder builder() {
    return new Builder();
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

    public TVServiceComponent build() {
      // Building without first calling baseApplicationComponent(...) throws IllegalStateException,
      // and the setter rejects null at once.
      Preconditions.checkBuilderRequirement(baseApplicationComponent, BaseApplicationComponent.class);
      return new DaggerTVServiceComponent(baseApplicationComponent);
    }
  }
}
