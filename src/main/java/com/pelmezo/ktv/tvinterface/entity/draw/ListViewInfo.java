package com.pelmezo.ktv.tvinterface.entity.draw;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling row or column of items.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ListViewInfo extends BoundedInfo implements SourceInfo {

    public String orientation;
    public String gravity;
    public int itemSpace;
    public List<ListViewItemInfo> items = new ArrayList<>();
    public AnimationInfo animation;

    @Override
    @JsonIgnore
    public void forEachSource(@NonNull Consumer consumer) {
        if (items == null) {
            return;
        }
        for (ListViewItemInfo item : items) {
            item.forEachSource(consumer);
        }
    }
}
