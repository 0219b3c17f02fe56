/*
 * Lets the holder perform only when the ERP service reports the room open. Otherwise an option
 * with the room-closed text and number 33 is registered on the callback hub instead.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.router.arouter.IErpService;

import com.syrilor.ktv.interceptsong.R;

public class RoomClosedChecker extends BasePresenter {
    @Override
    public void bind(PlayerItemHolder holder, CallbackHub callbackHub) {
        IErpService erpService = ServiceLocator.getErpService();

        if (!erpService.isRoomOpen()) {
            OptionsHolder options = new OptionsHolder.Builder()
                    .setText(ResUtils.getString(R.string.interceptsong_erp_room_close))
                    .setNumber(33)
                    .build();
            callbackHub.register(options);
        } else {
            holder.perform();
        }
    }
}
