/*
 * Drives a home-screen panel with two tabs, sound effects and lights, that share one horizontal
 * RecyclerView and swap its adapter and size when the RadioGroup changes. initView builds the
 * adapters, looks up the center-control service and registers listeners and event-bus observers.
 * initData then fills the light list and wires the tab handlers, so initView must run before it.
 * Clicks go to the play service, LightCodeManager, the control panel and, on special devices, the
 * view model. External callbacks for tone, light type and errors post their UI updates back to the
 * views, and onDestroy removes the three listeners that initView added.
 */
package com.pelmezo.biz_home;

import android.animation.Animator;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syrilor.ktv.router.arouter.ICenterControlService;
import com.syrilor.lib_common.feature.light.SpaceLightAdapter;
import com.pelmezo.biz_home.adapter.SpaceTuneAdapter;
import com.pelmezo.biz_home.databinding.HomeFragmentSpaceBinding;
import com.pelmezo.biz_home.viewmodel.SpaceViewModel;
import com.pelmezo.ktv.ExecutorProvider;
import com.pelmezo.ktv.AudioManager2;
import com.pelmezo.ktv.ModuleSwitches;
import com.pelmezo.ktv.DeviceConfig;
import com.pelmezo.ktv.PadConfig;
import com.pelmezo.ktv.PlayerClientManager;
import com.pelmezo.ktv.DisplayUtils;
import com.pelmezo.ktv.LiveEventBus;
import com.pelmezo.ktv.CmdlineProxyClient;
import com.pelmezo.ktv.AudioChangeListener;
import com.pelmezo.ktv.TokenInfo;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.ViewLayoutUtils;
import com.pelmezo.ktv.TuneItem;
import com.pelmezo.ktv.AppContext;
import com.pelmezo.ktv.OrderSongObserver;
import com.pelmezo.ktv.UiThreadUtils;
import com.pelmezo.ktv.DensityUtils;
import com.pelmezo.ktv.ControlPanel;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.ToneChangeListener;
import com.pelmezo.ktv.PlayErrorCallback;
import com.pelmezo.ktv.LightCodeManager;
import com.pelmezo.ktv.DeviceProfile;
import com.pelmezo.lib_base.base.fragment.BaseContentFragment;
import com.pelmezo.lib_base.base.recylerview.decoration.SpaceItemDecoration;
import com.pelmezo.lib_base.base.view.pop.LKPopupWindow;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as the click handler for its own buttons and as a listener for audio, ordered-song, tone
 * and play-error events. Several of those callbacks are left empty.
 */
