package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table of module songstorage in the form arouter-compiler emits (written by hand: the
 * compiler cannot process these sources). ARouter.init finds it by its package and name.
 */
public class ARouter$$Root$$songstorage implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("SongStroage_service", ARouter$$Group$$SongStroage_service.class);
  }
}
