package com.pelmezo.ktv;

import com.syrilor.biz_launcher.age.FactoryBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The factory aging-test description (factory.json) at the address url_base.json names.
 */
public interface FactoryBeanApi {

    @GET
    Call<FactoryBean> getFactoryBean(@Url String url);
}
