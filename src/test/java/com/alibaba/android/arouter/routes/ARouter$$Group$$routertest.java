package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelmezo.ktv.ArouterClientTest;

import java.util.Map;

public class ARouter$$Group$$routertest implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/routertest/page", RouteMeta.build(RouteType.FRAGMENT, ArouterClientTest.Page.class, "/routertest/page", "routertest", new java.util.HashMap<String, Integer>(){{put("SETTING_SELECT_POSITION", 3); }}, -1, -2147483648));
  }
}
