/*
 * Scans a code with a camera view and uses it to bind this pad to the machine the code describes.
 * onCreate builds the RemoteView with a centred square scan area and registers the result
 * callback, which parses the raw text into a SearchVodInfoBean and passes it to bindPadVod. The
 * lifecycle overrides forward each step to that view, so remoteView must exist from onCreate on. A
 * successful bind stores the returned device info, posts the result on LiveDataBus, starts the
 * heartbeat and closes the screen. A parse or request failure shows an error dialog and leaves the
 * scanner open.
 */
package com.pelmezo.biz_main.pad;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.syrilor.ktv.feature.entity.BindedDeviceInfo;
import com.syrilor.ktv.feature.entity.PadBindResponse;
import com.syrilor.ktv.feature.entity.SearchVodInfoBean;
import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.BarcodeScannerActivityBinding;
import com.pelmezo.ktv.DialogConfig;
import com.pelmezo.ktv.CommonDialog;
import com.pelmezo.ktv.HttpClient;
import com.pelmezo.ktv.JsonUtil;
import com.pelmezo.ktv.LiveDataBus;
import com.pelmezo.ktv.LoadingDialogManager;
import com.pelmezo.ktv.PadConfig;
import com.pelmezo.ktv.ResponseCode;
import com.pelmezo.ktv.ResultCallback3;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.NetworkUtils2;
import com.pelmezo.ktv.ChannelUtils;
import com.pelmezo.ktv.StringUtils4;
import com.pelmezo.lib_base.base.activity.BaseActivity;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class ScannerActivity extends BaseActivity<BaseViewModel, BarcodeScannerActivityBinding> {

    /**
     * Created in onCreate and then driven by every lifecycle override below; it is null before
     * onCreate runs.
     */
    public RemoteView remoteView;

    /**
     * Screen size in pixels, read once in onCreate and used only to centre the scan box.
     */
    public int screenWidth;

    public int screenHeight;

    @Override
    public int getLayoutViewId() {
        return R.layout.barcode_scanner_activity;
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this.getApplication())).get(BaseViewModel.class);
    }

    @Override
    public void initView() {
        binding.tvCodeBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 切换绑定方式并关闭扫码页
                LiveDataBus.getInstance().with("change_bind_type", Boolean.class).postValue(true);
                finish();
            }
        });
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void onConfigurationChanged(@NonNull @NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取屏幕的密度
        float screenDensity = getResources().getDisplayMetrics().density;
        // 获取屏幕的分辨率宽度
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        Rect rect = new Rect();
        // The scan box is a 240 dp square centred on the screen, and integer division halves its
        // side. For example, with a width of 1080 px and density 3, 240 × 3 = 720 and half of that
        // is 360, so left = 540 − 360 = 180 and right = 900.
        rect.left = screenWidth / 2 - (int) (240 * screenDensity) / 2;
        rect.right = screenWidth / 2 + (int) (240 * screenDensity) / 2;

        rect.top = screenHeight / 2 - (int) (240 * screenDensity) / 2;
        rect.bottom = screenHeight / 2 + (int) (240 * screenDensity) / 2;
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(8191).build(); // 8191 为所有条码格式的组合
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                // 判断是否扫到了二维码内容。
                if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                    String responseData = result[0].getOriginalValue();
                    SearchVodInfoBean vodInfoBean = null;
                    // The outer catch turns any exception thrown while starting the bind into the
                    // same error dialog that an unreadable code gets.
                    try {
                        try {
                            // If parsing fails, the error is only logged and vodInfoBean stays
                            // null. The bind decision below needs both a parsed object and valid raw text.
                            vodInfoBean = JsonUtil.fromJson(responseData, SearchVodInfoBean.class);
                        } catch (Exception e) {
                            AppLogger.error("ScannerActivity", " 绑定二维码异常 ");
                        }
                        // 如果返回的二维码结果是合法的，则进行绑定操作，否则，提示二维码错误。
                        if (vodInfoBean != null && StringUtils4.isValid(responseData)) {
                            bindPadVod(vodInfoBean);
                        } else {
                            showScanError(-1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showScanError(-1);
                    }
                }
            }
        });
        // The saved state goes to the scan view before it is attached, and before onStart forwards
        // the next lifecycle step.
        remoteView.onCreate(savedInstanceState);
        // Specify layout parameters.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Set the layout for RemoteView.
        binding.remoteContainer.addView(remoteView, params);

        // 读取重启标记，取值未被使用
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            bundle.getBoolean("IS_RESTART_APP_KEY");
        }
    }

    /**
     * 二维码绑定点歌机
     *
     * @param vodInfoBean 包含的点歌机信息
     */
    public final void bindPadVod(SearchVodInfoBean vodInfoBean) {
        // Describes this pad for the request: di is set from the local IP address, dn from the
        // device name, cc is copied from the scanned code and mac is left empty. The result is
        // serialised to JSON and sent together with the scanned bean.
        BindedDeviceInfo bindedVodInfo = new BindedDeviceInfo();
        bindedVodInfo.setDi(NetworkUtils2.getLocalIpAddress(true));
        bindedVodInfo.setDn(ChannelUtils.getDeviceName());
        bindedVodInfo.setOs(true);
        // If a code parses but has no vod info, the exception raised here reaches the outer catch
        // in the scan callback and shows the error dialog.
        bindedVodInfo.setCc(vodInfoBean.getVodInfo().getCc());
        bindedVodInfo.setIb(false);
        bindedVodInfo.setMac("");
        String deviceInfoJson = JsonUtil.toJson(bindedVodInfo);
        // The loading dialog opens before the request, and both callbacks dismiss it before doing
        // anything else.
        LoadingDialogManager.getInstance().showDialog();
        LoadingDialogManager.getInstance().setProgress(1);
        HttpClient.getInstance().request("padbindvod", vodInfoBean, deviceInfoJson, new ResultCallback3<BindedDeviceInfo>() {

            @Override
            public void onError(int errCode, String errorMsg) {
                LoadingDialogManager.getInstance().dismissDialog();
                // The server's error code is passed on, so showScanError can pick its UN_MATCH
                // text.
                showScanError(errCode);
            }

            @Override
            public void onResult(BindedDeviceInfo bindedDeviceInfo, String message) {
                LoadingDialogManager.getInstance().dismissDialog();
                // The binding is stored before the success event is posted, so it is already saved
                // when the event goes out.
                PadConfig.getInstance().saveBindedVodInfo(bindedDeviceInfo);
                LiveDataBus.getInstance().with("is_pad_binded_vod", PadBindResponse.class).postValue(new PadBindResponse(true,0,"绑定成功","padbindvod"));
                // The heartbeat starts only after a successful bind, and the screen closes right
                // after it.
                HttpClient.getInstance().startHeartbeat();
                finish();
            }
        });

    }

    /**
     * 展示二维码错误弹框
     */
    public final void showScanError(int errorCode) {
        // The dialog is shown first and given its model afterwards. Only a code equal to
        // ResponseCode.UN_MATCH.code changes the message; every other code shows the default text.
        final CommonDialog dialog = new CommonDialog(this);
        dialog.show();
        DialogConfig.DialogConfigBuilder builder = new DialogConfig.DialogConfigBuilder();
        String conformContent = "无效二维码";
        if (errorCode == ResponseCode.UN_MATCH.code) {
            conformContent = ResponseCode.UN_MATCH.message;
        }
        builder.withMessage(conformContent);
        builder.withNegativeText(R.string.confirm);
        // The single button only dismisses the dialog, and the scanner behind it stays active for
        // another attempt.
        builder.withNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setDialogModel(builder.build());
    }

    /**
     * Bind it to the activity lifecycle.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Each lifecycle step is forwarded to the scan view after the activity's own super call.
        remoteView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        remoteView.onPause();

    }

    @Override
    public void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The scan view is released here as the last step of its lifecycle.
        remoteView.onDestroy();
    }

}
