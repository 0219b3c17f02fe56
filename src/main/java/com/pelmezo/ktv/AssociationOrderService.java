package com.pelmezo.ktv;

import android.text.TextUtils;

import com.syrilor.ktv.router.arouter.IErpService;
import com.syrilor.musicassociation.eneity.reponse.AssociationOrderReponseEneity;
import com.syrilor.musicassociation.eneity.request.AssociationCloseOrderRequestEneity;
import com.syrilor.musicassociation.eneity.request.AssociationQueryOrderRequestEneity;

import java.util.HashMap;
import java.util.Map;
import retrofit2.Call;
import retrofit2.Response;

public class AssociationOrderService {

    public final String tag = AssociationOrderService.class.getSimpleName();

    public AssociationOrderService() {
    }

    public static class AssociationOrderServiceHolder {
        public static final AssociationOrderService INSTANCE = new AssociationOrderService();

        private AssociationOrderServiceHolder() {
        }

        public static AssociationOrderService get() {
            return INSTANCE;
        }
    }

    public static AssociationOrderService getInstance() {
        return AssociationOrderServiceHolder.get();
    }

    /**
     * Returns without sending anything, and without calling callback, when the room name or the
     * local IP is empty.
     */
    public void queryOrder(  final Callback<AssociationOrderReponseEneity> callback) {


        ServerConfig serverConfig = ServerConfig.getInstance();
        String ktvId = serverConfig.getKtvId();
        if (TextUtils.isEmpty(ktvId)) {

        }
        String mac = NetworkUtils2.getMacAddress();
        IErpService erpService = ServiceLocator.getErpService();


        String roomName = erpService.getRoomName();
        if(StringUtils4.isEmpty(roomName)){
            AppLogger.debug(tag, "获取roomName为空");
            return;
        }

        String roomip = getLocalIp();
        if(StringUtils4.isEmpty(roomip)){
            AppLogger.debug(tag, "获取roomIp为空");
            return;
        }


        // "1" when the ERP service reports a valid room, otherwise "2".
        String mode = String.valueOf(erpService.isRoomValid() ? 1 : 2);

        // roomid is filled with the MAC address, the same value as mac.
        String roomid = NetworkUtils2.getMacAddress();


        AssociationQueryOrderRequestEneity.Builder builder = new AssociationQueryOrderRequestEneity.Builder();
        builder.setKtvid(ktvId);
        builder.setMac(mac);
        builder.setRoomname(roomName);
        builder.setMode(mode);
        builder.setRoomid(roomid);
        builder.setRoomip(roomip);
        AssociationQueryOrderRequestEneity requestEneity = builder.build();


        Signer signer = AppConfig.getInstance().getSigner();

        // The signed map, not the request object, is what the API call receives.
        HashMap<String, String> hashMap = signer.sign(requestEneity);


        Call<AssociationOrderReponseEneity> ktvInfoCall = OkHttpFactory.getInstance().createService(AssociationApi.class).queryOrder(ServerUrls.copyrightUrl + CopyrightPaths.queryOrderPath, hashMap);

        // enqueue sends the call asynchronously, so queryOrder returns before either callback
        // runs.
        ktvInfoCall.enqueue(new retrofit2.Callback<AssociationOrderReponseEneity>() {
            @Override
            public void onResponse(Call<AssociationOrderReponseEneity> call, Response<AssociationOrderReponseEneity> response) {
                // A non-2xx status reaches onError with the HTTP message; a 2xx response goes to
                // onSuccess with its body, which Retrofit can leave null.
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onError(response.message());
                }
            }

            @Override
            public void onFailure(Call<AssociationOrderReponseEneity> call, Throwable throwable) {
                if (callback != null) {
                    callback.onError(throwable.getMessage());
                }
            }
        });


    }

    /**
     * Unlike queryOrder, only an empty room name stops it, and every use of callback here is
     * guarded by a null check.
     */
    public void closeOrder(final Callback<AssociationOrderReponseEneity> callback) {

        ServerConfig serverConfig = ServerConfig.getInstance();
        String ktvId = serverConfig.getKtvId();
        if (TextUtils.isEmpty(ktvId)) {

        }


        String mac = NetworkUtils2.getMacAddress();



        IErpService erpService = ServiceLocator.getErpService();
        String roomName = erpService.getRoomName();

        if(StringUtils4.isEmpty(roomName)){
            AppLogger.debug(tag, "获取roomName为空");
            return;
        }

        AssociationCloseOrderRequestEneity requestEneity = new AssociationCloseOrderRequestEneity(ktvId, mac, roomName);

        Signer signer = AppConfig.getInstance().getSigner();
        HashMap<String, String> hashMap = signer.sign(requestEneity);


        Call<AssociationOrderReponseEneity> apiCall = OkHttpFactory.getInstance().createService(AssociationApi.class).closeOrder(ServerUrls.copyrightUrl + CopyrightPaths.closeStbPath, hashMap);

        apiCall.enqueue(new retrofit2.Callback<AssociationOrderReponseEneity>() {
            @Override
            public void onResponse(Call<AssociationOrderReponseEneity> call, Response<AssociationOrderReponseEneity> response) {
                if (response.isSuccessful()) {
                    if (callback != null) {
                        callback.onSuccess(response.body());
                    }
                } else if (callback != null) {
                    callback.onError(response.message());
                }
            }

            @Override
            public void onFailure(Call<AssociationOrderReponseEneity> call, Throwable throwable) {

                if (callback != null) {
                    callback.onError(throwable.getMessage());
                }


            }
        });
    }
    /**
     * Returns null when NetworkUtils2 gives no map; otherwise returns the value stored under "ip",
     * which may itself be absent.
     */
    public final String getLocalIp() {
        Map<String, String> localIpAndSubnet = NetworkUtils2.getLocalIpAndSubnet();
        return localIpAndSubnet == null ? null : localIpAndSubnet.get("ip");
    }
}
