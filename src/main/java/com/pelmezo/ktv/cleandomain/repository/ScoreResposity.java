package com.pelmezo.ktv.cleandomain.repository;

import com.pelmezo.ktv.cleandata.entity.score.ScoreEntity;
import com.pelmezo.ktv.Observable;

public class ScoreResposity {

    public Observable<ScoreEntity> scoreInfo(){
        return null;
    }

}
