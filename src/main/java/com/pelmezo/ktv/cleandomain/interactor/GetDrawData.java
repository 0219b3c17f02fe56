/*
 * Use case that fetches draw data. It wraps a draw repository, and when the UseCase base builds
 * the stream it passes the SourceInfo held in Params to drawData and returns the resulting
 * Observable of Source. Threading is left to the base through the thread executor and
 * post-execution thread given to its constructor.
 */
package com.pelmezo.ktv.cleandomain.interactor;

import com.pelmezo.ktv.basecleanarch.domain.executor.PostExecutionThread;
import com.pelmezo.ktv.basecleanarch.domain.executor.ThreadExecutor;
import com.pelmezo.ktv.basecleanarch.domain.interactor.UseCase;
import com.pelmezo.ktv.cleandata.repository.draw.IDrawRepository;
import com.pelmezo.ktv.tvinterface.entity.draw.Source;
import com.pelmezo.ktv.tvinterface.entity.draw.SourceInfo;

import javax.inject.Inject;
import io.reactivex.Observable;

/**
 * 开始抽奖业务
 */

public class GetDrawData extends UseCase<Source, GetDrawData.Params> {
    public final IDrawRepository repository;

    /**
     * 构造方法
     *
     * @param drawRepository     抽奖数据仓库
     * @param threadExecutor     线程池
     * @param postExecutionThread 主线程
     */
    @Inject
    public GetDrawData(IDrawRepository drawRepository,
                ThreadExecutor threadExecutor,
                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = drawRepository;
    }

    @Override
    public Observable<Source> buildUseCaseObservable(Params params) {
        // params must be non-null; its param field goes to the repository unchecked, including
        // when it is null.
        return this.repository.drawData(params.param);
    }

    public static final class Params {

        /**
         * Not final, so the SourceInfo can be replaced after the Params is created and before the
         * stream is built.
         */
        public SourceInfo param;

        public Params(SourceInfo param) {
            this.param = param;
        }

        /**
         * Same result as the constructor; it exists only as a named entry point.
         */
        public static Params forDrawData(SourceInfo param) {
            return new Params(param);
        }
    }
}
