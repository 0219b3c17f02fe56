package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelmezo.player.RouterIPlayerClientImpl;
import java.util.Map;

/**
 * Route table of module player in the form arouter-compiler emits (written by hand: the compiler
 * cannot process these sources). ARouter.init finds it by its package and name.
 */
public class ARouter$$Group$$PlayerClient implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/PlayerClient/service", RouteMeta.build(RouteType.PROVIDER, RouterIPlayerClientImpl.class, "/PlayerClient/service", "PlayerClient", null, -1, -2147483648));
  }
}
