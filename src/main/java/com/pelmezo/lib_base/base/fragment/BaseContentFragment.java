/*
 * Base fragment that takes the navigation router, the display config and the log tag from a
 * BaseActivity host when it attaches. It inflates a data-bound layout, fetches the view model and
 * arguments, and then runs the subclass's initView and initData. A touch listener on the root view
 * lets subclasses decide, through isSpendEvent, whether touches stop at this fragment. Lifecycle
 * callbacks are logged at verbose level.
 */
package com.pelmezo.lib_base.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.DualDisplayConfig;
import com.pelmezo.ktv.NavigatorRouter;
import com.pelmezo.lib_base.R;
import com.pelmezo.lib_base.base.activity.BaseActivity;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * fragment基类
 */
public abstract class BaseContentFragment<VM extends BaseViewModel, VB extends ViewDataBinding> extends Fragment implements View.OnTouchListener {
  public static final String TAG = "BaseContentFragment";
  public VM mViewModel;
  public VB mBinding;
  public Bundle mBundle;
  public NavigatorRouter mNavigatorRouter;
  /**
   * Keeps this default when the host is not a BaseActivity; otherwise onAttach replaces it with
   * the host's log tag.
   */
  public String WINDOW_MANAGER_TAG = "BaseHomeActivity";
  public DualDisplayConfig mDualDisplayConfig;

  public void back() {
    // Uses the router copied from the host in onAttach.
    mNavigatorRouter.navigateBack();
  }
  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    AppLogger.verbose(TAG, " onActivityCreated ");
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // If the host is not a BaseActivity, all three fields keep their initial values.
    FragmentActivity activity = getActivity();
    if(activity instanceof BaseActivity){
      BaseActivity baseActivity = (BaseActivity) activity;
      mNavigatorRouter = baseActivity.getNavigatorRouter();
      WINDOW_MANAGER_TAG = baseActivity.getLogTag();
      mDualDisplayConfig = baseActivity.getDualDisplayConfig();
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToParent is false because the fragment manager adds the returned root itself; the
    // container only supplies layout parameters.
    mBinding = DataBindingUtil.inflate(inflater, getLayoutViewId(), container, false);
    mViewModel = getViewModel();
    // Read after the view model is created and before initView, so initView can use it. It is null
    // if no arguments were set.
    mBundle = getArguments();
    initView();
    initData();
    return mBinding.getRoot();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    AppLogger.verbose(TAG, " onDestroy ");
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    AppLogger.verbose(TAG, " onDestroyView ");
  }

  @Override
  public void onDetach() {
    super.onDetach();
    AppLogger.verbose(TAG, " onDetach ");
  }

  @Override
  public void onPause() {
    super.onPause();
    AppLogger.verbose(TAG, " onPause ");
  }

  @Override
  public void onResume() {
    super.onResume();
    AppLogger.verbose(TAG, " onResume ");
  }

  @Override
  public void onStart() {
    super.onStart();
    AppLogger.verbose(TAG, " onStart ");
  }

  @Override
  public void onStop() {
    super.onStop();
    AppLogger.verbose(TAG, " onStop ");
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    AppLogger.verbose(TAG, " onViewCreated " + this.getClass().getName());
    // The listener is set on the root view, so it sees touches that reach this fragment's own
    // area.
    view.setOnTouchListener(this);
  }

  public abstract VM getViewModel();

  public abstract void initView();

  public abstract void initData();

  public int getLayoutViewId() {
    return R.layout.fragment_content_base;
  }

  /**
   * Returning true from onTouch marks a touch as handled, which stops it from passing to views
   * beneath this fragment. The default false lets it through.
   */
  public boolean isSpendEvent() {
    return false;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    return isSpendEvent();
  }
}
