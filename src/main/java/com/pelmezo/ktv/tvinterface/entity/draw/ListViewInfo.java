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
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public int orientation;
    public int gravity;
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
