package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.syrilor.ktv.songstorage.SongStorageServiceImpl;

import java.util.Map;

/**
 * Route table of module songstorage in the form arouter-compiler emits (written by hand: the
 * compiler cannot process these sources). ARouter.init finds it by its package and name.
 */
public class ARouter$$Providers$$songstorage implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.syrilor.ktv.router.arouter.ISongStorageService", RouteMeta.build(RouteType.PROVIDER, SongStorageServiceImpl.class, "/SongStroage_service/SongStroage", "SongStroage_service", null, -1, -2147483648));
  }
}
