package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelmezo.biz_centerControl.impl.CenterControlServiceImpl;
import java.util.Map;

/**
 * Route table of module biz_centerControl in the form arouter-compiler emits (written by hand: the compiler
 * cannot process these sources). ARouter.init finds it by its package and name.
 */
public class ARouter$$Group$$biz_centerControl implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/biz_centerControl/service", RouteMeta.build(RouteType.PROVIDER, CenterControlServiceImpl.class, "/biz_centerControl/service", "biz_centerControl", null, -1, -2147483648));
  }
}
