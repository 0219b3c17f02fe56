/*
 * Builds the top bar: binds click handling for search, share, switch and the floating menu, keeps
 * the system Wi-Fi switched on whenever a supported USB Wi-Fi device is present, and redraws the
 * network icon from ping results published on LiveDataBus. The ping observer shares retryCount,
 * lastPingType and lastPingValue so it can skip results that change nothing the user sees. The
 * fragment registers itself with the ERP service in onCreate and, in onDestroyView, both
 * unregisters and removes the ping observer. The popup field lets the menu button toggle one
 * floating menu at a time.
 */
package com.pelmezo.biz_main.frg;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.FragmentTopBinding;
import com.pelmezo.biz_main.frg.mv.MvManager;
import com.pelmezo.biz_main.frg.viewmodel.TopFragmentViewModel;
import com.pelmezo.ktv.AppContext;
import com.pelmezo.ktv.EventReporter;
import com.pelmezo.ktv.DeviceInfo;
import com.pelmezo.ktv.KvStore;
import com.pelmezo.ktv.MenuCallback;
import com.pelmezo.ktv.ResultCallback12;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.UiThreadUtils;
import com.pelmezo.ktv.FloatingPopup;
import com.pelmezo.ktv.LiveDataBus;
import com.pelmezo.ktv.Logger;
import com.pelmezo.ktv.NetworkTaskManager;
import com.pelmezo.ktv.PingConfig;
import com.pelmezo.ktv.PingInfo;
import com.pelmezo.ktv.ResUtils;
import com.pelmezo.ktv.ShareManager;
import com.pelmezo.ktv.ShareTipHelper;
import com.pelmezo.ktv.ThreadUtils;
import com.pelmezo.ktv.TopBarClickHandler;
import com.pelmezo.ktv.TrackEvent;
import com.pelmezo.lib_base.base.fragment.BaseFragment;
import com.pelmezo.lib_base.base.view.pop.LKPopupWindow;

public class TopFragment extends BaseFragment<TopFragmentViewModel, FragmentTopBinding> implements ResultCallback12 {

    private static final String TAG = "TopFragment";
    /**
     * Compared against the net type, not the ping value: in the unchanged branch this type causes
     * system Wi-Fi to be re-enabled when a supported USB Wi-Fi device exists.
     */
    private static final int PING_VALUE_NO_WIFI = -1;
    private static final int LED_WIFI = 10001; // wifi 类型
    private static final int LED_WIRED = 10002;// 有线 类型
    /**
     * Number of consecutive -1 pings tolerated before the no-network icon appears, so the icon
     * switches on the fourth failure in a row.
     */
    private static final int ERROR_RETRY = 3;

    /**
     * Count of consecutive failed pings (-1); any real ping value resets it to 0.
     */
    public int retryCount = 0;
    public MenuCallback listener;
    //避免每次都重绘UI
    public int lastPingType = -1;
    /**
     * Starts at -2, which is neither -1 nor a real value, so a first ping of -1 counts as a change
     * in isNetworkChanged.
     */
    public long lastPingValue = -2;
    /**
     * Non-null only while the floating menu is shown; its onDismiss sets it back to null.
     */
    public FloatingPopup popup;
    /**
     * Kept because observeForever is not tied to a lifecycle, so onDestroyView needs this
     * reference to remove the observer.
     */
    private Observer<PingInfo> pingObserver;

    @Override
    public void initData() {
        // When pinging is disabled, no observer is registered and no ping task is started, so the
        // network icon keeps its layout default.
        if (!PingConfig.getInstance().isPingDisabled()) {
            observeDevicePing();
            NetworkTaskManager.getInstance().startPing();
        }
    }

