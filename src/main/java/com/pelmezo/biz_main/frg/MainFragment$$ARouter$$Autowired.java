/*
 * Fills the injectable fields of the MainFragment passed to inject: it looks up a
 * SerializationService into its own field and an ISettingService into the fragment's
 * settingService, both through ArouterClient.
 */
package com.pelmezo.biz_main.frg;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.syrilor.ktv.router.arouter.ISettingService;
import com.pelmezo.ktv.ArouterClient;

public class MainFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ArouterClient.getInstance().navigation(SerializationService.class);
    MainFragment substitute = (MainFragment)target;
    substitute.settingService = ArouterClient.getInstance().navigation(ISettingService.class);
  }
}
