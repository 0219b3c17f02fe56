/*
 * Turns an ApiCall2 into a return object whose form is fixed by the constructor flags. a(call)
 * picks an async or sync source and optionally wraps it. It applies b(scheduler) when a scheduler
 * is given, then returns the form chosen by the first true flag among isLatest, isCompletable,
 * isSingle and isMaybe.
 */
package com.pelmezo.ktv;

import java.lang.reflect.Type;

public final class CallAdapterImpl<R> implements W60<R, Object> {
    public final Type responseType;
    public final tW scheduler;
    public final boolean isAsync;
    public final boolean isResult;
    public final boolean isBody;
    public final boolean isLatest;
    public final boolean isCompletable;
    public final boolean isSingle;
    public final boolean isMaybe;

    public CallAdapterImpl(Type responseType, tW scheduler, boolean isAsync, boolean isResult,
                           boolean isBody, boolean isLatest, boolean isCompletable, boolean isSingle, boolean isMaybe) {
        this.responseType = responseType;
        this.scheduler = scheduler;
        this.isAsync = isAsync;
        this.isResult = isResult;
        this.isBody = isBody;
        this.isLatest = isLatest;
        this.isCompletable = isCompletable;
        this.isSingle = isSingle;
        this.isMaybe = isMaybe;
    }

    @Override
    public Type a() {
        return responseType;
    }

    @Override
    public Object a(ApiCall2<R> call) {
        nW observable = isAsync ? new AsyncCallSource<>(call) : new SyncCallSource<>(call);

        // isResult wins when isResult and isBody are both true; with neither, the raw source is
        // kept.
        if (isResult) {
            observable = new ResultSource<>(observable);
        } else if (isBody) {
            observable = new BodySource<>(observable);
        }

        if (scheduler != null) {
            observable = observable.b(scheduler);
        }

        // Example: isAsync false, isBody true and isSingle true give a SyncCallSource inside a
        // BodySource, returned via b().
        if (isLatest) {
            return observable.a(OverflowPolicy.LATEST);
        }
        if (isCompletable) {
            return observable.c();
        }
        if (isSingle) {
            return observable.b();
        }
        if (isMaybe) {
            return observable.a();
        }
        // Reached only when all four form flags are false.
        return ErrorPlugins.wrap(observable);
    }
}
