/*
 * Reports this box's settings to the server and fetches QR code data. uploadConfig runs on the IO
 * executor and fills an UploadConfigInfo from the stored room type, MAC address, room IP, screen
 * rotation, every TuneItem as a sound effect, the lights and the ERP call types. It then posts the
 * info asynchronously to the base URL plus a fixed path. fetchQrCode instead runs its request
 * synchronously and blocks its caller. Both requests go through a PingApi service created per
 * call.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.network.response.BaseResponse;
import com.syrilor.ktv.qrcode.bean.UploadConfigInfo;
import com.syrilor.ktv.qrcode.network.entity.response.LkQrCodeInfo;
import com.syrilor.ktv.router.arouter.ICenterControlService;
import com.syrilor.ktv.router.arouter.IErpService;
import com.syrilor.lib_common.entity.Effect;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfigUploader {
    public void uploadConfig() {
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                String baseUrl = ServerConfig.getInstance().getBaseUrl() + "/apollo/config/setboxfunc";
                // -1 is sent when ROOM_TYPE was never stored.
                int roomType = KvStore.getInstance().getPrefs().getInt("ROOM_TYPE", -1);
                UploadConfigInfo uploadConfigInfo = new UploadConfigInfo();
                uploadConfigInfo.setRoom_type(roomType);
                // The MAC address fills both room_id and mac, and its lower-case form becomes
                // ktv_id.
                uploadConfigInfo.setRoom_id(DeviceInfo.getMacAddress());
                uploadConfigInfo.setRoom_ip(ServerConfig.getInstance().getRoomIp());
                uploadConfigInfo.setMac(DeviceInfo.getMacAddress());
                uploadConfigInfo.setKtv_id(DeviceInfo.getMacAddressLowerCase());
                uploadConfigInfo.setSupportOrder(true);
                uploadConfigInfo.setOrderType(2);
                // 1 when the VGA output is rotated, 0 otherwise.
                uploadConfigInfo.setOrientation(ScreenUtil.isVgaRotated() ? 1 : 0);
                uploadConfigInfo.setSupportMvLyric(false);
                uploadConfigInfo.setSupportAir(false);
                uploadConfigInfo.setSupportCall(true);
                List<Effect> effectList = new ArrayList<Effect>();
                TuneItem[] values = TuneItem.values();
                // Each effect's id is its enum ordinal, so reordering the TuneItem constants
                // changes the ids sent for existing effects.
                for (int i = 0; i < values.length; i++) {
                    Effect effect = new Effect(values[i].getName(), values[i].ordinal());
                    effectList.add(effect);
                }
                uploadConfigInfo.setSoundEffectList(effectList);
                ICenterControlService ccService = ServiceLocator.getCenterControlService();
                List<UploadConfigInfo.LightList> lightLists = new ArrayList<UploadConfigInfo.LightList>();
                // Lights are listed only while the lights are not set to off; otherwise an empty
                // list is sent. Each light's index is its position in getLightList.
                if (!ccService.isLightsOffMode()) {
                    List<TokenInfo> serverLightInfoList = LightCodeManager.getInstance().getLights();
                    for (int i = 0; i < serverLightInfoList.size(); i++) {
                        TokenInfo tokenInfo = serverLightInfoList.get(i);
                        UploadConfigInfo.LightList lightList = new UploadConfigInfo.LightList(tokenInfo.getFlag(), tokenInfo.getValue(), i);
                        lightList.setComCode(LightCodeManager.getInstance().getComCode(tokenInfo));
                        lightLists.add(lightList);
                    }
                }
                uploadConfigInfo.setLightList(lightLists);
                UploadConfigInfo.CallList callList = new UploadConfigInfo.CallList();
                IErpService erpService = ServiceLocator.getErpService();
                // The same call type list fills both the default and the custom call types.
                ArrayList<String> callTypes = erpService.getCallTypes();
                callList.setDefaultCallTyList(callTypes);
                callList.setCustomTypeList(callTypes);
                uploadConfigInfo.setCallList(callList);
                // Both callbacks are empty, so a failed upload is neither logged nor retried, and
                // a success triggers nothing further.
                OkHttpFactory.getInstance().createService(PingApi.class)
                        .uploadConfig(baseUrl, uploadConfigInfo).enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        // do nothing
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        // do nothing
                    }
                });
            }
        });
    }

    /**
     * Waits for the reply on the calling thread, so callers should keep it off the UI thread. It
     * returns the body's data only for a successful 200 response; any other code or an I/O error
     * yields null.
     */
    public LkQrCodeInfo fetchQrCode(HashMap<String, String> params){
        Call<BaseResponse<LkQrCodeInfo>> fetchQrCode = OkHttpFactory.getInstance().createService(PingApi.class).fetchQrCode(params);
        try {
            Response<BaseResponse<LkQrCodeInfo>> response = fetchQrCode.execute();

            if(response.isSuccessful() && response.code() == 200){
                return response.body().data;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Holder creates INSTANCE on first use, and JVM class initialization ensures that happens once
     * even across threads.
     */
    public static final class Holder {
        public static final ConfigUploader INSTANCE = new ConfigUploader();

        public static ConfigUploader getInstance() {
            return INSTANCE;
        }
    };

    public static ConfigUploader getInstance(){
        return Holder.getInstance();
    }
}
