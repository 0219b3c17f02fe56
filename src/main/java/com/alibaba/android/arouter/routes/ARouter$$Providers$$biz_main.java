package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.pelmezo.biz_main.frg.RouterMainServiceImpl;
import com.pelmezo.biz_main.service.MainServiceImpl;
import java.util.Map;

/**
 * Route table of module biz_main in the form arouter-compiler emits (written by hand: the compiler
 * cannot process these sources). ARouter.init finds it by its package and name.
 */
public class ARouter$$Providers$$biz_main implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.syrilor.ktv.router.arouter.ILibMainService", RouteMeta.build(RouteType.PROVIDER, RouterMainServiceImpl.class, "/lib_main/service", "lib_main", null, -1, -2147483648));
    providers.put("com.syrilor.ktv.router.arouter.IMainService", RouteMeta.build(RouteType.PROVIDER, MainServiceImpl.class, "/main_service/main", "main_service", null, -1, -2147483648));
  }
}
