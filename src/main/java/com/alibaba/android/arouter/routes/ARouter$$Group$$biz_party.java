package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelmezo.biz_party.RouterPartyServiceImpl;
import java.util.Map;

/**
 * Route table of module biz_party in the form arouter-compiler emits (written by hand: the compiler
 * cannot process these sources). ARouter.init finds it by its package and name.
 */
public class ARouter$$Group$$biz_party implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/biz_party/service", RouteMeta.build(RouteType.PROVIDER, RouterPartyServiceImpl.class, "/biz_party/service", "biz_party", null, -1, -2147483648));
  }
}
