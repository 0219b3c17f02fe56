/*
 * Request body for fetching music library types and counts; its only field, op, is set directly or
 * through the one-argument constructor.
 */
package com.syrilor.musicservice.entity.request;

import androidx.annotation.Keep;

/**
 * 获取曲库类型和数量请求体
 */
@Keep
public class MusicTypeCountRequest {
    //操作类型 type类型
    public String op;

    public MusicTypeCountRequest() {
    }

    /**
     * 获取曲库类型和数量请求体
     */
    public MusicTypeCountRequest(String op) {
        this.op = op;
    }
}
