package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.pelmezo.biz_home.RouterHomeServiceImpl;
import java.util.Map;

/**
 * Route table of module biz_home in the form arouter-compiler emits (written by hand: the compiler
 * cannot process these sources). ARouter.init finds it by its package and name.
 */
public class ARouter$$Providers$$biz_home implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.syrilor.ktv.router.arouter.IBizHomeService", RouteMeta.build(RouteType.PROVIDER, RouterHomeServiceImpl.class, "/biz_home/service", "biz_home", null, -1, -2147483648));
  }
}
