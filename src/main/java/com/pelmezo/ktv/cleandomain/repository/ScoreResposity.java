package com.pelmezo.ktv.cleandomain.repository;

import io.reactivex.Observable;
import com.pelmezo.ktv.cleandata.entity.score.ScoreEntity;

public class ScoreResposity {

    public Observable<ScoreEntity> scoreInfo(){
        return null;
    }

}
