package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.lang.Class;
import java.lang.String;
import java.util.Map;

/**
 * Route table of module lib_common in the form arouter-compiler emits (written by hand: the
 * compiler cannot process these sources). ARouter.init finds it by its package and name.
 */
public class ARouter$$Root$$lib_common implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("log_service", ARouter$$Group$$log_service.class);
    routes.put("biz_record", ARouter$$Group$$biz_record.class);
  }
}
