package com.pelmezo.ktv.tvinterface.entity.draw;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * A named section of a layer: the items drawn together, shown and hidden by name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DrawListInfo extends DrawCommonInfo implements SourceInfo {
    public String name;
    public List<DrawCommonInfo> list = new ArrayList<>();

    public DrawListInfo() {
    }

    public DrawListInfo(String name) {
        this.name = name;
    }

    @Override
    @JsonIgnore
    public void forEachSource(@NonNull Consumer consumer) {
        if (list == null) {
            return;
        }
        for (DrawCommonInfo item : list) {
            if (item instanceof SourceInfo) {
                ((SourceInfo) item).forEachSource(consumer);
            }
        }
    }
}
