package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.pelmezo.biz_party.RouterPartyServiceImpl;
import java.util.Map;

/**
 * Route table of module biz_party in the form arouter-compiler emits (written by hand: the compiler
 * cannot process these sources). ARouter.init finds it by its package and name.
 */
public class ARouter$$Providers$$biz_party implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.syrilor.ktv.router.arouter.IPartyService", RouteMeta.build(RouteType.PROVIDER, RouterPartyServiceImpl.class, "/biz_party/service", "biz_party", null, -1, -2147483648));
  }
}
