/*
 * Use case that loads one score entity by URL. It holds the score repository, and when the UseCase
 * base builds the stream it passes the URL from Params to the single-URL scoreInfo.
 */
package com.pelmezo.ktv.cleandomain.interactor;

import com.pelmezo.ktv.basecleanarch.domain.executor.PostExecutionThread;
import com.pelmezo.ktv.basecleanarch.domain.executor.ThreadExecutor;
import com.pelmezo.ktv.basecleanarch.domain.interactor.UseCase;
import com.pelmezo.ktv.cleandata.entity.score.ScoreEntity;
import com.pelmezo.ktv.cleandata.repository.score.IScoreRepository;

import javax.inject.Inject;
import io.reactivex.Observable;

/**
 * Interactor that enables the retrieval of a Score
 */

public class GetScoreInfo extends UseCase<ScoreEntity, GetScoreInfo.Params> {
    /**
     * Only the single-URL scoreInfo is called; the list overload of the repository is not reached
     * through this use case.
     */
    public final IScoreRepository scoreRepository;

    /**
     * 构造方法.
     *
     * @param scoreRepository    评分仓库
     * @param threadExecutor     线程池
     * @param postExecutionThread 主线程
     */
    @Inject
    public GetScoreInfo(IScoreRepository scoreRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.scoreRepository = scoreRepository;
    }

    @Override
    public Observable<ScoreEntity> buildUseCaseObservable(Params params) {
        // With ScoreDataRepository as the repository, a null or empty url gives null here instead
        // of an Observable, and that null goes on to the UseCase base.
        return scoreRepository.scoreInfo(params.url);
    }

    public static final class Params {
        /**
         * Final, so the URL is fixed when the Params is built and cannot change before the stream
         * is created.
         */
        public final String url;

        public Params(String url) {
            this.url = url;
        }

        public static Params forScore(String url) {
            return new Params(url);
        }
    }
}
