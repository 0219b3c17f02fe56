/*
 * Fetches a FactoryBean by factory id through a Retrofit service and reports to a simple callback.
 * A 2xx response calls onSuccess with the body. Any other response calls onError with the HTTP
 * status message, and a failed call calls onError with the throwable's message.
 */
package com.pelmezo.ktv;

import com.syrilor.biz_launcher.age.FactoryBean;
import retrofit2.Call;
import retrofit2.Response;

public class FactoryBeanFetcher {
    public void fetchFactoryBean(String factoryId, Callback<FactoryBean> callback) {
        OkHttpFactory.getInstance()
                .createService(FactoryBeanApi.class)
                .getFactoryBean(factoryId)
                .enqueue(new retrofit2.Callback<FactoryBean>() {
                    @Override
                    public void onResponse(Call<FactoryBean> call, Response<FactoryBean> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(response.body());
                        } else {
                            callback.onError(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<FactoryBean> call, Throwable t) {
                        callback.onError(t.getMessage());
                    }
                });
    }

    /**
     * Singleton kept in a nested class, so the instance is created on first access.
     */
    public static class Holder {
        public static final FactoryBeanFetcher INSTANCE = new FactoryBeanFetcher();

        public static FactoryBeanFetcher getInstance() {
            return INSTANCE;
        }
    }

    public static FactoryBeanFetcher getInstance(){
        return Holder.getInstance();
    }

}
