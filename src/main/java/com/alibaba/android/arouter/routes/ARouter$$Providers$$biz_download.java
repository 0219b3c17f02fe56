package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.pelmezo.biz_download.RouterSongDownloadServiceImpl;
import java.util.Map;

/**
 * Route table of module biz_download in the form arouter-compiler emits (written by hand: the compiler
 * cannot process these sources). ARouter.init finds it by its package and name.
 */
public class ARouter$$Providers$$biz_download implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.syrilor.ktv.router.arouter.ISongDownloaderService", RouteMeta.build(RouteType.PROVIDER, RouterSongDownloadServiceImpl.class, "/biz_songDownload/service", "biz_songDownload", null, -1, -2147483648));
  }
}
