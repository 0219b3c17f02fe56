/*
 * Component contract with one inject method that fills KtvTVService's injected fields, under the
 * PerService scope.
 */
package com.pelmezo.ktv.thundertvservice.dagger.component;

import com.pelmezo.android.stb.tvutil.dagger.PerService;
import com.pelmezo.ktv.thundertvservice.service.KtvTVService;

@PerService
public interface TVServiceComponent {
  void inject(KtvTVService target);
}
