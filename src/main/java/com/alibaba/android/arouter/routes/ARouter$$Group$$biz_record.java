package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syrilor.lib_common.recorder.RecordServiceImpl;
import java.util.Map;

/**
 * Route table of module lib_common in the form arouter-compiler emits (written by hand: the compiler
 * cannot process these sources). ARouter.init finds it by its package and name.
 */
public class ARouter$$Group$$biz_record implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/biz_record/service", RouteMeta.build(RouteType.PROVIDER, RecordServiceImpl.class, "/biz_record/service", "biz_record", null, -1, -2147483648));
  }
}
