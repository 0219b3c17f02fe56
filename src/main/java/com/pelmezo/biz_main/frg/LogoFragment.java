/*
 * Shows the logo screen and uses the dual-display config to choose which view counts as the logo:
 * the logo image on a single display or on the primary display, and the secondary tip view
 * otherwise. initView hides the image wherever it is not the logo and passes the dual-display
 * state to the binding.
 */
package com.pelmezo.biz_main.frg;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.FrgLogoBinding;
import com.pelmezo.biz_main.frg.viewmodel.LogoViewModel;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.lib_base.base.fragment.BaseFragment;

public class LogoFragment extends BaseFragment<LogoViewModel, FrgLogoBinding> implements View.OnClickListener {
    @Override
    public LogoViewModel getViewModel() {
        return null;
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.frg_logo;
    }

    /**
     * Example: a single display gives true, while a dual display gives true only on the primary
     * one.
     */
    public boolean shouldShowLogo() {
        return !mDualDisplayConfig.isDualDisplay() || mDualDisplayConfig.isPrimaryDisplay();
    }

    public View getLogoView() {
        if (shouldShowLogo()) {
            return mBinding.ivLogo;
        } else {
            return mBinding.secondaryTip.tipView;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        mBinding.ivLogo.setVisibility(shouldShowLogo() ? View.VISIBLE : View.GONE);
        mBinding.ivLogo.setOnClickListener(this);

        // The binding receives the raw dual-display state, which is separate from the visibility
        // chosen above.
        mBinding.setShowLogo(mDualDisplayConfig.isDualDisplay());
    }

    @Override
    public void initData() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Logs each time the fragment is shown or hidden, under the LogoFragment tag.
        AppLogger.info("LogoFragment", " hidden  " + hidden);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
    }
}
