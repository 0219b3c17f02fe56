/*
 * Adapts a Retrofit call into a NetStateLiveData. adapt enqueues the request at once and returns
 * the live data, and the callback later posts a state code, with the body on success.
 */
package com.pelmezo.ktv;

import android.util.Log;

import com.syrilor.ktv.network.livedata.NetStateLiveData;
import com.syrilor.ktv.network.response.BaseResponse;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetStateCallAdapter<R> implements retrofit2.CallAdapter<R, NetStateLiveData<R>> {

    public final Type responseType;

    public NetStateCallAdapter(Type type) {
        this.responseType = type;
    }

    @Override
    public Type responseType() {
        return this.responseType;
    }

    @Override
    public NetStateLiveData<R> adapt(final Call<R> apiCall) {
        final NetStateLiveData<R> liveData = new NetStateLiveData<>();
        final AtomicBoolean started = new AtomicBoolean(false);

        if (started.compareAndSet(false, true)) {
            apiCall.enqueue(new Callback<R>() {
                @Override
                public void onResponse(Call<R> call, Response<R> response) {
                    R body = response.body();
                    // Only a non-null BaseResponse body counts as a reply: a successful one posts
                    // 200 with the body, an unsuccessful one posts -1. Any other body, null
                    // included, logs the URL and posts -6.
                    if (body != null && body instanceof BaseResponse) {
                        if (response.isSuccessful()) {
                            liveData.postValueAndState(200, body);
                        }
                        else {
                            liveData.postState(-1);
                        }
                    }
                    else {
                        Log.e("OkHttpFactory", "url:" + call.request().url().toString() + ", no response body");
                        liveData.postState(-6);
                    }
                }

                @Override
                public void onFailure(Call<R> call, Throwable t) {
                    Log.e("OkHttpFactory", call.request().url().toString()  + " - " + t.getMessage());
                    liveData.postState(-1);
                }
            });
        }

        return liveData;
    }
}
