/*
 * Hosts the home screen. It looks up the main and player-controller fragments, wires navigation
 * into the nested NavHostFragment, and sends overlay views into one of three popup layers chosen
 * by their layout params. Touches drive a main-looper handler that counts down to the screen
 * saver, restarting a 30 second timer on each touch release and on resume. LiveEventBus observers
 * and AudioManager2 player callbacks update the buttons of controlView when it is set, and clicks
 * on those buttons go to a ControlDispatcher picked per click. Creation sends the user to the
 * launcher instead when the saved state belongs to a different process.
 */
package com.pelmezo.biz_main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.pelmezo.biz_main.databinding.MainBinding;
import com.pelmezo.biz_main.frg.MainFragment;
import com.pelmezo.biz_main.frg.PlayerControllerFragment;
import com.pelmezo.biz_main.frg.viewmodel.CommonActivityViewModel;
import com.pelmezo.ktv.ActivityStateManager;
import com.pelmezo.ktv.AudioManager2;
import com.pelmezo.ktv.ControlDispatcher;
import com.pelmezo.ktv.ControlPanel;
import com.pelmezo.ktv.ControlSource;
import com.pelmezo.ktv.LiveEventBus;
import com.pelmezo.ktv.DeviceConfig;
import com.pelmezo.ktv.DualDisplayConfig;
import com.pelmezo.ktv.Logger3;
import com.pelmezo.ktv.NavGraphBuilder;
import com.pelmezo.ktv.NavGraphConfig;
import com.pelmezo.ktv.NavigatorRouter;
import com.pelmezo.ktv.OverlayViewManager;
import com.pelmezo.ktv.PlayControlState;
import com.pelmezo.ktv.ProviderSelector;
import com.pelmezo.ktv.ScreenSaverManager;
import com.pelmezo.ktv.TrackListener;
import com.pelmezo.ktv.UiThreadUtils;
import com.pelmezo.ktv.XuAnMuManager;
import com.pelmezo.ktv.thunderndk.thunderapi.TDNativeCommonListener;
import com.pelmezo.lib_base.base.activity.BaseActivity;
import com.pelmezo.lib_base.base.view.pop.LKPopupWindow;
import com.pelmezo.player.video.TrackType;

/**
 * 首页界面 Base
 */
