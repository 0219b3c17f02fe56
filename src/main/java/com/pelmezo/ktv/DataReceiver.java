package com.pelmezo.ktv;

/**
 * A view that shows one data item; adapters hand each row its item through setData.
 */
public interface DataReceiver<DATA> {
    void setData(DATA data);
}
