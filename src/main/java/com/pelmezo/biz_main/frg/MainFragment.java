/*
 * Runs the home screen: a top bar, a logo and a content child fragment, plus a settings container
 * that covers them. Opening settings goes through openSettingWithPwd, which may first ask for the
 * stored password, and then enterSecondaryScreen or enterPadBindMode; restoreContent reverses
 * either, and inSecondaryScreen is the state they share. MessageBus observers set up in
 * initListener and initTipsViews drive the wallpaper, top-bar icon visibility and placement, scene
 * mode changes and pad binding. ERP callbacks update the call-waiter tips. sceneConfig must be set
 * before onResume, and navigatorRouter before any settings or scene event, because both are
 * dereferenced without null checks.
 */
package com.pelmezo.biz_main.frg;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.syrilor.ktv.feature.entity.PadBindResponse;
import com.syrilor.ktv.router.arouter.IGameService;
import com.syrilor.ktv.router.arouter.ISettingService;
import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.bean.SettingMvControl;
import com.pelmezo.biz_main.frg.mv.MvManager;
import com.pelmezo.biz_main.frg.view.CallWaiterTipsView;
import com.pelmezo.biz_main.frg.view.DeviceActiveTipsView;
import com.pelmezo.ktv.ArouterClient;
import com.pelmezo.ktv.ExecutorProvider;
import com.pelmezo.ktv.SceneModeManager;
import com.pelmezo.ktv.ToastUtils;
import com.pelmezo.ktv.ModuleSwitches;
import com.pelmezo.ktv.DeviceConfig;
import com.pelmezo.ktv.DeviceActiveManager;
import com.pelmezo.ktv.MessageBus;
import com.pelmezo.ktv.DualDisplayConfig;
import com.pelmezo.ktv.LoadingDialog;
import com.pelmezo.ktv.LoadingDialogManager;
import com.pelmezo.ktv.KvStore;
import com.pelmezo.ktv.MenuCallback;
import com.pelmezo.ktv.NavigatorRouter;
import com.pelmezo.ktv.DisplayNotifier;
import com.pelmezo.ktv.SettingNavigator;
import com.pelmezo.ktv.PasswordVerifyDialog;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.SceneMode;
import com.pelmezo.ktv.FeatureType;
import com.pelmezo.ktv.WallPaperType;
import com.pelmezo.ktv.SystemApiHelper;
import com.pelmezo.ktv.ErpListener;
import com.pelmezo.ktv.ResultCallback12;
import com.pelmezo.ktv.SdCardCallback;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.ResUtils;
import com.pelmezo.ktv.StringUtils4;
import com.pelmezo.lib_base.base.view.pop.LKPopupWindow;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Serves as the listener passed to the top fragment, the scene switch menu, the call-waiter tips
 * view and the ERP service, so their callbacks arrive in the overridden methods below.
 */
public class MainFragment extends Fragment implements MenuCallback, ErpListener, ResultCallback12 {
    /**
     * Filled by ArouterClient.inject in onCreate and null before that.
     */
    @Autowired
    public ISettingService settingService;
    public FrameLayout settingContainer;
    public TopFragment topFragment;
    public LogoFragment logoFragment;
    public ContainerFragment containerFragment;
    public DualDisplayConfig sceneConfig;
    public DeviceActiveTipsView deviceActiveTipsView; //试用版提示view
    public CallWaiterTipsView callWaiterTipsView; //呼叫服务提示view
    /**
     * Maps each FeatureType label to the top-bar view it controls; the module visibility observer
     * looks views up here and ignores labels that have no entry.
     */
    public final Map<String, View> viewMap = new HashMap<>();

    public boolean callWaiterActive = false; //呼叫服务是否处于拨打中
    /**
     * Created on the first password prompt and reused after that.
     */
    public PasswordVerifyDialog passwordDialog;

