/*
 * Writes the injected BusinessManager map into KtvTVService. Components call the static
 * injectBusinessManagerMap directly with a map they have already fetched. An instance built by
 * create holds a Provider instead and asks it for a map on each injectMembers call.
 */
package com.pelmezo.ktv.thundertvservice.service;

import com.pelmezo.ktv.tvdisplay.manager.BusinessManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;

import java.util.Map;
import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KtvTVService_MembersInjector implements MembersInjector<KtvTVService> {
  public final Provider<Map<String, BusinessManager>> businessManagerMapProvider;

  public KtvTVService_MembersInjector(
      Provider<Map<String, BusinessManager>> businessManagerMapProvider) {
    this.businessManagerMapProvider = businessManagerMapProvider;
  }

  public static MembersInjector<KtvTVService> create(
      Provider<Map<String, BusinessManager>> businessManagerMapProvider) {
    return new KtvTVService_MembersInjector(businessManagerMapProvider);
  }

  public void injectMembers(KtvTVService instance) {
    injectBusinessManagerMap(instance, businessManagerMapProvider.get());
  }

  public static void injectBusinessManagerMap(KtvTVService instance,
      Map<String, BusinessManager> businessManagerMap) {
    // Plain field assignment, so the service's businessManagerMap must stay accessible from this
    // class.
    instance.businessManagerMap = businessManagerMap;
  }
}
