package com.pelmezo.ktv.tvinterface.entity.draw;

import java.util.ArrayList;
import java.util.List;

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

    /**
     * Builds the frames in order, each with its duration in ms.
     */
    public static class Builder {
        public final List<DrawCommonInfo> items = new ArrayList<>();
        public final List<Integer> durations = new ArrayList<>();
        public final boolean oneshot;

        public Builder(boolean oneshot) {
            this.oneshot = oneshot;
        }

        public Builder addItem(DrawCommonInfo item, int duration) {
            items.add(item);
            durations.add(duration);
            return this;
        }

        public AnimationListInfo build() {
            AnimationListInfo info = new AnimationListInfo();
            info.items = items.toArray(new DrawCommonInfo[0]);
            info.durations = new int[durations.size()];
            for (int i = 0; i < info.durations.length; i++) {
                info.durations[i] = durations.get(i);
            }
            info.oneshot = oneshot;
            return info;
        }
    }
}
