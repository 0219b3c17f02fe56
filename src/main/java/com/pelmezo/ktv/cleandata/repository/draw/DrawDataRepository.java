/*
 * Expands a SourceInfo into a stream of Source items and resolves each one whose opt is "store"
 * through the DrawDataStore that the store factory creates for its path. All other sources pass
 * through unchanged. Every store source is replaced in the output by whatever its data store
 * emits, so one input source can become zero, one or many outputs.
 */
package com.pelmezo.ktv.cleandata.repository.draw;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.cleandata.repository.draw.datasource.DrawDataStoreFactory;
import com.pelmezo.ktv.tvinterface.entity.draw.Source;
import com.pelmezo.ktv.tvinterface.entity.draw.SourceInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;
import javax.inject.Singleton;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

@Singleton
public class DrawDataRepository implements IDrawRepository {
    /**
     * Used once for each store source the stream meets, with that source's path as the argument.
     */
    public final DrawDataStoreFactory storeFactory;

    @Inject
    public DrawDataRepository(DrawDataStoreFactory storeFactory) {
        this.storeFactory = storeFactory;
    }

    @Override
    public Observable<Source> drawData(SourceInfo info) {
        if (info == null) { // info是目前拿到的对象类型，如果是null，则无法创建 Observable，后续不会执行
            BaseLogger.error("SourceInfo is null");
            return null;
        }
        return Observable // 通过 Observable 发射出去
                .create(new ObservableOnSubscribe<Source>() {
                    // This runs once per subscriber on a fresh thread, given by subscribeOn below,
                    // so each subscription walks info again from the start.
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Source> e) throws Exception {
                        // Each source that forEachSource hands to this consumer is emitted at
                        // once, in the order it is delivered.
                        SourceInfo.Consumer consumer = new SourceInfo.Consumer() {
                            @Override
                            public void onSource(Source source) {
                                e.onNext(source);
                            }
                        };
                        info.forEachSource(consumer);
                        // Completion is signalled as soon as forEachSource returns; if
                        // forEachSource throws, Observable.create passes the exception downstream
                        // as onError.
                        e.onComplete();
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .flatMap(new Function<Source, ObservableSource<? extends Source>>() {
                    // flatMap merges the inner streams, so results from different store sources
                    // may interleave instead of keeping their input order.
                    @Override
                    public ObservableSource<? extends Source> apply(@NonNull Source source) throws Exception {
                        // A null opt makes the string switch throw, and flatMap turns that into
                        // onError for the subscriber.
                        switch (source.opt) {
                            case "store":
                                // The cast relies on every source with opt "store" being a
                                // StoreSource, whose path both picks the store and travels with
                                // the request.
                                StoreSource stateSource = (StoreSource) source;
                                return storeFactory.create(stateSource.path).drawData(stateSource);
                        }
                        // A source with any other opt is emitted as is, as a single item.
                        return Observable.just(source);
                    }
                });
    }
}
