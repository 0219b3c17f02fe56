package com.pelmezo.ktv;

/**
 * 结果回调接口
 */
public interface ResultCallback8 {

    /**
     * 结果回调
     */
    void onResult(String result);

}