    /**
     * Shown in the password dialog and in the call error notifier.
     */
    public String deviceName;
    /**
     * True while the settings view covers the home content. The enter methods set it and only
     * restoreContent clears it, so a second enter skips its setup and a restore while it is false
     * does nothing.
     */
    public boolean inSecondaryScreen = false;
    /**
     * Registered with the setting service in onCreate; when it fires, settings close and the MV
     * view is shown again.
     */
    public final SdCardCallback settingCloseListener = new SdCardCallback() {
        @Override
        public void onReady() {
            restoreContent(true);
        }
    };
    /**
     * Set once settings content has been opened into fl_setting, so showContainer does not open it
     * a second time.
     */
    public boolean containerLoaded = false;
    /**
     * Stops initListener from registering its observers again, because onResume runs on every
     * resume.
     */
    public boolean listenersRegistered = false;

    public NavigatorRouter navigatorRouter;

    /**
     * Passes the router on to the top fragment only if that fragment already exists; otherwise
     * only the field is set.
     */
    public void setNavigatorRouter(NavigatorRouter navigatorRouter) {
        this.navigatorRouter = navigatorRouter;
        if (topFragment != null)
            topFragment.setNavigatorRouter(navigatorRouter);
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before the next line, which dereferences settingService.
        ArouterClient.getInstance().inject(this);
        settingService.addSettingListener(settingCloseListener);
        ServiceLocator.getErpService().addErpCallback(this);
        ServiceLocator.getErpService().addCallListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registrations from onCreate.
        settingService.removeSettingListener(settingCloseListener);
        ServiceLocator.getErpService().removeErpCallback(this);
        ServiceLocator.getErpService().removeCallListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The child fragments are looked up, not added, so the layout must declare top_frg,
        // logo_frg and fl_content.
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        settingContainer = root.findViewById(R.id.fl_setting);
        FragmentManager fragmentManager = getChildFragmentManager();
        initContainerFragment(fragmentManager);
        initTopFragment(fragmentManager);
        initLogoFragment(fragmentManager);
        // Must run after initTopFragment and initLogoFragment, because it reads views from both
        // fragments.
        updateTopViews();
        // Tips views are bound only on non-special devices, so on special devices
        // deviceActiveTipsView and callWaiterTipsView stay null and later code checks the platform
        // or null before using them.
        if (!DeviceConfig.getPlatform().isSpecialDevice()) {
            // 初始化tips
            initTipsViews(root);
        }
        return root;
    }

    public ContainerFragment getContainerFragment() {
        return containerFragment;
    }


