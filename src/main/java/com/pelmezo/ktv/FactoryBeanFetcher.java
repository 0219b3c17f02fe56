package com.pelmezo.ktv;

import com.syrilor.biz_launcher.age.FactoryBean;

public class FactoryBeanFetcher {
    /**
     * Asynchronous: exactly one callback method runs per request. An unsuccessful response passes
     * its error message, and a transport failure passes the throwable's message, which may be
     * null.
     */
    public void fetchFactoryBean(String factoryId, Callback<FactoryBean> callback) {
        OkHttpFactory.getInstance()
                .createService(FactoryBeanApi.class)
                .getFactoryBean(factoryId)
                .enqueue(new ApiCallback<FactoryBean>() {
                    @Override
                    public void onResponse(ApiCall2<FactoryBean> call, ApiResponse<FactoryBean> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(response.body());
                        } else {
                            callback.onError(response.errorMessage());
                        }
                    }

                    @Override
                    public void onFailure(ApiCall2<FactoryBean> call, Throwable t) {
                        callback.onError(t.getMessage());
                    }
                });
    }

    public static class Holder {
        /**
         * Created once, when Holder is first loaded.
         */
        public static final FactoryBeanFetcher INSTANCE = new FactoryBeanFetcher();

        public static FactoryBeanFetcher getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Every caller shares Holder's single instance.
     */
    public static FactoryBeanFetcher getInstance(){
        return Holder.getInstance();
    }

}
