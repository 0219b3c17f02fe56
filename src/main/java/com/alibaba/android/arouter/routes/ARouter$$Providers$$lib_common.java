package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.pelmezo.ktv.LogServiceImpl;
import com.syrilor.lib_common.recorder.RecordServiceImpl;
import java.util.Map;

/**
 * Route table of module lib_common in the form arouter-compiler emits (written by hand: the
 * compiler cannot process these sources). ARouter.init finds it by its package and name.
 */
public class ARouter$$Providers$$lib_common implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.syrilor.ktv.router.arouter.ILogService", RouteMeta.build(RouteType.PROVIDER, LogServiceImpl.class, "/log_service/log", "log_service", null, -1, -2147483648));
    providers.put("com.syrilor.ktv.router.arouter.IRecordService", RouteMeta.build(RouteType.PROVIDER, RecordServiceImpl.class, "/biz_record/service", "biz_record", null, -1, -2147483648));
  }
}
