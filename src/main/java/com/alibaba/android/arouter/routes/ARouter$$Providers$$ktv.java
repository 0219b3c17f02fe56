package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.pelmezo.ktv.PhoneErpManager;
import java.util.Map;

/**
 * Route table of module ktv in the form arouter-compiler emits (written by hand: the compiler
 * cannot process these sources). ARouter.init finds it by its package and name.
 */
public class ARouter$$Providers$$ktv implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.syrilor.ktv.router.arouter.IPhoneErpService", RouteMeta.build(RouteType.PROVIDER, PhoneErpManager.class, "/biz_phone/service", "biz_phone", null, -1, -2147483648));
  }
}
