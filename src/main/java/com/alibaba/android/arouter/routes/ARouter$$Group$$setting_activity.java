package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syrilor.ktv.setting.views.SettingActivity;
import java.util.Map;

/**
 * Route table of module setting in the form arouter-compiler emits (written by hand: the compiler
 * cannot process these sources). ARouter.init finds it by its package and name.
 */
public class ARouter$$Group$$setting_activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/setting_activity/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/setting_activity/setting", "setting_activity", null, -1, -2147483648));
  }
}
