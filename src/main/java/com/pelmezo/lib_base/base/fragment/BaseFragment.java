/*
 * Base fragment that takes the router, the display config and the log tag from a BaseActivity host
 * in onAttach. It inflates the layout id given by the subclass, fetches the view model, and then
 * calls initView and initData before returning the root. Unlike BaseContentFragment, the layout id
 * is abstract, arguments are not read and touches are not intercepted. A caller can also replace
 * the router directly. getData and setData carry no data at this level.
 */
package com.pelmezo.lib_base.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.pelmezo.lib_base.base.activity.BaseActivity;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * fragment基类
 */
public abstract class BaseFragment<VM extends BaseViewModel, VB extends ViewDataBinding> extends Fragment {
  public static final String TAG = "BaseFragment";
  public VM mViewModel;
  public VB mBinding;
  public NavigatorRouter mNavigatorRouter;
  public DualDisplayConfig mDualDisplayConfig;
  public final Map<String, Boolean> mapTopView = new HashMap<String, Boolean>();
  public String WINDOW_MANAGER_TAG = "BaseHomeActivity";

  public Bundle getData() {
    // Returns a new empty Bundle on every call, so changes made to the result are not kept.
    return new Bundle();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    FragmentActivity activity = getActivity();
    // Only a BaseActivity host supplies the router, config and tag; with any other host the fields
    // keep their defaults.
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
    // The binding is inflated before the view model is fetched, and both exist before initView and
    // initData run.
    mBinding = DataBindingUtil.inflate(inflater, getLayoutViewId(), container, false);
    mViewModel = getViewModel();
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
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // hidden is true when a transaction hides this fragment and false when it is shown again; the
    // view is not destroyed in either case.
    AppLogger.verbose(TAG, "onHiddenChanged hidden  " + hidden);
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
  }

  public abstract int getLayoutViewId();

  public abstract VM getViewModel();

  public abstract void initView();

  public abstract void initData();

  public void setNavigatorRouter(NavigatorRouter navigatorRouter) {
    // A router set before attach is overwritten in onAttach when the host is a BaseActivity; a
    // router set after attach is kept.
    this.mNavigatorRouter = navigatorRouter;
  }

  /**
   * Does nothing here, so the bundle passed in is dropped unless a subclass overrides this method.
   */
  public void setData(Bundle data) {

  }
}
