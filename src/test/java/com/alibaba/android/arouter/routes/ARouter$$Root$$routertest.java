package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Test-only route table (a fragment route) in the form the app's tables have.
 */
public class ARouter$$Root$$routertest implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("routertest", ARouter$$Group$$routertest.class);
  }
}