    /**
     * Rebuilds viewMap from the top and logo fragments and sets icon visibility for the current
     * scene mode and platform. Only the BUSINESS scene mode maps CALL_WAITER to the wifi icon; in
     * other modes that icon is hidden and has no entry, so visibility messages cannot show it.
     */
    public final void updateTopViews() {
        viewMap.put(FeatureType.LOGO.label, logoFragment.getLogoView());
        viewMap.put(FeatureType.SEARCH.label, topFragment.getNetIconView());
        viewMap.put(FeatureType.PHONE.label, topFragment.getNoWifiIconView());
        if (DeviceActiveManager.getInstance().getSceneModel() == SceneMode.BUSINESS.getId()) {
            viewMap.put(FeatureType.CALL_WAITER.label, topFragment.getWifiIconView());
        } else {
            topFragment.getWifiIconView().setVisibility(View.GONE);
        }
        viewMap.put(FeatureType.NETWORK.label, topFragment.getWiredIconView());
        // Special devices show only the status icon, mapped as BINDVOD, and hide the wifi, wired
        // and no-wifi icons.
        if (DeviceConfig.getPlatform().isSpecialDevice()){
            viewMap.put(FeatureType.BINDVOD.label, topFragment.getStatusIconView());
            topFragment.getWifiIconView().setVisibility(View.GONE);
            topFragment.getWiredIconView().setVisibility(View.GONE);
            topFragment.getNoWifiIconView().setVisibility(View.GONE);
            topFragment.getStatusIconView().setVisibility(View.VISIBLE);
        } else {
            // The null check lets this run before setSceneConfig; on a secondary display the
            // status icon is hidden.
            if (sceneConfig != null && !sceneConfig.isMainScreen()){
                topFragment.getStatusIconView().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored wallpaper index defaults to 0, and WallPaperType.fromIndex turns it into the
        // normal background.
        int mainHomeBg = KvStore.getInstance().getPreferences().getInt("setting_device_wall_paper", 0);
        getView().setBackgroundResource(WallPaperType.fromIndex(mainHomeBg).getNormalBgRes());
        IGameService gameService = ServiceLocator.getGameService();
        // The third-party app's screen cast is stopped whenever home is resumed.
        if (gameService != null && gameService.isCastScreenActive()) {
            gameService.stopCastScreen(false);
        }
        // Only the main screen exits the vertical video app; a RemoteException from that call is
        // printed and then ignored.
        if (sceneConfig.isMainScreen()) {
            try {
                SystemApiHelper.getInstance().exitVerticalVideoApp();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        initListener();
    }

    /**
     * Subscribes to MessageBus keys once per fragment instance. Some observers are bound to the
     * host activity, cast from getContext, and others to the view lifecycle. Several keys come
     * from sceneConfig, so it must be set first.
     */
    public final void initListener() {
        if (!listenersRegistered) {
            // A true value opens settings through the password check with menu type 1.
            MessageBus.getInstance().with("change_bind_type", Boolean.class).observe((LifecycleOwner) getContext(), isShowSetting -> {
                if (isShowSetting) {
                    openSettingWithPwd(1);
                }
            });
            // Stores the new index, so onResume and setWallpaperState read it later, and then
            // applies its normal background.
            MessageBus.getInstance().with("main_home_bg_key", Integer.class).observe((LifecycleOwner) getContext(), index -> {
                KvStore.getInstance().putInt("setting_device_wall_paper", index);
                getView().setBackgroundResource(WallPaperType.fromIndex(index).getNormalBgRes());
            });
            // Listens on the same second-screen key that enterSecondaryScreen and restoreContent
            // post to, switching the wallpaper between its secondary and normal backgrounds.
            MessageBus.getInstance().with(sceneConfig.getSecondScreenKey(), Boolean.class).observe((LifecycleOwner) getContext(), this::setWallpaperState);
            // Each entry maps a FeatureType label to shown or hidden. Shown views become VISIBLE.
            // Hidden views become GONE on special devices, which frees their space, and INVISIBLE
            // elsewhere, which keeps it. For example, a map with the LOGO label set to false makes
            // the logo view INVISIBLE on an ordinary device.
            MessageBus.getInstance().with(sceneConfig.getModuleVisibleKey(), Map.class).observe((LifecycleOwner) getContext(), integerBooleanMap -> {
                if (integerBooleanMap != null) {
                    Iterator<Map.Entry<String, Boolean>> iterator = integerBooleanMap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, Boolean> entry = iterator.next();
                        String key = entry.getKey();
                        Boolean isShow = entry.getValue();
                        View view = viewMap.get(key);
                        if (view != null) {
                            if (isShow) {
                                view.setVisibility(View.VISIBLE);
                            } else {
                                //特殊设备默认隐藏按钮
                                if (DeviceConfig.getPlatform().isSpecialDevice()){
                                    view.setVisibility(View.GONE);
                                } else {
                                    view.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                    }
                }
            });
            // Only the main screen moves the default icon. True anchors its right edge to the left
            // of the no-wifi icon and clears the parent anchors. False clears that anchor and pins
            // both sides to the parent, which centres it horizontally. setLayoutParams makes the
            // edited params take effect.
            MessageBus.getInstance().with(sceneConfig.getIconLayoutKey(), boolean.class).observe((LifecycleOwner) getContext(), isCmom -> {
                if (sceneConfig.isMainScreen()) {
                    ConstraintLayout defaultIconViewLayout = (ConstraintLayout) topFragment.getDefaultIconView();
                    if (defaultIconViewLayout == null) {
                        return;
                    }
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) defaultIconViewLayout.getLayoutParams();
                    if (isCmom) {
                        params.rightToLeft = topFragment.getNoWifiIconView().getId();
                        params.rightToRight = ConstraintLayout.LayoutParams.UNSET;
                        params.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
                    } else {
                        params.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
                        params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                        params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                    }
                    defaultIconViewLayout.setLayoutParams(params);
                }
            });
            // viewMap is cleared and rebuilt because its CALL_WAITER entry depends on the scene
            // mode. On the home page every module except call is re-enabled, and call waiter is
            // enabled only when the new mode's title is BUSINESS on the main screen.
            MessageBus.getInstance()
                    .with("CHANGE_SCENE_MODE", String.class)
                    .observe(getViewLifecycleOwner(), data -> {
                        // 清空所有缓存的引用
                        viewMap.clear();
                        updateTopViews();
                        if (navigatorRouter.isCurrentPage("/biz_home/home/HomeFragment")) {
                            ModuleSwitches.enableAllExceptCall(sceneConfig.getModuleVisibleKey());
                            if (data.equals(SceneMode.BUSINESS.getTitle()) && sceneConfig.isMainScreen()) {
                                ModuleSwitches.enableCallWaiter(sceneConfig.getModuleVisibleKey());
                            }
                        }
                    });
            // Registered only when settings are enabled. True opens settings with menu type 1;
            // false closes them and shows MV only if the message asks for it.
            if (sceneConfig.isSettingEnabled()){
                MessageBus
                        .getInstance()
                        .with("SET_SETTING_VISIBILITY", SettingMvControl.class)
                        .observe(getViewLifecycleOwner(), data -> {
                            if (data.getSettingVisiable()){
                                openSettingWithPwd(1);
                            } else {
                                restoreContent(data.getMvDisplay());
                            }
                        });
            }
            // Special devices only. When the pad is not bound, playback stops, settings close
            // without MV and the router goes home. When it is bound, the router goes home and the
            // loading dialog manager dismisses its dialog and shows again with 2.
            if (DeviceConfig.getPlatform().isSpecialDevice()){
                MessageBus
                        .getInstance()
                        .with("is_pad_binded_vod", PadBindResponse.class)
                        .observe(getViewLifecycleOwner(), data -> {
                            if (!data.isBind) {
                                ServiceLocator.getPlayService().stop();
                                restoreContent(false);
                                navigatorRouter.goHome();
                            } else {
                                navigatorRouter.goHome();
                                LoadingDialogManager.getInstance().dismissDialog();
                                LoadingDialogManager.getInstance().show(2);
                            }
                        });
            }
            listenersRegistered = true;
        }
    }

    @Override
    public void closeSetting() {
        restoreContent(true);
    }

    @Override
    public void openSetting(int menuType) {
        if (sceneConfig.isSettingEnabled()){
            openSettingWithPwd(menuType);
        }
    }

    public void setSceneConfig(DualDisplayConfig sceneConfig) {
        this.sceneConfig = sceneConfig;
    }

    /**
     * Opens settings content into fl_setting only on the first call per fragment instance. Later
     * calls do nothing, because the content stays and only its container is shown or hidden.
     */
    public synchronized void showContainer(int visible) {
        if (!containerLoaded) {
            containerLoaded = true;
            SettingNavigator.openSettings(getActivity(), R.id.fl_setting, visible, MainFragment.class.getSimpleName());
        }
    }

    /**
     * Marks the container loaded so showContainer never opens settings afterwards. On every call
     * it then opens pad info for 0 and pad bind for any other value.
     */
    public synchronized void showContentFragment(int visible) {
        if (!containerLoaded) {
            containerLoaded = true;
        }
        if (visible == 0){
            SettingNavigator.openPadInfo(getActivity(), R.id.fl_setting, visible, MainFragment.class.getSimpleName());
        } else {
            SettingNavigator.openPadBind(getActivity(), R.id.fl_setting, visible, MainFragment.class.getSimpleName());
        }
    }

    /**
     * A non-empty stored password shows the verify dialog, and only a verified result enters
     * settings, always through enterSecondaryScreen. With no password, special devices go to pad
     * binding and all others go straight to settings. The MV background is visible while the
     * dialog is up and is hidden once a result arrives.
     */
    public final void openSettingWithPwd(int visible) {
        if (StringUtils4.isNotEmpty(KvStore.getInstance().getPreferences().getString("setting_device_pwd", ""))) {
            MvManager.getInstance().setBgVisible(true);
            if (passwordDialog == null) {
                passwordDialog = new PasswordVerifyDialog(getContext(), true, new PasswordVerifyDialog.VerifyCallback() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onPasswordSet(boolean isFixedPwd, String pwd) {

                    }

                    @Override
                    public void onVerifyResult(boolean verify) {
                        MvManager.getInstance().setBgVisible(false);
                        if (verify) {
                            enterSecondaryScreen(visible);
                        }
                    }
                }, deviceName);
            }
            // Close, switch and reset controls are hidden each time before the dialog shows.
            passwordDialog.setCloseVisible(false);
            passwordDialog.setSwitchVisible(false);
            passwordDialog.setResetVisible(false);
            passwordDialog.showDialog();
        } else {
            if (DeviceConfig.getPlatform().isSpecialDevice()){
                enterPadBindMode(visible);
            }else {
                enterSecondaryScreen(visible);
            }
        }
    }

    // 进入平板绑定设置页
    public final synchronized void enterPadBindMode(int visible) {
        // Setup runs only on the first entry: it opens pad info or pad bind content, flags setting
        // mode, and hides the three child fragments behind the container.
        if (!inSecondaryScreen) {
            showContentFragment(visible);
            inSecondaryScreen = true;
            ServiceLocator.getSettingService().setInSetting(true);
            settingContainer.setVisibility(View.VISIBLE);
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.hide(topFragment);
            ft.hide(logoFragment);
            ft.hide(containerFragment);
            ft.commit();
        }
        // Posted on every call, so observers of show_pad_bind_setting get each requested value
        // even when setup was skipped.
        MessageBus.getInstance()
                .with("show_pad_bind_setting", Integer.class)
                .postValue(visible);
    }

    // 进入设置页并隐藏主界面
    public final synchronized void enterSecondaryScreen(int visibility) {
        // Does nothing if settings are already open.
        if (!inSecondaryScreen) {
            if (!DeviceConfig.getPlatform().isSpecialDevice()) {
                deviceActiveTipsView.setVisibility(View.GONE);
            }
            if (callWaiterTipsView != null && !DeviceConfig.getPlatform().isSpecialDevice()) {
                callWaiterTipsView.setVisibility(View.GONE);
            }
            // Opens settings content on the first visit only; later visits reuse it.
            showContainer(visibility);
            inSecondaryScreen = true;
            // Posting true switches the wallpaper to its secondary background through the observer
            // registered in initListener.
            MessageBus.getInstance().with(sceneConfig.getSecondScreenKey(), Boolean.class).postValue(true);
            ServiceLocator.getSettingService().setInSetting(true);
            settingContainer.setVisibility(View.VISIBLE);
            // A secondary display with MV enabled is told it is no longer home before the MV view
            // is hidden.
            if (!sceneConfig.isMainScreen() && sceneConfig.isMvEnabled()) {
                MvManager.getInstance().setHome(false);
            }
            MvManager.getInstance().hideView();
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.hide(topFragment);
            ft.hide(logoFragment);
            ft.hide(containerFragment);
            ft.commit();
            // The loading dialog stays up until restoreContent dismisses it.
            LoadingDialog.getInstance().show(ResUtils.getString(R.string.main_secondary_screen_not_operable_setting));
        }
    }

    /**
     * Reverses enterSecondaryScreen and enterPadBindMode and does nothing when settings are not
     * open. On non-special devices, tips reappear only for an inactive device or an open room.
     * Whether the router is on HomeFragment decides the rest: on home, false is posted, so the
     * wallpaper returns to normal, and modules except call are re-enabled; elsewhere true is
     * posted and the secondary wallpaper stays.
     */
    public final void restoreContent(boolean mvDiaplay) {
        if (inSecondaryScreen) {
            if (!DeviceActiveManager.getInstance().isActive() && !DeviceConfig.getPlatform().isSpecialDevice()) {
                deviceActiveTipsView.setVisibility(View.VISIBLE);
            }
            if (!ServiceLocator.getErpService().isRoomClosed() && callWaiterTipsView != null && !DeviceConfig.getPlatform().isSpecialDevice()) {
                callWaiterTipsView.setVisibility(View.VISIBLE);
            }
            inSecondaryScreen = false;
            ServiceLocator.getSettingService().setInSetting(false);
            settingContainer.setVisibility(View.INVISIBLE);
            boolean isHome = navigatorRouter.isCurrentPage("/biz_home/home/HomeFragment");
            if (!sceneConfig.isMainScreen() && sceneConfig.isMvEnabled()) {
                MvManager.getInstance().setHome(isHome);
            }
            if (isHome) {
                ModuleSwitches.enableAllExceptCall(sceneConfig.getModuleVisibleKey());
            }

            MessageBus.getInstance().with(sceneConfig.getSecondScreenKey(), Boolean.class).postValue(!isHome);
            // MV returns only when asked; the pad-unbind path passes false.
            if (mvDiaplay)
                MvManager.getInstance().showAdapterView();
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.show(topFragment);
            ft.show(logoFragment);
            ft.show(containerFragment);
            ft.commit();
            topFragment.onFragmentReady();
            LoadingDialog.getInstance().dismiss();
        }
    }

    /**
     * Also makes this fragment the top bar's listener.
     */
    public final void initTopFragment(FragmentManager fragmentManager) {
        topFragment = (TopFragment) fragmentManager.findFragmentById(R.id.top_frg);
        topFragment.setListener(this);
    }

    public final void initLogoFragment(FragmentManager fragmentManager) {
        logoFragment = (LogoFragment) fragmentManager.findFragmentById(R.id.logo_frg);
    }


    /**
     * 初始化tips
     *
     * @param root
     */
    public final void initTipsViews(View root) {
        // Activate opens the scene switch menu with this fragment as the callback; the link opens
        // the trial song list.
        deviceActiveTipsView = root.findViewById(R.id.view_active_tips);
        deviceActiveTipsView.setOnLinkClickListener(new DeviceActiveTipsView.LinkClickListener() {
            @Override
            public void onActivateClick() {
                SceneModeManager.getInstance().showSceneSwitchMenu(getActivity(), MainFragment.this, false);
            }

            @Override
            public void onLinkClick() {
                navigatorRouter.navigateTo("/biz_home/home/TrailSongListFragment");
            }
        });
        callWaiterTipsView = root.findViewById(R.id.view_call_waiter_tips);
        callWaiterTipsView.setErpWaiterListener(MainFragment.this);
        //观察、试用版默认隐藏
        MessageBus.getInstance().with("START_TRIAL_MODE_COUNTDOWN", Boolean.class).observe(getViewLifecycleOwner(), newstate -> {
            // True shows the trial tips; false hides them and asks MvManager to refresh its
            // layout.
            if (newstate) {
                deviceActiveTipsView.setVisibility(View.VISIBLE);
            } else {
                deviceActiveTipsView.setVisibility(View.GONE);
                MvManager.getInstance().refreshLayout();
            }
        });
        // The call-waiter tips visibility follows the posted flag directly.
        MessageBus.getInstance().with("set_top_tip_visibility", Boolean.class).observe((LifecycleOwner) getContext(), visibility -> {
            AppLogger.debug("MainFragment", " SET_TOP_TIP_VISIBILITY  " + visibility);
            callWaiterTipsView.setVisibility(visibility ? View.VISIBLE : View.GONE);
        });

        // Only logs the value.
        MessageBus.getInstance().with("can_show_top_tip", Boolean.class).observe((LifecycleOwner) getContext(), canShow -> {
            AppLogger.debug("MainFragment", " CAN_SHOW_TOP_TIP  " + canShow);
        });
    }

    public final void initContainerFragment(FragmentManager fragmentManager) {
        containerFragment = (ContainerFragment) fragmentManager.findFragmentById(R.id.fl_content);
    }

    // 切换背景壁纸
    public final void setWallpaperState(Boolean isSecondScreen) {
        // Reads the stored index, which defaults to 0; true picks its secondary background and
        // false its normal one. It also serves as the observer for the second-screen key.
        int mainHomeBg = KvStore.getInstance().getPreferences().getInt("setting_device_wall_paper", 0);
        if (isSecondScreen) {
            getView().setBackgroundResource(WallPaperType.fromIndex(mainHomeBg).getSecondaryBgRes());
        } else {
            getView().setBackgroundResource(WallPaperType.fromIndex(mainHomeBg).getNormalBgRes());
        }
    }

    public void setDeviceName(String name) {
        this.deviceName = name;
    }

    @Override
    public void callError(String errorMsg) {
        AppLogger.info("MainFragment", "callError  " + errorMsg);
        // Shows the ERP error text in a DisplayNotifier together with deviceName.
        new DisplayNotifier(getContext(), errorMsg, deviceName).show();
    }

    public final void updateCallWaiterTips(boolean state, boolean isEnd) {
        // The state goes into a field that the posted runnable reads, so the runnable sees
        // whatever value the field holds when it runs.
        callWaiterActive = state;
        // The view updates below run on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callWaiterTipsView == null)
                    return;
                // With the room open, only the action state changes. With the room closed, an
                // ended call shows the end-of-session text and hides the tips, while an ongoing
                // one makes the tips visible.
                if (isEnd) {
                    if (!ServiceLocator.getErpService().isRoomClosed())
                        callWaiterTipsView.setActionTipsState(callWaiterActive);
                    else {
                        callWaiterTipsView.setContentTips(ResUtils.getString(R.string.main_sing_time_end));
                        callWaiterTipsView.setVisibility(View.GONE);
                    }
                } else {
                    if (!ServiceLocator.getErpService().isRoomClosed())
                        callWaiterTipsView.setActionTipsState(callWaiterActive);
                    else {
                        callWaiterTipsView.setVisibility(View.VISIBLE);
                        callWaiterTipsView.setActionTipsState(callWaiterActive);
                    }
                }
            }
        });
    }


    @Override
    public void onCloseRoomSwitch() {
        AppLogger.info("MainFragment", "onCloseRoomSwitch");
        // The tips view is null on special devices.
        if (callWaiterTipsView != null)
            callWaiterTipsView.setVisibility(View.GONE);
    }

    @Override
    public void onOpenErp() {
        if (callWaiterTipsView != null)
            callWaiterTipsView.setVisibility(View.GONE);
    }

    @Override
    public void onResult(boolean state) {
        AppLogger.info("MainFragment", "onResult  " + state);
        // Only a successful result updates the tips, as an active call that has not ended.
        if (state)
            updateCallWaiterTips(state, false);
    }

    @Override
    public void onCancelResult(boolean isCancel) {
        AppLogger.info("MainFragment", "onCancelResult  " + isCancel);
        // 如果取消成功更新提示文案
        if (isCancel)
            updateCallWaiterTips(!isCancel, true);
        else {
            // A failed cancel leaves the tips unchanged and shows a toast asking the user to
            // retry.
            ToastUtils.showMessage(getContext(), "取消呼叫失败，请等待片刻后重试");
        }
    }

    @Override
    public void onCloseErp(boolean isExpire) {
        final boolean isClose = isExpire;
        // Posted to the main thread because it touches views and popups.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Restores MV when enabled, then calls LKPopupWindow.dismissAllUnkeyed.
                if (sceneConfig.isMvEnabled()) {
                    MvManager.getInstance().showAdapterView();
                }
                LKPopupWindow.dismissAllUnkeyed();
                // Only an expired room is closed, and the router goes home unless settings are
                // open.
                if (isClose)
                    ServiceLocator.getErpService().closeRoom();
                AppLogger.info("MainFragment", "房台到期或即将到期");
                if (!ServiceLocator.getSettingService().isInSetting())
                    navigatorRouter.goHome();
                AppLogger.info("MainFragment", "onCloseErp");
                // Leaves the tips in the end-of-session state: visible, with the action state off
                // and the end text set.
                if (callWaiterTipsView != null) {
                    AppLogger.info("MainFragment", "onCloseErp");
                    callWaiterTipsView.setVisibility(View.VISIBLE);
                    callWaiterTipsView.setActionTipsState(false);
                    callWaiterTipsView.setContentTips(ResUtils.getString(R.string.main_sing_time_end));
                } else {
                    AppLogger.info("MainFragment", " callWaiterTipsView  == null");
                }

            }
        });
    }
}
