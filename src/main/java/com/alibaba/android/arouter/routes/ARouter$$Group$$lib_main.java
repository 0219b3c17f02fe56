package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelmezo.biz_main.frg.RouterMainServiceImpl;
import java.util.Map;

/**
 * Route table of module biz_main in the form arouter-compiler emits (written by hand: the compiler
 * cannot process these sources). ARouter.init finds it by its package and name.
 */
public class ARouter$$Group$$lib_main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/lib_main/service", RouteMeta.build(RouteType.PROVIDER, RouterMainServiceImpl.class, "/lib_main/service", "lib_main", null, -1, -2147483648));
  }
}
