/*
 * Row model for a network-check list: it takes its item name from a plain string or from a
 * SettingCheckItem's label, and adds a sort order and a state code.
 */
package com.syrilor.ktv.setting.network.bean;

import androidx.annotation.Keep;

import com.pelmezo.ktv.ListItem3;
import com.pelmezo.ktv.SettingCheckItem;

@Keep
public class NetworkCheckBean extends ListItem3 {
    public int order;
    public int state;

    public NetworkCheckBean(String itemName) {
        this.itemName = itemName;
        // Both constructors start state at 0, and order keeps its int default of 0 until setOrder
        // is called.
        state = 0;
    }

    public NetworkCheckBean(SettingCheckItem item) {
        itemName = item.getLabel();
        state = 0;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
