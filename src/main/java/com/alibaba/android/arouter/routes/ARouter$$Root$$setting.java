package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.lang.Class;
import java.lang.String;
import java.util.Map;

/**
 * Route table of module setting in the form arouter-compiler emits (written by hand: the compiler
 * cannot process these sources). ARouter.init finds it by its package and name.
 */
public class ARouter$$Root$$setting implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("setting_fragment", ARouter$$Group$$setting_fragment.class);
    routes.put("setting_activity", ARouter$$Group$$setting_activity.class);
    routes.put("setting_service", ARouter$$Group$$setting_service.class);
  }
}
