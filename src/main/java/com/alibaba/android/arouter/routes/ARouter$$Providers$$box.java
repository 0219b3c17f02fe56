package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.syrilor.lib_common.entity.box.BoxServiceImpl;
import java.util.Map;

/**
 * Route table of module box in the form arouter-compiler emits (written by hand: the compiler
 * cannot process these sources). ARouter.init finds it by its package and name.
 */
public class ARouter$$Providers$$box implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.syrilor.ktv.router.arouter.IBoxService", RouteMeta.build(RouteType.PROVIDER, BoxServiceImpl.class, "/biz_box/service", "biz_box", null, -1, -2147483648));
  }
}
