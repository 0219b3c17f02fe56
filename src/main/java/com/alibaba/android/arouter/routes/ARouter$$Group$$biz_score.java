package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelmezo.biz_score.RouterScoreServiceImpl;
import java.util.Map;

/**
 * Route table of module biz_score in the form arouter-compiler emits (written by hand: the compiler
 * cannot process these sources). ARouter.init finds it by its package and name.
 */
public class ARouter$$Group$$biz_score implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/biz_score/service", RouteMeta.build(RouteType.PROVIDER, RouterScoreServiceImpl.class, "/biz_score/service", "biz_score", null, -1, -2147483648));
  }
}
