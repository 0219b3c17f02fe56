/*
 * Sets the BusinessManager map on a TVRealtimeService. DaggerTVRealtimeServiceComponent uses the
 * static injectBusinessManagerMap with a map taken from its parent component. An instance from
 * create pulls the map from its Provider each time injectMembers runs.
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
public final class TVRealtimeService_MembersInjector implements MembersInjector<TVRealtimeService> {
  public final Provider<Map<String, BusinessManager>> businessManagerMapProvider;

  public TVRealtimeService_MembersInjector(
      Provider<Map<String, BusinessManager>> businessManagerMapProvider) {
    this.businessManagerMapProvider = businessManagerMapProvider;
  }

  public static MembersInjector<TVRealtimeService> create(
      Provider<Map<String, BusinessManager>> businessManagerMapProvider) {
    return new TVRealtimeService_MembersInjector(businessManagerMapProvider);
  }

  public void injectMembers(TVRealtimeService instance) {
    // Provider.get runs on each call, so two injected services may receive different maps if the
    // provider creates new ones.
    injectBusinessManagerMap(instance, businessManagerMapProvider.get());
  }

  public static void injectBusinessManagerMap(TVRealtimeService instance,
      Map<String, BusinessManager> businessManagerMap) {
    instance.businessManagerMap = businessManagerMap;
  }
}
