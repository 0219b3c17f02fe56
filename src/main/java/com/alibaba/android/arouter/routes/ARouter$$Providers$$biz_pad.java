package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.pelmezo.biz_pad.PadControlVodServiceImpl;
import com.pelmezo.biz_pad.PadReceiverlVodServiceImpl;
import java.util.Map;

/**
 * Route table of module biz_pad in the form arouter-compiler emits (written by hand: the compiler
 * cannot process these sources). ARouter.init finds it by its package and name.
 */
public class ARouter$$Providers$$biz_pad implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.syrilor.ktv.router.arouter.IPadControlService", RouteMeta.build(RouteType.PROVIDER, PadControlVodServiceImpl.class, "/biz_pad/service", "biz_pad", null, -1, -2147483648));
    providers.put("com.syrilor.ktv.router.arouter.IPadReceiverService", RouteMeta.build(RouteType.PROVIDER, PadReceiverlVodServiceImpl.class, "/biz_pad/receiverService", "biz_pad", null, -1, -2147483648));
  }
}
