/*
 * Fetches authorization data for a file in a bucket. It builds a query URL on
 * ServerUrls.qiniuSignUrl and calls QiNiuAuthApi synchronously. One shared instance comes from the
 * holder class, and it keeps no state between calls.
 */
package com.pelmezo.ktv;

import com.syrilor.lib_common.qiniu.entity.QiNiuAuthorizedData;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import retrofit2.Response;

public class QiNiuAuthorizedRequest {

    public QiNiuAuthorizedRequest() {

    }

    public static final class InstanceHolder {

        public static final QiNiuAuthorizedRequest INSTANCE = new QiNiuAuthorizedRequest();

        public static QiNiuAuthorizedRequest getInstance() {
            return INSTANCE;
        }
    }

    public static QiNiuAuthorizedRequest getInstance() {
        return QiNiuAuthorizedRequest.InstanceHolder.getInstance();
    }


    /**
     * 获取七牛云cdn授权数据
     */
    public QiNiuAuthorizedData requestAuthorizedData(String bucket, String fileName) {
        // execute() runs the request synchronously, so the calling thread blocks until the
        // response arrives. A null body and any exception both end in a null return; an exception
        // is logged first.
        try {
            String url = buildSignUrl(bucket, fileName);
            AppLogger.info("QiNiuCdnAuthorizedRequest", "qiNiuAuthorized url " + " " + url);
            QiNiuAuthApi qiNiuAuthApi = OkHttpFactory.getInstance().createService(QiNiuAuthApi.class);
            Response<QiNiuAuthorizedData> response = qiNiuAuthApi.fetchAuthorizedData(url).execute();
            if (null != response.body()) {
                QiNiuAuthorizedData qiNiuAuthorizedData = response.body();
                AppLogger.info("QiNiuCdnAuthorizedRequest", " qiNiuAuthorizedData " + qiNiuAuthorizedData);
                return qiNiuAuthorizedData;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.error("QiNiuCdnAuthorizedRequest", " Exception  " + e.getMessage());
        }
        return null;
    }


    /**
     * 拼接签名请求地址
     */
    public String buildSignUrl(String bucket, String filename) {
        // LinkedHashMap keeps insertion order, so the query always lists bucket, then file_name,
        // then expires. The expires value is the string "43200", from 12*60*60.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("bucket", bucket);
        params.put("file_name", filename);
        params.put("expires", 12 * 60 * 60 + "");
        return appendQueryParams(ServerUrls.qiniuSignUrl, params);
    }


    /**
     * Keys and values are added as given and paired by walking both views together. The url should
     * have no query yet, because "?" is always added. For example, {bucket=b, file_name=a.mp4,
     * expires=43200} gives url?bucket=b&file_name=a.mp4&expires=43200, and an empty map gives
     * url?.
     */
    public final String appendQueryParams(String url, Map<String, String> params) {
        Set<String> keys = params.keySet();
        Collection<String> values = params.values();
        Iterator<String> keysIterator = keys.iterator();
        Iterator<String> valuesIterator = values.iterator();
        StringBuilder queryParams = new StringBuilder();
        queryParams.append("?");
        for (int i = 0; i < params.size(); i++) {
            queryParams.append(keysIterator.next()).append("=").append(valuesIterator.next());
            if (i != params.size() - 1) {
                queryParams.append("&");
            }
        }
        return url + queryParams.toString();
    }
}
