package com.pelmezo.ktv.tvinterface.entity.draw;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One item of a list view; id tells items apart when a list is updated.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ListViewItemInfo extends BoundedInfo implements SourceInfo {
    public String id;
    public DrawListInfo itemContent;

    @Override
    @JsonIgnore
    public void forEachSource(@NonNull Consumer consumer) {
        if (itemContent != null) {
            itemContent.forEachSource(consumer);
        }
    }
}