public class SpaceFragment extends BaseContentFragment<SpaceViewModel, HomeFragmentSpaceBinding>
        implements View.OnClickListener, AudioChangeListener , OrderSongObserver, ToneChangeListener, PlayErrorCallback {

    public static final String TAG = "SpaceFragment";
    /**
     * Tracks the active tab: 0 for effects and 1 for lights. It decides whether switching back to
     * effects has to animate the background.
     */
    public int mCurrentIndex = 0;
    public SpaceLightAdapter mLightAdapter;
    public SpaceTuneAdapter mTuneAdapter;
    public List<TokenInfo> mLightInfos;
    public ICenterControlService mCenterControlService;
    public static final String AUTO_LIGHT = "自动";
    /**
     * Read from isAutoLightEnabled in initData. It decides whether picking a fixed light also turns the
     * automatic lights off.
     */
    public boolean autoLightMode = true;
    public String mLightName = "";

    @Override
    public SpaceViewModel getViewModel() {
        return new ViewModelProvider(SpaceFragment.this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(SpaceViewModel.class);

    }


    @Override
    public int getLayoutViewId() {
        return R.layout.home_fragment_space;
    }

    @Override
    public void initData() {
        mViewModel.loadSoundEffects();
        if(mCenterControlService.isLightsOffMode()){
            mBinding.rbLight.setVisibility(View.GONE);
        }else{
            mBinding.rbLight.setVisibility(View.VISIBLE);
        }
        mLightInfos = LightCodeManager.getInstance().getLights();
        autoLightMode = mCenterControlService.isAutoLightEnabled();
        TokenInfo tokenInfo = LightCodeManager.getInstance().getCurrentLight(mLightInfos);
        mLightAdapter.setList(mLightInfos);
        // Wraps the current light's code into the list's range, so code 7 with 5 lights selects
        // position 2. The list must not be empty.
        mLightAdapter.setSelectPosition(tokenInfo.getCode() % mLightInfos.size());
        // Runs after mLightAdapter and mCenterControlService exist, because initListener attaches
        // handlers to them.
        initListener();
        mBinding.clFunction.setVisibility(View.VISIBLE);
        if (mDualDisplayConfig.isDualDisplay()) {
            // Widths and heights in LayoutParams are raw pixels: 662x198 on dual display and
            // 800x168 otherwise. The tab handler repeats the same pair.
            setBlurViewLayout(662, 198);
        } else {
            setBlurViewLayout(800, 168);
        }
    }


    @Override
    public void initView() {
        LKPopupWindow.dismissAll(WINDOW_MANAGER_TAG);
        // Adjusts tab backgrounds and margins before the adapters are created. It only touches
        // binding views.
        adapterDeal();
        mBinding.rvEffect.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        mBinding.rvEffect.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(getContext(), 26), mDualDisplayConfig.isDualDisplay(), true, false));
        AppLogger.info(TAG, "  enableAudioEQ " + CmdlineProxyClient.isShellAvailable());
        AudioManager2.getInstance().addVolumeListener(this);
        // Created here rather than in initData because initLightChangeListener and initData both
        // read mLightAdapter and mCenterControlService.
        mLightAdapter = new SpaceLightAdapter(R.layout.common_light_item);
        mCenterControlService = ServiceLocator.getCenterControlService();
        initLightChangeListener();
        mTuneAdapter = new SpaceTuneAdapter(R.layout.space_tune_item);
        mTuneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TuneItem tuneId = (TuneItem) adapter.getItem(position);
                // A tapped tune goes to the play service. Special devices also pass it through the
                // view model.
                ServiceLocator.getPlayService().setSoundEffect(tuneId);
                if (DeviceConfig.getPlatform().isSpecialDevice()) {
                    mViewModel.applySoundEffect(tuneId);
                }
            }
        });
        mBinding.rvEffect.setAdapter(mTuneAdapter);
        // Observed with the fragment as owner, while the event-bus observers use the view
        // lifecycle. Each change replaces the effect adapter's whole list.
        mViewModel.effects.observe(this, new Observer<List<TuneItem>>() {
            @Override
            public void onChanged(List<TuneItem> soundEffects) {
                mTuneAdapter.setList(soundEffects);
            }
        });

        // Registered together with the play error callback and the volume listener above;
        // onDestroy removes all three.
        LightCodeManager.getInstance().addListener(this);
        ServiceLocator.getPlayService().addErrorCallback(this);
        LiveEventBus.get().with("refresh_devices_binded_state", Boolean.class).observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isDevicesBinded) {
                initDevicesFunc();
            }
        });

        // Sets the initial breath-screen state; the bound-state event then refreshes it on later
        // changes.
        initDevicesFunc();
    }

    /**
     * Shows the breath-screen control only on the lights tab, only when bound VOD info exists and
     * only when the display supports it. Every other case uses INVISIBLE, so the control keeps its
     * layout space.
     */
    private void initDevicesFunc() {
        if(mBinding.rgSpace.getCheckedRadioButtonId() == R.id.rb_effect){
            mBinding.clBreathScreen.setVisibility(View.INVISIBLE);
        }else if(PadConfig.getInstance().getBindedVodInfo() != null){
            if (DisplayUtils.isBreathScreenSupported()) {
                mBinding.clBreathScreen.setVisibility(View.VISIBLE);
            } else {
                mBinding.clBreathScreen.setVisibility(View.INVISIBLE);
            }

            if (DisplayUtils.isBreathScreenSupported()) {
                // The icon shows the open state whenever the breath screen is on.
                boolean isOpen = ServiceLocator.getCenterControlService().isBreathScreenOn();
                mBinding.ivBreathScreen.setImageResource(isOpen ? R.drawable.space_ic_breath_light_open : R.drawable.space_ic_breath_light_close);
            }
        }else{
            mBinding.clBreathScreen.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Resets module switches for the display this fragment is attached to, before any view
        // exists.
        ModuleSwitches.resetAllSwitches(mDualDisplayConfig.getCurrentDisplay());
    }

    private void initLightChangeListener() {
        // These observers are bound to the fragment's view lifecycle.
        LiveEventBus.get().with("refresh_space_light_count", Boolean.class).observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                // While the lights are set to off, the light tab is hidden and the effect tab is
                // forced.
                if(mCenterControlService.isLightsOffMode()){
                    mBinding.rbLight.setVisibility(View.GONE);
                    mBinding.rgSpace.check(R.id.rb_effect);
                }else{
                    mBinding.rbLight.setVisibility(View.VISIBLE);
                    // Reads the old selection before the list is replaced, so it can be checked
                    // against the new size.
                    int selectPosition = mLightAdapter.getSelectPosition();
                    mLightInfos = LightCodeManager.getInstance().getLights();
                    mLightAdapter.setList(mLightInfos);
                    // If the old selection is past the new list's end, for example position 5 with
                    // 4 lights (last index 3), the selection falls back to position 1 and that
                    // label is sent with flag true. This path needs at least two lights.
                    if(selectPosition > mLightInfos.size() - 1){
                        mLightAdapter.setSelectPosition(1);
                        String lightName = mLightInfos.get(1).getLabel();
                        mCenterControlService.setLightEffect(lightName,true);
                    }
                }
            }
        });
        LiveEventBus.get().with("control_code_refresh_space_ui", Integer.class).observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer select) {
                // Events are ignored while the lights are set to off.
                if(mCenterControlService.isLightsOffMode()){
                }else{
                    List<TokenInfo> infos = LightCodeManager.getInstance().getLights();
                    // Out-of-range indexes at or beyond the size are dropped. Valid ones update
                    // the selection and store the label with flag false, unsent: the voice
                    // command that posts this event sends the light itself.
                    if(select < infos.size()){
                        mLightAdapter.setSelectPosition(select);
                        String lightName = infos.get(select).getLabel();
                        mCenterControlService.setLightEffect(lightName,false);
                    }
                }
            }
        });

        LiveEventBus.get().with("refresh_screen_light_state", Boolean.class).observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isOpen) {
                // Only swaps the icon; the breath screen itself is not toggled here.
                if (isOpen) {
                    mBinding.ivBreathScreen.setImageResource(R.drawable.space_ic_breath_light_open);
                } else {
                    mBinding.ivBreathScreen.setImageResource(R.drawable.space_ic_breath_light_close);
                }
            }
        });
    }

    private void initListener() {
        // Seeds the title with the current tone value; onToneChanged keeps it current after that.
        int currentEffectTone = PlayerClientManager.getInstance().getTone();
        mBinding.tvTitle.setText(String.valueOf(currentEffectTone));
        mBinding.tvBack.setOnClickListener(this);
        mBinding.btnTuneAdd.setOnClickListener(this);
        mBinding.btnTuneMinus.setOnClickListener(this);
        mBinding.ivBreathScreen.setOnClickListener(this);
        mLightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TokenInfo tokenInfo = (TokenInfo) adapter.getItem(position);
                // The match against AUTO_LIGHT uses getValue, while the event-bus handlers use
                // getLabel for the name they send.
                String lightName = tokenInfo.getValue();
                mLightName = lightName;
                // Choosing auto turns automatic lights on. Choosing another light turns them off only
                // when autoLightMode was set in initData.
                if(lightName.equals(AUTO_LIGHT)){
                    mCenterControlService.setAutoLightEnabled(true);
                }else {
                    if(autoLightMode) {
                        mCenterControlService.setAutoLightEnabled(false);
                    }
                }
                // The order is: store the selection with LightCodeManager, mirror it to the view
                // model on special devices, then send the light's com code to the control panel.
                LightCodeManager.getInstance().selectLight(tokenInfo.getCode(), true);
                if (DeviceConfig.getPlatform().isSpecialDevice()) {
                    mViewModel.selectLight(tokenInfo.getCode());
                }
                ControlPanel.getInstance().getAction().lightChange(LightCodeManager.getInstance().getComCode(tokenInfo));
            }
        });
        mBinding.ivFix.setBackgroundResource(R.drawable.space_mv);
        // Checked before the change listener is attached, so this first selection does not run the
        // tab-switch handler.
        mBinding.rgSpace.check(R.id.rb_effect);
        mBinding.rgSpace.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_effect) {
                    mBinding.clFunction.setVisibility(View.VISIBLE);
                    if (mDualDisplayConfig.isDualDisplay()) {
                        setBlurViewLayout(662, 198);
                    } else {
                        setBlurViewLayout(800, 168);
                    }
                    // Both tabs reuse rvEffect: effects use full height at 354dp wide, lights use
                    // wrap-content height at 632dp wide. The params object is edited in place, so
                    // the new size applies on the next layout pass.
                    mBinding.rvEffect.setAdapter(mTuneAdapter);
                    ViewGroup.LayoutParams params = mBinding.rvEffect.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.width = DensityUtils.dp2px(AppContext.getContext(), 354);
                    mBinding.gpTune.setVisibility(View.VISIBLE);
                    initDevicesFunc();
                    mBinding.tvBack.setText(R.string.space_effect);
                    // Only animates when coming back from the lights tab. A repeated effects check
                    // leaves the background where it is.
                    if (mCurrentIndex != 0) {
                        mBinding.ivBg.animate().translationY(0f).setDuration(500).setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }
                        }).start();
                    }
                    mCurrentIndex = 0;
                } else if (checkedId == R.id.rb_light) {
                    mBinding.clFunction.setVisibility(View.VISIBLE);
                    if (mDualDisplayConfig.isDualDisplay()) {
                        setBlurViewLayout(662, 198);
                    } else {
                        setBlurViewLayout(800, 168);
                    }
                    mBinding.rvEffect.setAdapter(mLightAdapter);
                    ViewGroup.LayoutParams params = mBinding.rvEffect.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.width = DensityUtils.dp2px(AppContext.getContext(), 632);
                    mBinding.gpTune.setVisibility(View.GONE);
                    initDevicesFunc();
                    mBinding.tvBack.setText(R.string.space_light_mode);
                    mCurrentIndex = 1;
                    mBinding.ivFix.setVisibility(View.GONE);
                    // Slides the background down 270 pixels over 500 ms. Returning to effects
                    // slides it back to 0.
                    mBinding.ivBg.animate().translationY(270f).setDuration(500).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }).start();
                }
            }
        });
    }


    @Override
    public boolean isSpendEvent() {
        return true;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_tune_minus) {
            ServiceLocator.getPlayService().toneDown();
        } else if (id == R.id.btn_tune_add) {
            ServiceLocator.getPlayService().toneUp();
        } else if (id == R.id.tv_back) {
            // A second tap inside the 300 ms throttle window is logged and ignored, so back() is
            // not called twice.
            if (UiThreadUtils.isThrottled(300)) {
                AppLogger.info(TAG, " fastClick  ");
                return;
            }
            back();
        } else if (id == R.id.iv_breath_screen) {
            // Toggles the breath light to the opposite of its current state. In sync mode,
            // the current light code is re-read and sent to the view model.
            boolean isOpen = ServiceLocator.getCenterControlService().isBreathScreenOn();
            ServiceLocator.getCenterControlService().setBreathScreenOn(!isOpen);
            if (DeviceConfig.getPlatform().isSpecialDevice()) {
                // Re-reads the lights and the current light, so the view model gets the light code
                // that is in force after the toggle.
                mLightInfos = LightCodeManager.getInstance().getLights();
                TokenInfo tokenInfo = LightCodeManager.getInstance().getCurrentLight(mLightInfos);
                mViewModel.selectLight(tokenInfo.getCode());
            }
        }
    }

    public void adapterDeal(){
        // Applies only to the type-two device profile on a single display; every other setup keeps
        // the layout defaults.
        if (!DeviceProfile.getInstance().isTypeTwo() || mDualDisplayConfig.isDualDisplay()){
            return;
        }
        mBinding.rbLight.setBackgroundResource(R.drawable.a40_space_top_selector);
        mBinding.rbEffect.setBackgroundResource(R.drawable.a40_space_top_selector);
        ViewGroup.LayoutParams lp = mBinding.clFunction.getLayoutParams();
        // The bottom margin is only set when clFunction sits inside a ConstraintLayout. It is
        // 125dp converted to pixels.
        if (lp instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) lp;
            params.bottomMargin = DensityUtils.dp2px(AppContext.getContext(), 125);
            ViewLayoutUtils.setLayoutParams(mBinding.clFunction, params);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: ");
        // Unregisters the listeners added in initView, so the singletons stop calling into a
        // destroyed fragment.
        AudioManager2.getInstance().removeVolumeListener(this);
        LightCodeManager.getInstance().removeListener(this);
        ServiceLocator.getPlayService().removeErrorCallback(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onMusicVolChanged(int vol) {
    }

    @Override
    public void onMicVolChanged(boolean open, int vol) {
    }

    public void onToneStatusChanged(boolean open) {
    }

    public void onChannelStatusChanged(boolean open) {
    }

    public void onPlayPauseEnableChanged(boolean enable) {
    }

    @Override
    public void onLightTypeChange(int type) {
        // A null adapter means initView has not run yet, so the event is dropped.
        if (mLightAdapter != null) {
            // Posted to the root view so the adapter change runs on the UI thread. The type value
            // is used as the selection position without any range check.
            mBinding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    mLightAdapter.setSelectPosition(type);
                }
            });
        }
    }

    @Override
    public void onToneTypeChange(TuneItem tuneItem) {
        if (mTuneAdapter != null) {
            // Reloads the effects. The observer in initView then pushes the new list into
            // mTuneAdapter.
            mViewModel.loadSoundEffects();
        }
    }

    @Override
    public void onToneChanged(int delta) {
        // Posted so the title text changes on the UI thread. The value shown replaces the tone
        // that initListener displayed.
        mBinding.tvTitle.post(new Runnable() {
            @Override
            public void run() {
                mBinding.tvTitle.setText(String.valueOf(delta));
            }
        });
    }
    /**
     * Sets the blur view's size in pixels; setLayoutParams then requests a new layout.
     */
    public void setBlurViewLayout(int width, int height) {
        ViewGroup.LayoutParams layoutParams = mBinding.blurView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        mBinding.blurView.setLayoutParams(layoutParams);
    }
}
