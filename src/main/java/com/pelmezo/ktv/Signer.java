package com.pelmezo.ktv;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns a request bean into signed query parameters: the bean's non-null fields, the public
 * parameters and their signature _s, as PublicParamsInterceptor signs a query.
 */
public class Signer {

    public HashMap<String, String> sign(Object request) {
        StringBuilder query = new StringBuilder();
        JSONObject fields = JSON.parseObject(JSON.toJSONString(request));
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(entry.getKey()).append('=').append(entry.getValue());
        }
        HashMap<String, String> params = new HashMap<>();
        params.putAll(PublicParamsInterceptor.getInstance().buildPublicParams(query.toString()));
        return params;
    }
}