    @Override
    public void initView() {
        // The handler is set on the binding, so the layout's click bindings call these methods.
        mBinding.setTopData(new TopBarClickHandler() {
            @Override
            public void onSearchClick() {
                //搜索
                if (!ServiceLocator.getErpService().isLogin()) {
                    ServiceLocator.getErpService().showLoginDialog();
                    return;
                }
                mNavigatorRouter.navigateTo("/biz_search/search/SearchFragment");
                Fragment fragment = mNavigatorRouter.getPrimaryFragment();
                if (fragment != null) {
                    String originTag = fragment.getClass().getSimpleName();
                    //主页面搜索和二级页搜索埋点
                    EventReporter tracker = EventReporter.getInstance();
                    TrackEvent.TrackEventBuilder builder = new TrackEvent.TrackEventBuilder();
                    // The event's element label depends on whether the primary fragment's simple
                    // name is exactly "HomeFragment": the main-page search bar label if so,
                    // otherwise the secondary-page label.
                    builder.setElement(originTag.equals("HomeFragment") ? "主页面搜索条" : "二级页搜索条");
                    builder.setAction("搜索");
                    builder.setPage(originTag);
                    tracker.report(builder.build());
                }
            }

            @Override
            public void onShareClick() {
                // When sharing is disabled only a tip is shown; otherwise settings page 1 opens,
                // the same as onShareEntryClick, which skips this check.
                if (!ShareManager.getInstance().isShareEnabled()) {
                    ShareTipHelper.getInstance().showTip();
                } else {
                    if (listener != null) {
                        listener.openSetting(1);
                    }
                }
            }

            @Override
            public void onShareEntryClick() {
                if (listener != null) {
                    listener.openSetting(1);
                }
            }

            @Override
            public void onSwitchClick() {
                // Clicks within 1000 ms of a previous one are dropped before the login check runs.
                if (UiThreadUtils.isThrottled(1000L)) {
                    return;
                }

                if (!ServiceLocator.getErpService().isLogin()) {
                    ServiceLocator.getErpService().showLoginDialog();
                    return;
                }

                // Passes this fragment as the ResultCallback12 for the command's outcome.
                mViewModel.sendCommand(TopFragment.this);
            }

            @Override
            public void onMenuClick() {
                showPopup();
            }
        });

        // Requires the host context to be a LifecycleOwner; otherwise the cast throws. Each true
        // value forces system Wi-Fi on, and a null value would fail on unboxing.
        LiveDataBus.getInstance().with("is_wifi_driver_enable", Boolean.class).observe((LifecycleOwner) getContext(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isEnable) {
                if (isEnable && !DeviceInfo.isWifiEnabled2(getContext())) {
                    DeviceInfo.setWifiEnabled2(getContext(), true);
                }
            }
        });

