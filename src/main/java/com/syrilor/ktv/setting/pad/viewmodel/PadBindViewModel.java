/*
 * Lets this pad find devices on the network, bind to one by its bind code, unbind, and report
 * whether the bound device is online. searchDevices fills searchVodInfoList, and bindPad then
 * looks in that list for a device whose cc equals the entered code, so a search must finish before
 * a bind can match. The stored binding in PadConfig is written on bind success, cleared on unbind,
 * and read by the heartbeat callbacks. Results reach the UI as LiveEventBus posts on
 * "is_pad_binded_vod" and "refresh_pad_binded_state", not as return values. The shared
 * LoadingDialogManager dialog covers searches and bind requests.
 */
package com.syrilor.ktv.setting.pad.viewmodel;

import android.app.Application;

import com.huawei.hms.feature.DynamicModuleInitializer;
import com.syrilor.ktv.feature.entity.BindedDeviceInfo;
import com.syrilor.ktv.feature.entity.PadBindResponse;
import com.syrilor.ktv.feature.entity.SearchVodInfoBean;
import com.pelmezo.ktv.ChannelUtils;
import com.pelmezo.ktv.DeviceSearcher;
import com.pelmezo.ktv.ExecutorProvider;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.HttpClient;
import com.pelmezo.ktv.JsonUtil;
import com.pelmezo.ktv.LiveEventBus;
import com.pelmezo.ktv.LoadingDialogManager;
import com.pelmezo.ktv.NetworkUtils2;
import com.pelmezo.ktv.PadConfig;
import com.pelmezo.ktv.ResultCallback3;
import com.pelmezo.ktv.StringUtils4;
import com.pelmezo.ktv.ToastUtils;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class PadBindViewModel extends BaseViewModel {

    /**
     * Devices found by the latest search; searchDevices clears it before each search, so bindPad
     * only ever matches devices from that search.
     */
    public List<SearchVodInfoBean> searchVodInfoList = new ArrayList<>();

    public PadBindViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 开始搜索
     */
    public synchronized void searchDevices() {
        // Clearing first means a device from an older search can't be bound after a new search
        // starts.
        searchVodInfoList.clear();
        DeviceSearcher.search(new DeviceSearcher.SearchListener() {
            @Override
            public void onDeviceFound(SearchVodInfoBean info) {
                AppLogger.info("PadBindViewModel", " onSearchedNewOne " + info);
                // contains compares with SearchVodInfoBean.equals, so a device reported more than
                // once is added only once.
                if (searchVodInfoList.contains(info)) {
                    return;
                }
                searchVodInfoList.add(info);
            }

            @Override
            public void onStart() {
                AppLogger.info("PadBindViewModel", " onSearchStart ");
                // Search start and finish show and hide the shared loading dialog through
                // showLoading and hideLoading.
                showLoading();
            }

            @Override
            public void onFinish() {
                AppLogger.info("PadBindViewModel", " onSearchFinish ");
                hideLoading();
            }
        });
    }

    /**
     * Shows the shared dialog from the background executor with progress 3; bindPad shows the same
     * dialog with progress 1.
     */
    public final void showLoading() {
        ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                LoadingDialogManager.getInstance().showDialog();
                LoadingDialogManager.getInstance().setProgress(3);
            }
        });
    }

    public final void hideLoading() {
        ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                LoadingDialogManager.getInstance().dismissDialog();
            }
        });
    }

    /**
     * Asks the bound device to drop this pad. The target bean carries only the stored binding's di
     * as its IP, and the whole stored binding goes as the JSON body. A binding must be stored,
     * since getDi is called on the stored value directly.
     */
    public void unbindPad() {
        SearchVodInfoBean vodInfoBean = new SearchVodInfoBean();
        vodInfoBean.setIp(PadConfig.getInstance().getBindedVodInfo().getDi());
        String params = JsonUtil.toJson(PadConfig.getInstance().getBindedVodInfo());
        // Heartbeats stop before the request; only bindPad's success path starts them again.
        HttpClient.getInstance().setHeartbeatEnabled(false);
        HttpClient.getInstance().request("padunbindvod", vodInfoBean, params, new ResultCallback3<BindedDeviceInfo>() {
            @Override
            public void onError(int errorCode, String message) {
                AppLogger.warn("PadBindViewModel", " Pad unBindVod onError " + message);
                // The stored binding is cleared on error too, so the pad ends up locally unbound
                // whatever the device answered. Both callbacks post a not-bound PadBindResponse.
                PadConfig.getInstance().saveBindedVodInfo(null);
                LiveEventBus.getInstance().with("is_pad_binded_vod", PadBindResponse.class)
                        .postValue(new PadBindResponse(false, errorCode, message, "padbindvod"));
            }

            @Override
            public void onResult(BindedDeviceInfo vodInfo, String content) {
                AppLogger.info("PadBindViewModel", " Pad unBindVod " + vodInfo);
                PadConfig.getInstance().saveBindedVodInfo(null);
                LiveEventBus.getInstance().with("is_pad_binded_vod", PadBindResponse.class)
                        .postValue(new PadBindResponse(false, -1, "", "padbindvod"));
            }
        });
    }

    /**
     * Returns true once a searched device's cc equals code and the bind request has been sent;
     * that does not mean the bind succeeded. The real outcome arrives later on
     * "is_pad_binded_vod". An empty code shows a toast and returns false, and an empty device list
     * returns false without a message.
     */
    public boolean bindPad(String code) {
        boolean result = false;
        if (StringUtils4.isEmpty(code)) {
            ToastUtils.showMessage(DynamicModuleInitializer.getContext(), "请检查输入的绑定码是否正确");
            return false;
        }

        if (searchVodInfoList == null || searchVodInfoList.size() <= 0) {
            return false;
        }

        // The loop stops at the first match, so only one bind request is sent, and the toast for
        // entries without info is shown at most once.
        boolean infoMissingShown = false;
        for (int i = 0; i < searchVodInfoList.size(); i++) {
            AppLogger.debug("PadBindViewModel", "searchVodInfoBeanList.get(i) data =  " + searchVodInfoList.get(i));
            BindedDeviceInfo vodInfo = searchVodInfoList.get(i).getVodInfo();
            if (vodInfo != null) {
                if (vodInfo.getCc().equals(code)) {
                    result = true;

                    SearchVodInfoBean searchVodInfoBean = searchVodInfoList.get(i);

                    BindedDeviceInfo bindedDeviceInfo = new BindedDeviceInfo();
                    // Describes this pad to the device: local IP, device name, online, the matched
                    // device's code, ib false and an empty MAC.
                    bindedDeviceInfo.setDi(NetworkUtils2.getLocalIpAddress(true));
                    bindedDeviceInfo.setDn(ChannelUtils.getDeviceName());
                    bindedDeviceInfo.setOs(true);
                    bindedDeviceInfo.setCc(searchVodInfoBean.getVodInfo().getCc());
                    bindedDeviceInfo.setIb(false);
                    bindedDeviceInfo.setMac("");
                    String params = JsonUtil.toJson(bindedDeviceInfo);
                    // Both request callbacks dismiss this dialog.
                    LoadingDialogManager.getInstance().showDialog();
                    LoadingDialogManager.getInstance().setProgress(1);
                    HttpClient.getInstance().request("padbindvod", searchVodInfoBean, params, new ResultCallback3<BindedDeviceInfo>() {
                        @Override
                        public void onError(int errorCode, String message) {
                            LoadingDialogManager.getInstance().dismissDialog();
                            LiveEventBus.getInstance().with("is_pad_binded_vod", PadBindResponse.class)
                                    .postValue(new PadBindResponse(false, errorCode, message, "padbindvod"));
                        }

                        @Override
                        public void onResult(BindedDeviceInfo vodInfo, String content) {
                            LoadingDialogManager.getInstance().dismissDialog();
                            // The device's reply is stored as the binding before heartbeats start,
                            // because the heartbeat callbacks read the stored binding.
                            PadConfig.getInstance().saveBindedVodInfo(vodInfo);
                            LiveEventBus.getInstance().with("is_pad_binded_vod", PadBindResponse.class)
                                    .postValue(new PadBindResponse(true, 0, "绑定成功", "padbindvod"));
                            HttpClient.getInstance().startHeartbeat();
                        }
                    });
                    break;
                }
            } else if (!infoMissingShown) {
                infoMissingShown = true;
                ToastUtils.showMessage(DynamicModuleInitializer.getContext(), "设备绑定码信息缺失，请重新搜索设备");
            }
        }
        return result;
    }

    /**
     * Sends one "heartbeat" with no payload. On success the stored binding gets the current time
     * as t and os true, and true is posted. On error os becomes false and false is posted. With no
     * stored binding, nothing is changed or posted. The changes are made on the object
     * getBindedVodInfo returns; saveBindedVodInfo is not called here.
     */
    public void sendHeartbeat() {

        HttpClient.getInstance().send("heartbeat", null, new ResultCallback3<String>() {
            @Override
            public void onResult(String data, String dataVersion) {
                BindedDeviceInfo bindedDeviceInfo = PadConfig.getInstance().getBindedVodInfo();
                if (bindedDeviceInfo != null) {
                    bindedDeviceInfo.setT(System.currentTimeMillis());
                    bindedDeviceInfo.setOs(true);
                    LiveEventBus.getInstance().with("refresh_pad_binded_state", Boolean.class)
                            .postValue(true);
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                BindedDeviceInfo bindedDeviceInfo = PadConfig.getInstance().getBindedVodInfo();
                if (bindedDeviceInfo != null) {
                    bindedDeviceInfo.setOs(false);
                    LiveEventBus.getInstance().with("refresh_pad_binded_state", Boolean.class)
                            .postValue(false);
                }
            }
        });
    }
}
