package com.pelmezo.ktv.tvinterface.entity.draw;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Frames shown one after another, each for its duration in ms.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AnimationListInfo extends BoundedInfo implements SourceInfo {
    public DrawCommonInfo[] items;
    public int[] durations;
    public boolean oneshot;

    @Override
    @JsonIgnore
    public void forEachSource(@NonNull Consumer consumer) {
        if (items == null) {
            return;
        }
        for (DrawCommonInfo item : items) {
            if (item instanceof SourceInfo) {
                ((SourceInfo) item).forEachSource(consumer);
            }
        }
    }
}
