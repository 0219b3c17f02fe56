package com.pelmezo.ktv.cleandata.repository.score;

import com.pelmezo.ktv.cleandata.entity.score.ScoreEntity;

import java.util.ArrayList;
import io.reactivex.Observable;

/**
 * 评分repository
 */

public interface IScoreRepository {

    /**
     * 获取单个评分文件数据
     *
     * @param url 评分Url
     * @return 评分信息
     */
    Observable<ScoreEntity> scoreInfo(String url);

    /**
     * 获取多个评分文件数据
     *
     * @param urls 评分Urls
     * @return 评分信息
     */
    Observable<ScoreEntity> scoreInfo(ArrayList<String> urls);

}
