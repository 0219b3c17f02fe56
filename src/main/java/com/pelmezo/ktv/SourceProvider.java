package com.pelmezo.ktv;

import com.pelmezo.ktv.thunderextension.tvlayer.entity.draw.Source;
import com.pelmezo.ktv.thunderextension.tvlayer.entity.draw.SourceInfo;

/**
 * Maps a SourceInfo to a stream of Source objects.
 */
public interface SourceProvider {
    DataStream<Source> getSource(SourceInfo info);
}
