/*
 * Requests an operate QR code from the server with Retrofit and reports the outcome through a
 * Callback. A successful reply goes to onSuccess with the parsed body, and any other outcome goes
 * to onError with a message string.
 */
package com.pelmezo.ktv;

import com.pelmezo.ktv.entity.OperateCodeEntity;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.Response;

public class QrCodeRepository {
    public static volatile QrCodeRepository instance;

    /**
     * Uses double-checked locking on the volatile field; the lock object is KtvApiClient.class,
     * which is shared with any other code that locks it.
     */
    public static QrCodeRepository getInstance() {
        if (instance == null) {
            synchronized (KtvApiClient.class) {
                if (instance == null) {
                    instance = new QrCodeRepository();
                }
            }
        }
        return instance;
    }


    public void requestQrCode(@NotNull HashMap<String, String> body, Callback<OperateCodeEntity> callback) {

        // A null callback fails at once, before any request is made.
        if (callback == null)
            throw new IllegalArgumentException();

        try {
            OperateCodeApi service = OkHttpFactory.getInstance().createService(OperateCodeApi.class);
            String url = ServerConfig.getInstance().getBaseUrl() +"/apollo/vod/lk/tv/qr";
            service.fetchOperateCode(url, body)
                    .enqueue(new retrofit2.Callback<OperateCodeEntity>() {
                        @Override
                        public void onResponse(Call<OperateCodeEntity> call,
                                               Response<OperateCodeEntity> response) {
                            // A null response or a non-2xx status reports a fixed message and
                            // never reaches onSuccess.
                            if (response == null || !response.isSuccessful()) {
                                callback.onError("二维码获取失败");
                                return;
                            }
                            callback.onSuccess(response.body());

                        }

                        @Override
                        public void onFailure(Call<OperateCodeEntity> call, Throwable t) {
                            callback.onError(t.getLocalizedMessage());
                        }
                    });

        }catch (Exception e){
            // Exceptions thrown while creating the service or the call are only printed, and the
            // callback is not invoked.
            e.printStackTrace();
        }

    }

}
