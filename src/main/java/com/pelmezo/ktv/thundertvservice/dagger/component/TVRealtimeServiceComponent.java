/*
 * Component contract whose one inject method fills a TVRealtimeService's injected members, under
 * the PerService scope.
 */
package com.pelmezo.ktv.thundertvservice.dagger.component;

import com.pelmezo.android.stb.tvutil.dagger.PerService;
import com.pelmezo.ktv.thundertvservice.service.TVRealtimeService;

@PerService
public interface TVRealtimeServiceComponent {
  void inject(TVRealtimeService target);
}
