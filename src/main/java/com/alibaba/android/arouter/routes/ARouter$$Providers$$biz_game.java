package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.pelmezo.biz_game.impl.GameServiceImpl;
import java.util.Map;

/**
 * Route table of module biz_game in the form arouter-compiler emits (written by hand: the compiler
 * cannot process these sources). ARouter.init finds it by its package and name.
 */
public class ARouter$$Providers$$biz_game implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.syrilor.ktv.router.arouter.IGameService", RouteMeta.build(RouteType.PROVIDER, GameServiceImpl.class, "/biz_game/service", "biz_game", null, -1, -2147483648));
  }
}
