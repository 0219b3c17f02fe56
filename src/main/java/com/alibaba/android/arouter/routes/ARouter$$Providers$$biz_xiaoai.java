package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.pelmezo.biz_xiaoai.XiaoAiServiceImpl;
import java.util.Map;

/**
 * Route table of module biz_xiaoai in the form arouter-compiler emits (written by hand: the compiler
 * cannot process these sources). ARouter.init finds it by its package and name.
 */
public class ARouter$$Providers$$biz_xiaoai implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.syrilor.ktv.router.arouter.IXiaoAiService", RouteMeta.build(RouteType.PROVIDER, XiaoAiServiceImpl.class, "/biz_xioai/service", "biz_xioai", null, -1, -2147483648));
  }
}
