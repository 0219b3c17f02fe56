/*
 * Declares a repository with one method, scoreInfo, typed to deliver score entities to subscribers
 * as an RxJava Observable.
 */
package com.pelmezo.ktv.cleandomain.repository;

import com.pelmezo.ktv.cleandata.entity.score.ScoreEntity;
import io.reactivex.Observable;

public class ScoreResposity {

    public Observable<ScoreEntity> scoreInfo(){
        return null;
    }

}
