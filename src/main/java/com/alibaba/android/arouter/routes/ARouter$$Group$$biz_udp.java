package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelmezo.ktv.EventDispatcher;
import java.util.Map;

/**
 * Route table of module udp in the form arouter-compiler emits (written by hand: the compiler
 * cannot process these sources). ARouter.init finds it by its package and name.
 */
public class ARouter$$Group$$biz_udp implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/biz_udp/service", RouteMeta.build(RouteType.PROVIDER, EventDispatcher.class, "/biz_udp/service", "biz_udp", null, -1, -2147483648));
  }
}
