package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syrilor.ktv.wechat.WechatServiceImpl;
import java.util.Map;

/**
 * Route table of module wechat in the form arouter-compiler emits (written by hand: the compiler
 * cannot process these sources). ARouter.init finds it by its package and name.
 */
public class ARouter$$Group$$biz_wechat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/biz_wechat/service", RouteMeta.build(RouteType.PROVIDER, WechatServiceImpl.class, "/biz_wechat/service", "biz_wechat", null, -1, -2147483648));
  }
}
