package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syrilor.ktv.setting.SettingFragment;
import com.syrilor.ktv.setting.pad.PadBindFragment;
import com.syrilor.ktv.setting.pad.PadDeviceInfoFragment;
import com.syrilor.ktv.setting.pad.PadSettingFragment;
import java.util.Map;

/**
 * Route table of module setting in the form arouter-compiler emits (written by hand: the compiler
 * cannot process these sources). ARouter.init finds it by its package and name.
 */
public class ARouter$$Group$$setting_fragment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/setting_fragment/padbind", RouteMeta.build(RouteType.FRAGMENT, PadBindFragment.class, "/setting_fragment/padbind", "setting_fragment", null, -1, -2147483648));
    atlas.put("/setting_fragment/padinfo", RouteMeta.build(RouteType.FRAGMENT, PadDeviceInfoFragment.class, "/setting_fragment/padinfo", "setting_fragment", null, -1, -2147483648));
    atlas.put("/setting_fragment/padsetting", RouteMeta.build(RouteType.FRAGMENT, PadSettingFragment.class, "/setting_fragment/padsetting", "setting_fragment", new java.util.HashMap<String, Integer>(){{put("SETTING_SELECT_POSITION", 3); }}, -1, -2147483648));
    atlas.put("/setting_fragment/setting", RouteMeta.build(RouteType.FRAGMENT, SettingFragment.class, "/setting_fragment/setting", "setting_fragment", new java.util.HashMap<String, Integer>(){{put("FROM", 8); put("SETTING_SELECT_POSITION", 3); }}, -1, -2147483648));
  }
}
