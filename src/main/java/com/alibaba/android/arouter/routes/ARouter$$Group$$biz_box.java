package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syrilor.lib_common.entity.box.BoxServiceImpl;
import java.util.Map;

/**
 * Route table of module box in the form arouter-compiler emits (written by hand: the compiler
 * cannot process these sources). ARouter.init finds it by its package and name.
 */
public class ARouter$$Group$$biz_box implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/biz_box/service", RouteMeta.build(RouteType.PROVIDER, BoxServiceImpl.class, "/biz_box/service", "biz_box", null, -1, -2147483648));
  }
}
