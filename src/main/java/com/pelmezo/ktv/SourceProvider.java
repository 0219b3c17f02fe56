/*
 * Supplies, as an Observable, the Source described by a given SourceInfo.
 */
package com.pelmezo.ktv;

import com.pelmezo.ktv.tvinterface.entity.draw.Source;
import com.pelmezo.ktv.tvinterface.entity.draw.SourceInfo;
import io.reactivex.Observable;

public interface SourceProvider {
    Observable<Source> getSource(SourceInfo info);
}
