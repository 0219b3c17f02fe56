package com.pelmezo.ktv;

import com.pelmezo.biz_main.R;

/**
 * Tells the user that phone ordering is turned off.
 */
public class ShareTipHelper {

    public static class SingletonHolder {
        public static final ShareTipHelper INSTANCE = new ShareTipHelper();
    }

    public static ShareTipHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void showTip() {
        ToastUtils.showStringRes(AppContext.get(), R.string.main_phone_order_disabled);
    }
}
