package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syrilor.ktv.remotecontrol.service.RemoteControlServiceImpl;
import java.util.Map;

/**
 * Route table of module remotecontrol in the form arouter-compiler emits (written by hand: the compiler
 * cannot process these sources). ARouter.init finds it by its package and name.
 */
public class ARouter$$Group$$remoteControl_service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/remoteControl_service/remoteControl", RouteMeta.build(RouteType.PROVIDER, RemoteControlServiceImpl.class, "/remoteControl_service/remoteControl", "remoteControl_service", null, -1, -2147483648));
  }
}
