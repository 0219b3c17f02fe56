/*
 * Callbacks for opening Erp, closing Erp and closing the room switch.
 */
package com.pelmezo.ktv;

public interface ErpListener {

    void onOpenErp();

    void onCloseErp(boolean when);

    void onCloseRoomSwitch();

}