        // The flag is both posted on the bus and stored under "WIFI_DRIVER". postValue delivers
        // later, so system Wi-Fi is also enabled directly below.
        boolean isWifiDriverEnable = DeviceInfo.hasSupportedUsbWifiDevice(getContext());
        LiveDataBus.getInstance().with("is_wifi_driver_enable", Boolean.class).postValue(isWifiDriverEnable);
        KvStore.getInstance().putBoolean("WIFI_DRIVER", isWifiDriverEnable);
        // 只要WIFI驱动被打开，则对应的系统WIFI功能一定要打开
        if (isWifiDriverEnable && !DeviceInfo.isWifiEnabled2(getContext())) {
            DeviceInfo.setWifiEnabled2(getContext(), true);
        }
    }

    /**
     * These getters return views from the binding, so they are only usable while the view exists.
     */
    public View getStatusIconView() {
        return mBinding.statusIcon;
    }

    public View getWifiIconView() {
        return mBinding.wifiIcon;
    }

    public View getWiredIconView() {
        return mBinding.netStateIcon;
    }

    public View getNoWifiIconView() {
        return mBinding.noWifiIcon;
    }

    public View getDefaultIconView() {
        return mBinding.defaultIcon;
    }

    public View getNetIconView() {
        return mBinding.netIcon;
    }

    /**
     * Must be paired with the removal in onDestroyView, because the observer is registered with
     * observeForever.
     */
    public final void observeDevicePing() {
        //监听ping值
        pingObserver = new Observer<PingInfo>() {
            @Override
            public void onChanged(PingInfo pingBean) {
                int pingType = pingBean.getNetType();
                long pingValue = pingBean.getPingValue();
                // 只有断网重试时才累加处理
                retryCount = (pingValue == -1) ? retryCount + 1 : 0;
                // The icon is redrawn only when the net type changes, the ping crosses between
                // -1 and a real value, or failures first exceed ERROR_RETRY. For example, 30 then
                // 45 on the same type changes nothing.
                if (pingType == lastPingType
                        && !isNetworkChanged(pingValue)
                        && retryCount != ERROR_RETRY + 1) {
                    // Even when nothing is redrawn, a -1 net type with a supported USB Wi-Fi
                    // device present turns system Wi-Fi back on.
                    boolean isWifiOpen = DeviceInfo.hasSupportedUsbWifiDevice(getContext());
                    if (pingType == PING_VALUE_NO_WIFI && isWifiOpen) {
                        DeviceInfo.setWifiEnabled2(getContext(), true);
                    }
                    return;
                }
                // Stored before the UI update is posted, so the next result is compared against
                // this one even if the runnable has not run yet.
                lastPingType = pingType;
                lastPingValue = pingValue;
                // The runnable captures pingType and pingValue, but it reads the retryCount field
                // when it runs, not when it is posted.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Worked trace on a wired link: pings of 20 and then -1 redraw because of
                        // the crossing, but retryCount is 1, so the wired icon stays. The next two
                        // -1 results (counts 2 and 3) are skipped. The fourth -1 gives 4 ==
                        // ERROR_RETRY+1, so the icon is redrawn with no-network.
                        if (pingType == LED_WIRED) {
                            // ping值连续失败超过三次后才显示断网
                            if (pingValue == -1 && retryCount > ERROR_RETRY) {
                                mBinding.netStateIcon.setImageDrawable(ResUtils.getDrawable(R.drawable.top_no_wifi_icon));
                            } else {
                                mBinding.netStateIcon.setImageDrawable(ResUtils.getDrawable(R.drawable.top_wired_icon));
                                // Runs on every redraw that keeps the connected icon, including
                                // the first failure after a working link.
                                NetworkTaskManager.getInstance().onNetworkAvailable();
                            }
                            // The net type is posted on every wired redraw, even when the
                            // no-network icon is shown.
                            LiveDataBus.getInstance().with("is_net_type_changed", Integer.class).postValue(LED_WIRED);
                        } else if (pingType == LED_WIFI) {
                            // ping值连续失败超过三次后才显示断网
                            if (pingValue == -1 && retryCount > ERROR_RETRY) {
                                mBinding.netStateIcon.setImageDrawable(ResUtils.getDrawable(R.drawable.top_no_wifi_icon));
                            } else {
                                mBinding.netStateIcon.setImageDrawable(ResUtils.getDrawable(R.drawable.top_wifi_icon));
                                NetworkTaskManager.getInstance().onNetworkAvailable();
                            }
                            LiveDataBus.getInstance().with("is_net_type_changed", Integer.class).postValue(LED_WIFI);
                        } else {
                            // Any type other than wired or Wi-Fi shows no-network straight away
                            // and posts no net-type change.
                            mBinding.netStateIcon.setImageDrawable(ResUtils.getDrawable(R.drawable.top_no_wifi_icon));
                        }
                    }
                });

            }
        };
        LiveDataBus.getInstance().with("device_ping_value", PingInfo.class).observeForever(pingObserver);
    }

    /**
     * True only when exactly one of the new and last values is -1. For example, last 30 and now -1
     * gives true, last -1 and now -1 gives false, and last 30 and now 45 gives false.
     */
    public final boolean isNetworkChanged(long pingValue) {
        return (pingValue == -1 && lastPingValue != -1) || (pingValue != -1 && lastPingValue == -1);
    }

    /**
     * These ResultCallback12 methods receive results from the switch command and from the ERP
     * listener registration; they take no action here.
     */
    @Override
    public void onCancelResult(boolean isOpen) {

    }

    @Override
    public void onResult(boolean mAvailable) {

    }

    @Override
    public void callError(String error) {

    }

    public void onFragmentReady() {

    }

    /**
     * Without a listener, both share clicks do nothing once sharing is enabled.
     */
    public void setListener(MenuCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_top;
    }

    @Override
    public TopFragmentViewModel getViewModel() {
        // The ViewModel is scoped to this fragment's store and created through the
        // Application-based factory.
        return new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(AppContext.getApplication())).get(TopFragmentViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removed again in onDestroyView.
        ServiceLocator.getErpService().addCallListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ServiceLocator.getErpService().removeCallListener(this);
        // Without removing it, the forever observer would keep receiving ping values and writing
        // to a binding whose view is gone.
        if (pingObserver != null) {
            LiveDataBus.getInstance().with("device_ping_value", PingInfo.class).removeObserver(pingObserver);
            pingObserver = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 弹出浮窗，已显示时则关闭
     */
    public final void showPopup() {
        // A second menu click dismisses the open popup instead of stacking another.
        if (popup != null) {
            popup.dismiss();
            return;
        }
        // On dual display, outside sub-display mode, the MV view is hidden while the menu shows;
        // onDismiss shows the adapter view again when on dual display.
        if (mDualDisplayConfig.isDualDisplay() && !mDualDisplayConfig.isSubDisplayMode()) {
            MvManager.getInstance().hideView();
        }
        FloatingPopup newPopup = new FloatingPopup(getContext(), WINDOW_MANAGER_TAG,
                mDualDisplayConfig.isSubDisplayMode()) {
            @Override
            public void onDismiss() {
                super.onDismiss();
                popup.dismiss();
                LKPopupWindow.dismissAll(WINDOW_MANAGER_TAG);
                if (mDualDisplayConfig.isDualDisplay()) {
                    MvManager.getInstance().showAdapterView();
                }
                Logger.error(TAG, "onDismiss");
                // Clearing the field lets the next menu click open a new popup.
                popup = null;
            }
        };
        newPopup.show();
        // The field is assigned after show, so a dismiss during show sees the field still unset.
        popup = newPopup;
    }
}
