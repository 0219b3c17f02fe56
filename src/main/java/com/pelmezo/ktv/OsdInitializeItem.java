package com.pelmezo.ktv;

import android.content.Context;

import com.pelmezo.biz_launcher.R;

/**
 * Start step: the TV picture. Binds the TV display service (AppSettingsManager, KtvServiceConnector),
 * which draws the layers on the second display from then on.
 */
public class OsdInitializeItem extends InitializeItem {
    public final Context context;

    public OsdInitializeItem(int order, Context context) {
        super(order);
        this.context = context;
        getInfo().setTitle(context.getResources().getString(R.string.init_default_osd_title));
    }

    @Override
    public boolean initialize() {
        AppSettingsManager.getInstance().init(context.getApplicationContext());
        getStatus().setMessage(context.getResources().getString(R.string.init_default_osd_success));
        getStatus().setSuccess(true);
        return true;
    }
}
