/*
 * Contract for turning a SourceInfo into an Observable stream of Source items for drawing.
 */
package com.pelmezo.ktv.cleandata.repository.draw;

import com.pelmezo.ktv.tvinterface.entity.draw.Source;
import com.pelmezo.ktv.tvinterface.entity.draw.SourceInfo;
import io.reactivex.Observable;

public interface IDrawRepository {
    Observable<Source> drawData(SourceInfo info);
}
