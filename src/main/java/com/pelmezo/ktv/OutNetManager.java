/*
 * Fetches an order by its serial number through a Retrofit service built by the shared OkHttp
 * factory, blocking the calling thread until the reply arrives.
 */
package com.pelmezo.ktv;

import org.jetbrains.annotations.NotNull;

public class OutNetManager {

    public OutNetManager() {

    }

    public static class SingletonHolder {
        public static final OutNetManager INSTANCE = new OutNetManager();

        public static OutNetManager getInstance() {
            return INSTANCE;
        }
    }

    public static OutNetManager getInstance() {
        return OutNetManager.SingletonHolder.getInstance();
    }

    public QueryResponse queryAssociationOrder(@NotNull String orderSn) {
        try {
            retrofit2.Response<QueryResponse> response = OkHttpFactory.getInstance().createService(OrderApi.InfoApi.class).fetchInfo(orderSn).execute();
            Logger3.info("queryAssociationOrder", "  response " + response);
            // Only status 200 returns a body; other codes and any exception give null, and the
            // body itself may also be null, so callers must check.
            if (response != null && response.code() == 200) {
                return response.body();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger3.error("OutNetManager", "  Exception " + e.getMessage());
        }
        return null;
    }

}
