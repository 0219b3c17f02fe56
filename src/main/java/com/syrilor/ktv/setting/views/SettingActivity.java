/*
 * Hosts the settings screen reached through the router path and loads the network category into
 * the fl_setting container when its views are set up. While resumed it is registered with
 * ActivityStateManager under the name "SettingActivity", and it is unregistered on pause. Back
 * asks ActivityRegistry to close, and the registry's close callback finishes this activity; the
 * listener is removed in onDestroy. As an OverlayViewManager it puts views with FrameLayout params
 * into the binding's popup layer, and it removes or relayouts views on request.
 */
package com.syrilor.ktv.setting.views;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.databinding.ActivitySettingBinding;
import com.syrilor.ktv.setting.viewmodel.SettingActivityViewModel;
import com.pelmezo.ktv.ActivityRegistry;
import com.pelmezo.ktv.ActivityStateManager;
import com.pelmezo.ktv.OverlayViewManager;
import com.pelmezo.ktv.SettingCategory;
import com.pelmezo.ktv.SettingNavigator;
import com.pelmezo.ktv.PrimaryDisplayConfig;
import com.pelmezo.lib_base.base.activity.BaseActivity;

@Route(path = "/setting_activity/setting")
public class SettingActivity extends BaseActivity<SettingActivityViewModel, ActivitySettingBinding>
        implements ActivityRegistry.ActivityCloseListener, OverlayViewManager {

    @Override
    public int getLayoutViewId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onCloseRequested(boolean requestFinishOthers) {
        finish();
    }

    @Override
    public SettingActivityViewModel createViewModel() {
        return null;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Opens the network category first, inside the fl_setting container.
        SettingNavigator.openSettings(this, R.id.fl_setting, SettingCategory.NETWORK.order, SettingActivity.class.getSimpleName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The settings screen runs on the primary display, as the home frame's CommonActivity.
        dualDisplayConfig = new PrimaryDisplayConfig();
        // Assigned before super.onCreate so the value is already in place when the base class's
        // onCreate runs.
        super.onCreate(savedInstanceState);
        // With a focusable window this flag keeps the window from interacting with the input
        // method, so it can sit above the keyboard.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    @Override
    public void onDestroy() {
        ActivityRegistry.getInstance().removeCloseListener(this);
        super.onDestroy();


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The key is still passed to super.onKeyDown below, so the default back handling
                // runs after the close request.
                ActivityRegistry.getInstance().requestClose();
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        ActivityStateManager.getInstance().unregister(SettingActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityStateManager.getInstance().register("SettingActivity", SettingActivity.this);
    }

    @Override
    public void addView(View view, ViewGroup.LayoutParams params) {
        // 需要截获传入的 LayoutParams
        // 让我们看看 LayoutParams 的实例是否是 FrameLayout.LayoutParams 类型
        if (!(params instanceof FrameLayout.LayoutParams)) {
            return; // 不需要处理
        }

        // 把 View 添加到 Activity 的弹出层中
        binding.popupLayer.addView(view, params);
    }

    @Override
    public void removeView(View view) {
        // 先找到 ViewParent
        ViewParent parent = view.getParent();

        // Detaches the view from whatever ViewGroup holds it, popup layer or not; a view with no
        // parent is left as it is.
        if ((parent != null) && (parent instanceof ViewGroup)) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    @Override
    public void updateViewLayout(View view, ViewGroup.LayoutParams params) {
        // 更新 LayoutParams 并重新布局视图
        view.setLayoutParams(params);
        // requestLayout makes the new params take effect on the next layout pass.
        view.requestLayout();
    }


}
