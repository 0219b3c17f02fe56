/*
 * Copies SettingFragment arguments into its fields when router injection runs: the
 * SETTING_SELECT_POSITION int and the FROM string. When a key is absent, each keeps the field's
 * current value as the default.
 */
package com.syrilor.ktv.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.pelmezo.ktv.ArouterClient;

public class SettingFragment$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ArouterClient.getInstance().navigation(SerializationService.class);
        SettingFragment substitute = (SettingFragment)target;
        // Requires the fragment to carry an arguments Bundle, because getArguments() is
        // dereferenced with no null check.
        substitute.selectPosition = substitute.getArguments().getInt("SETTING_SELECT_POSITION", substitute.selectPosition);

        substitute.source = substitute.getArguments().getString("FROM", substitute.source);
    }
}
