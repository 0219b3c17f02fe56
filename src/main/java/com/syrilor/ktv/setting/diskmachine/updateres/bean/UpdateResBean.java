/*
 * Holds the display state of one resource row in the update list: its name, a numeric state, a
 * count, an order, a transfer speed and a show flag. The view model creates one per resource type
 * with state 0, and the update view changes these fields as pipeline events arrive, then asks the
 * adapter to redraw that row.
 */
package com.syrilor.ktv.setting.diskmachine.updateres.bean;

import androidx.annotation.Keep;

import com.pelmezo.ktv.ListItem3;
import com.pelmezo.ktv.ResourceType;

@Keep
public class UpdateResBean extends ListItem3 {
    
    public int state;
    public int count;
    public int order;
    public double speed;
    public boolean isShow;
    
    public UpdateResBean(String itemName) {
        this.itemName = itemName;
        state = 0;
    }
    
    public UpdateResBean(ResourceType resourceType) {
        this.itemName = resourceType.getName();
        state = 0;
    }
    
    public int getCount() {
        return count;
    }
    
    public void setCount(int count) {
        this.count = count;
    }
    
    public int getOrder() {
        return order;
    }
    
    public void setOrder(int order) {
        this.order = order;
    }
    
    public double getSpeed() {
        return speed;
    }
    
    public void setSpeed(double speed) {
        this.speed = speed;
    }
    
    public int getState() {
        return state;
    }
    
    public void setState(int state) {
        this.state = state;
    }
    
    public boolean isShow() {
        return isShow;
    }
    
    public void setShow(boolean show) {
        isShow = show;
    }
}
