/*
 * Base activity that puts the window into full-screen immersive mode, forces landscape on special
 * devices, keeps the soft keyboard hidden and registers itself with ActivityRegistry. It then
 * builds the view model and the layout binding before calling the subclass's initView and
 * initData, in that order. Subclasses supply the layout id and the view model. Fragments read the
 * router, the display config and the log tag from it when they attach.
 */
package com.pelmezo.lib_base.base.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.ktv.ActivityRegistry;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.DeviceConfig;
import com.pelmezo.ktv.DualDisplayConfig;
import com.pelmezo.ktv.NavigatorRouter;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

/**
 * 基类activity
 */
public abstract class BaseActivity<VM extends BaseViewModel, VB extends ViewDataBinding> extends AppCompatActivity implements ActivityRegistry.ActivityCloseListener {
  //viewModel实例
  public VM viewModel;
  /**
   * Assigned by DataBindingUtil.setContentView in onCreate, so it is null until then; initView is
   * the first hook where it can be used.
   */
  public VB binding;
  /**
   * Fragments copy this value in onAttach, so a value set after a fragment has attached does not
   * reach that fragment.
   */
  public NavigatorRouter navigatorRouter;
  public DualDisplayConfig dualDisplayConfig;
  public String logTag = "BaseActivity";

  /**
   * Calls AppCompatActivity.onCreate directly and skips the window, registry and binding setup in
   * this class's onCreate.
   */
  public void callSuperOnCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onCloseRequested(boolean autoExit) {
    // Finishes the activity whether autoExit is true or false.
    finish();
  }


  public String getLogTag() {
    return logTag;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    //隐藏系统栏，进入沉浸模式
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      // On Lollipop and later, sticky immersive mode keeps both bars hidden and a swipe shows them
      // only briefly. The layout flags let content sit under the bars, so it does not shift when
      // they appear.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
      } else { // Pre-Lollipop
        View decorView = getWindow().getDecorView();
        // Between Jelly Bean and Lollipop only the status bar is hidden; below Jelly Bean no flags
        // are set.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
      }
    }
    if (DeviceConfig.getPlatform().isSpecialDevice()) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
    //隐藏软键盘，避免把view顶上去
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    // Registration happens before the content is set and is undone in onDestroy, so the registry
    // can close this activity for its whole life.
    ActivityRegistry.getInstance().register(this);
    // The view model is created before the binding and before initView, so initView can hand it to
    // the binding.
    viewModel = createViewModel();
    binding = DataBindingUtil.setContentView(this, getLayoutViewId());
    initView();
    initData();
  }

  public abstract int getLayoutViewId();

  public abstract VM createViewModel();

  public abstract void initView();

  public abstract void initData();

  @Override
  public void onDestroy() {
    super.onDestroy();
    ActivityRegistry.getInstance().unregister(this);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    AppLogger.debug("BaseActivity", "onKeyDown keyCode:" + keyCode);
    switch (keyCode) {
      case KeyEvent.KEYCODE_BACK:
        // Returning true consumes the back key, so the default handling never finishes the
        // activity; every other key goes to the superclass.
        return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  public DualDisplayConfig getDualDisplayConfig() {
    return dualDisplayConfig;
  }



  public NavigatorRouter getNavigatorRouter() {
    return navigatorRouter;
  }
}
