package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.pelmezo.thirdscreen.router.ThirdScreenRouterImpl;
import java.util.Map;

/**
 * Route table of module thirdscreen in the form arouter-compiler emits (written by hand: the compiler
 * cannot process these sources). ARouter.init finds it by its package and name.
 */
public class ARouter$$Providers$$thirdscreen implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.syrilor.ktv.router.arouter.IThirdScreenRouterService", RouteMeta.build(RouteType.PROVIDER, ThirdScreenRouterImpl.class, "/biz_thirdScreen/service", "biz_thirdScreen", null, -1, -2147483648));
  }
}
