package com.pelmezo.ktv.cleandata.repository.draw;

import io.reactivex.Observable;
import com.pelmezo.ktv.tvinterface.entity.draw.Source;
import com.pelmezo.ktv.tvinterface.entity.draw.SourceInfo;

public interface IDrawRepository {
    /**
     * May return null instead of an Observable when info is null.
     */
    Observable<Source> drawData(SourceInfo info);
}