public class BaseHomeActivity extends BaseActivity<CommonActivityViewModel, MainBinding> implements
        OverlayViewManager, View.OnClickListener, TrackListener {
    public MainFragment mainFragment;
    public PlayerControllerFragment playerControllerFragment;
    public View controlView;

    /**
     * Maps message codes to screen-saver calls: 1 calls onHide and is posted 30000 ms after a
     * touch release, 2 calls hide and is posted at once on touch down. Returning true marks each
     * message as handled.
     */
    public final Handler.Callback messageCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    ScreenSaverManager.getInstance().onHide();
                    break;
                case 2:
                    ScreenSaverManager.getInstance().hide();
                    break;
            }
            return true;
        }
    };

    /**
     * Bound to the main looper so the screen-saver calls run on the UI thread; the touch methods
     * clear all its queued messages before posting a new one.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), messageCallback) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Params that are not FrameLayout.LayoutParams are dropped without adding the view. Plain
     * FrameLayout params go to popupLayer; OverlayLayoutParams choose a layer by their flags, with
     * interactive checked first, so interactive=true and visibleOnTop=true lands in
     * popRtoPushLayer, and visibleOnTop=true alone lands in popupLayerTop.
     */
    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        Logger3.verbose("BaseHomeActivity", "addView");
        if (!(params instanceof FrameLayout.LayoutParams)) {
            return;
        }
        boolean visibleOnTop = false;
        boolean interactive = false;
        if (params instanceof OverlayLayoutParams) {
            OverlayLayoutParams lp = (OverlayLayoutParams) params;
            visibleOnTop = lp.visibleOnTop;
            interactive = lp.interactive;
        }
        if (interactive) {
            binding.popRtoPushLayer.addView(child, params);
        } else if (visibleOnTop) {
            binding.popupLayerTop.addView(child, params);
        } else {
            binding.popupLayer.addView(child, params);
        }
    }

    /**
     * Detaches the view from whichever ViewGroup holds it, so it works for any of the three
     * layers; a view with no parent is left as it is.
     */
    @Override
    public void removeView(View child) {
        ViewParent viewParent = child.getParent();
        Logger3.verbose("BaseHomeActivity", "removeView: viewParent = " + viewParent);
        if (viewParent != null && viewParent instanceof ViewGroup) {
            ((ViewGroup) viewParent).removeView(child);
        }
    }

    /**
     * Applies the new params and asks for a layout pass so the change takes effect on screen.
     */
    @Override
    public void updateViewLayout(View view, ViewGroup.LayoutParams params) {
        view.setLayoutParams(params);
        view.requestLayout();
    }

    /**
     * Both handled cases still fall through to super, so the touch is delivered normally.
     * ACTION_DOWN is the first finger down and ACTION_UP the last finger up; other actions only
     * pass through.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onUserTouchDown();
                Logger3.verbose("BaseHomeActivity", " dispatchTouchEvent  MotionEvent.ACTION_DOWN ");
                break;
            case MotionEvent.ACTION_UP:
                // Tags the control source of the touch: VOD on regular devices, PHONE on devices
                // the platform reports as special.
                if (!DeviceConfig.getPlatform().isSpecialDevice()) {
                    ControlPanel.getInstance().setSource(ControlSource.VOD);
                } else {
                    ControlPanel.getInstance().setSource(ControlSource.PHONE);
                }
                onUserTouchUp();
                Logger3.verbose("BaseHomeActivity", " dispatchTouchEvent  MotionEvent.ACTION_UP ");
                break;

        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Cancels any pending countdown and posts message 2, so ScreenSaverManager.hide runs right
     * away while the user is touching.
     */
    public final void onUserTouchDown() {
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessage(2);
    }

    /**
     * Clearing first means only the latest release counts: message 1 fires 30000 ms after the
     * final touch release, and a touch down in between cancels it.
     */
    public void onUserTouchUp() {
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessageDelayed(1, 30000);
    }

    /**
     * Requires the layout to hold main_fl_content and play_controller fragments of the cast types,
     * and the main fragment's container to hold nav_fragment; otherwise the casts or lookups fail.
     * The router is initialised with the controller and graph config before the graph is built
     * from that same config, and home navigation happens only once the graph exists.
     */
    @Override
    public void initView() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_fl_content);
        mainFragment = (MainFragment) fragment;
        Fragment playerControllerFragment = getSupportFragmentManager().findFragmentById(R.id.play_controller);
        this.playerControllerFragment = (PlayerControllerFragment) playerControllerFragment;
        NavHostFragment navFragment = ((NavHostFragment) mainFragment.getContainerFragment()
                .getChildFragmentManager().findFragmentById(R.id.nav_fragment));
        NavController navController = navFragment.getNavController();
        FragmentManager fragmentManager = navFragment.getChildFragmentManager();
        NavGraphConfig navGraphConfig = new NavGraphConfig();
        navigatorRouter.init(navController, fragmentManager, navGraphConfig);
        NavGraphBuilder.buildNavGraph(this, fragmentManager, navController, navFragment.getId(), navGraphConfig);
        mainFragment.getContainerFragment().navigateToHome();
        mainFragment.setNavigatorRouter(navigatorRouter);
        mainFragment.setSceneConfig(dualDisplayConfig);
        mainFragment.setDeviceName(logTag);
        this.playerControllerFragment.setMenuCallback(mainFragment);
        // The vertical MV background observer is registered only when the config reports both play
        // control and a vertical MV background.
        if (dualDisplayConfig.hasPlayControl() && dualDisplayConfig.hasVerticalMvBackground()) {
            LiveEventBus.getInstance().with("is_show_vertical_mv_bg", Integer.class)
                    .observe(this, new Observer<Integer>() {
                        @Override
                        public void onChanged(Integer integer) {
                            // A value of -1 shows the full vertical background and calls
                            // LKPopupWindow.dismissAll for this activity's log tag. Any other
                            // value sets the background to INVISIBLE, which keeps its layout
                            // space.
                            if (integer == -1) {
                                ((MainBinding) getActivityBinding(BaseHomeActivity.this)).clVerticalFullBg.setVisibility(View.VISIBLE);
                                LKPopupWindow.dismissAll(BaseHomeActivity.this.getLogTag());
                            } else {
                                ((MainBinding) getActivityBindingCopy(BaseHomeActivity.this)).clVerticalFullBg.setVisibility(View.INVISIBLE);
                            }
                        }
                    });
        }
        LiveEventBus.getInstance().with("hide_play_control_view", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hide) {
                // true makes the volume control and controlView VISIBLE, false makes both
                // INVISIBLE; controlView may still be null, hence the checks.
                if (hide) {
                    getPlayerControllerFragmentOf(BaseHomeActivity.this).setVolumeVisibility(View.VISIBLE);
                    if (controlView != null) {
                        controlView.setVisibility(View.VISIBLE);
                    }
                } else {
                    getPlayerControllerFragmentOf(BaseHomeActivity.this).setVolumeVisibility(View.INVISIBLE);
                    if (controlView != null) {
                        controlView.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        LiveEventBus.getInstance().with("play_control_enable", PlayControlState.class).observe(this, new Observer<PlayControlState>() {
            @Override
            public void onChanged(PlayControlState playControlState) {
                // Ignored when the config has no play control. Each field that is null leaves its
                // buttons unchanged: cut-song drives the next buttons, play/pause the play
                // buttons, and replay the replay buttons.
                if (getPlaybackControllerOf(BaseHomeActivity.this).hasPlayControl()) {
                    if (playControlState.getCutSongEnabled() != null) {
                        setPlayButtonEnabledFor(BaseHomeActivity.this, playControlState.getCutSongEnabled());
                    }
                    if (playControlState.getPlayPauseEnabled() != null) {
                        setPlayStateEnabledFor(BaseHomeActivity.this, playControlState.getPlayPauseEnabled());
                    }
                    if (playControlState.getReplayEnabled() != null) {
                        setReplayEnabledFor(BaseHomeActivity.this, playControlState.getReplayEnabled());
                    }
                }
            }
        });
        AudioManager2.getInstance().addPlayerListener(BaseHomeActivity.this);
    }

    @Override
    public CommonActivityViewModel createViewModel() {
        return new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(CommonActivityViewModel.class);
    }

    @Override
    public void initData() {
        AudioManager2.getInstance().addPlayerListener(this);
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.main;
    }

    /**
     * A click is dropped when UiThreadUtils.isThrottled(300) reports true. The dispatcher is
     * selected again on every click. Clicks on bottom_control_layout itself do nothing.
     */
    @Override
    public void onClick(View view) {
        if (UiThreadUtils.isThrottled(300)) {
            return;
        }
        ControlDispatcher controlDispatcher = ProviderSelector.select();
        int id = view.getId();
        if (id != R.id.bottom_control_layout) {
            if (id == R.id.iv_play_bg) {
                // The selected state of iv_play mirrors the playing flag set in
                // onVisibilityChanged, so the dispatcher is told whether playback is on when it
                // toggles.
                controlDispatcher.togglePlayPause(controlView.findViewById(R.id.iv_play).isSelected());
            } else if (id == R.id.iv_replay_bg) {
                controlDispatcher.replay();
            } else if (id == R.id.iv_next_bg) {
                controlDispatcher.next();
            }
        }
    }

    /**
     * Like the replay and play setters below, this enables the icon and its background together so
     * both look and react the same, and does nothing until controlView is set.
     */
    public final void setNextButtonEnabled(boolean enabled) {
        if (controlView != null) {
            controlView.findViewById(R.id.iv_next).setEnabled(enabled);
            controlView.findViewById(R.id.iv_next_bg).setEnabled(enabled);
        }
    }

    public final void setReplayButtonEnabled(boolean enabled) {
        if (controlView != null) {
            controlView.findViewById(R.id.iv_replay).setEnabled(enabled);
            controlView.findViewById(R.id.iv_replay_bg).setEnabled(enabled);
        }
    }

    public final void setPlayButtonEnabled(boolean enabled) {
        if (controlView != null) {
            controlView.findViewById(R.id.iv_play).setEnabled(enabled);
            controlView.findViewById(R.id.iv_play_bg).setEnabled(enabled);
        }
    }

    @Override
    public void onTrackChanged(TrackType type) {
    }

    @Override
    public void onEnabledChanged(boolean enabled) {

    }

    /**
     * Stores the playing flag as the selected state of iv_play, which onClick reads back when
     * toggling play and pause.
     */
    @Override
    public void onVisibilityChanged(boolean isPlaying) {
        if (controlView != null) {
            controlView.findViewById(R.id.iv_play).setSelected(isPlaying);
        }
    }

    /**
     * Compares the process id saved under the package-name key with the running process. On a
     * mismatch the activity finishes and the launcher is started instead.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // A bundle without that key yields 0, which never matches the id of the running
            // process, so it takes the restart path.
            int processPid = savedInstanceState.getInt(getPackageName(), 0);
            if (processPid != android.os.Process.myPid()) {
                callSuperOnCreate(savedInstanceState);
                Logger3.info("BaseHomeActivity", "processPid = " + processPid + " onCreate finish " + savedInstanceState);
                // The activity is finished first. The launcher then starts as a new task with the
                // app_exception extra, clearing the current task, and the return skips the normal
                // setup below.
                finish();
                try {
                    Intent mainIntent;
                    mainIntent = new Intent(getApplicationContext(),
                            Class.forName("com.syrilor.biz_launcher.LauncherActivity"));
                    mainIntent.putExtra("app_exception", "The app is reclaimed and started abnormally. Procedure");
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(mainIntent);
                } catch (ClassNotFoundException e) {
                    // If the launcher class cannot be loaded, only the stack trace is printed, and
                    // the activity stays finished.
                    e.printStackTrace();
                }
                return;
            } else {
                Logger3.info("BaseHomeActivity", " onCreate no  finish " + processPid);
            }
        }
        // Assigned before super.onCreate so the router already exists for anything the base class
        // runs during creation.
        navigatorRouter = new NavigatorRouter();
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Registering under logTag pairs with the unregister in onStop. Each resume also starts the
     * screen-saver countdown, as if a touch had just ended.
     */
    @Override
    public void onResume() {
        super.onResume();
        ActivityStateManager.getInstance().register(logTag, BaseHomeActivity.this);
        onUserTouchUp();
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger3.verbose("BaseHomeActivity", "onPause: ");
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger3.verbose("BaseHomeActivity", "onStop: ");
        ActivityStateManager.getInstance().unregister(BaseHomeActivity.this);
    }

    /**
     * Pending timer messages are cleared first so no screen-saver call runs after the activity is
     * gone. Listeners and XuAnMuManager are then released before the base teardown.
     */
    @Override
    public void onDestroy() {
        Logger3.verbose("BaseHomeActivity", "onDestroy");
        handler.removeCallbacksAndMessages(null);
        TDNativeCommonListener.getInstance().releaseListener();
        AudioManager2.getInstance().removePlayerListener(this);
        XuAnMuManager.getInstance().close();
        super.onDestroy();
    }

    /**
     * These static helpers let the anonymous observers reach instance members. This one drives the
     * next buttons, and setPlayStateEnabledFor drives the play buttons.
     */
    public static void setPlayButtonEnabledFor(BaseHomeActivity activity, boolean z) {
        activity.setNextButtonEnabled(z);
    }

    public static void setPlayStateEnabledFor(BaseHomeActivity activity, boolean z) {
        activity.setPlayButtonEnabled(z);
    }

    public static void setReplayEnabledFor(BaseHomeActivity activity, boolean z) {
        activity.setReplayButtonEnabled(z);
    }

    /**
     * Both binding accessors return the same binding instance.
     */
    public static ViewDataBinding getActivityBinding(BaseHomeActivity baseHomeActivity) {
        return baseHomeActivity.binding;
    }

    public static ViewDataBinding getActivityBindingCopy(BaseHomeActivity baseHomeActivity) {
        return baseHomeActivity.binding;
    }

    public static PlayerControllerFragment getPlayerControllerFragmentOf(BaseHomeActivity baseHomeActivity) {
        return baseHomeActivity.playerControllerFragment;
    }

    public static DualDisplayConfig getPlaybackControllerOf(BaseHomeActivity baseHomeActivity) {
        return baseHomeActivity.dualDisplayConfig;
    }

}
