package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelmezo.biz_main.service.MainServiceImpl;
import java.util.Map;

/**
 * Route table of module biz_main in the form arouter-compiler emits (written by hand: the compiler
 * cannot process these sources). ARouter.init finds it by its package and name.
 */
public class ARouter$$Group$$main_service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main_service/main", RouteMeta.build(RouteType.PROVIDER, MainServiceImpl.class, "/main_service/main", "main_service", null, -1, -2147483648));
  }
}
