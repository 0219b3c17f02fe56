package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syrilor.musicservice.MusicServiceImpl;
import java.util.Map;

/**
 * Route table of module musicservice in the form arouter-compiler emits (written by hand: the compiler
 * cannot process these sources). ARouter.init finds it by its package and name.
 */
public class ARouter$$Group$$music_service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/music_service/music", RouteMeta.build(RouteType.PROVIDER, MusicServiceImpl.class, "/music_service/music", "music_service", null, -1, -2147483648));
  }
}
