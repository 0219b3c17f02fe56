package com.pelmezo.ktv.cleandata.repository.score.datasource;

import com.pelmezo.ktv.cleandata.entity.score.ScoreEntity;

import java.util.ArrayList;
import io.reactivex.Observable;

/**
 * 评分数据源
 */

public interface ScoreDataStore {
    /**
     * 获取评分信息
     *
     * @param url 评分Url
     * @return 评分信息
     */
    Observable<ScoreEntity> scoreEntity(String url);

    /**
     * 获取评分信息
     *
     * @param urls 评分Urls
     * @return 多服务器评分信息
     */
    Observable<ScoreEntity> scoreEntity(ArrayList<String> urls);
}
