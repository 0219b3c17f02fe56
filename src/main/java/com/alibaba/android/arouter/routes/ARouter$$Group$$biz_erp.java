package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syrilor.ktv.erp.ErpServiceImpl;
import java.util.Map;

/**
 * Route table of module erp in the form arouter-compiler emits (written by hand: the compiler
 * cannot process these sources). ARouter.init finds it by its package and name.
 */
public class ARouter$$Group$$biz_erp implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/biz_erp/service", RouteMeta.build(RouteType.PROVIDER, ErpServiceImpl.class, "/biz_erp/service", "biz_erp", null, -1, -2147483648));
  }
}
