package com.pelmezo.ktv;

/**
 * Answer of IMainService.fetchTableNumber: the table number entered, or a cancel.
 */
public interface MainViewCallback {
    void onTableNumber(int tableNumber);

    void onCancel();
}
