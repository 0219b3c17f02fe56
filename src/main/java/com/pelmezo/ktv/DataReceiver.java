package com.pelmezo.ktv;

/**
 * A list row view that shows one item; BaseCustomViewHolder hands each bound item to it.
 */
public interface DataReceiver<T extends DefaultMultiItem> {
    void setData(T data);
}
