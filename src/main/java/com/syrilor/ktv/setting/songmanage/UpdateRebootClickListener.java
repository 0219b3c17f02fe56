/*
 * Reboot button on the update result screen. It dismisses the dialog, reached through observer and
 * its UpdateClickListener, and then calls CmdlineProxyClient.reboot().
 */
package com.syrilor.ktv.setting.songmanage;

import android.view.View;

import com.pelmezo.ktv.CmdlineProxyClient;

public class UpdateRebootClickListener implements View.OnClickListener {

    public final UpdateObserver observer;

    public UpdateRebootClickListener(UpdateObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onClick(View v) {
        observer.updateClickListener.dialog.dismiss();
        CmdlineProxyClient.reboot();
    }
}
