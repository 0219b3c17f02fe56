/*
 * Contract for draw data stores, each resolving a StoreSource request into an Observable stream.
 */
package com.pelmezo.ktv.cleandata.repository.draw.datasource;

import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;
import io.reactivex.Observable;

/**
 * 数据获取接口，实现此接口获取数据
 */
public interface DrawDataStore { // 全都是返回 StoreSource 类型参数
    Observable<StoreSource> drawData(StoreSource info);
}
