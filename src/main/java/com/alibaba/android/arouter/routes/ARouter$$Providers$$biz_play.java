package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.pelmezo.biz_play.PadRouterPlayServiceImpl;
import com.pelmezo.biz_play.RouterPlayServiceImpl;
import java.util.Map;

/**
 * Route table of module biz_play in the form arouter-compiler emits (written by hand: the compiler
 * cannot process these sources). ARouter.init finds it by its package and name.
 */
public class ARouter$$Providers$$biz_play implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.syrilor.ktv.router.arouter.IPlayService", RouteMeta.build(RouteType.PROVIDER, PadRouterPlayServiceImpl.class, "/biz_play/padservice", "biz_play", null, -1, -2147483648));
    providers.put("com.syrilor.ktv.router.arouter.IPlayService", RouteMeta.build(RouteType.PROVIDER, RouterPlayServiceImpl.class, "/biz_play/service", "biz_play", null, -1, -2147483648));
  }
}
