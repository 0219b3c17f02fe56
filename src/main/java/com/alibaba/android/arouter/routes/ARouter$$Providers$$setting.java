package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.syrilor.ktv.setting.service.SettingServiceImpl;
import java.util.Map;

/**
 * Route table of module setting in the form arouter-compiler emits (written by hand: the compiler
 * cannot process these sources). ARouter.init finds it by its package and name.
 */
public class ARouter$$Providers$$setting implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.syrilor.ktv.router.arouter.ISettingService", RouteMeta.build(RouteType.PROVIDER, SettingServiceImpl.class, "/setting_service/setting", "setting_service", null, -1, -2147483648));
  }
}
