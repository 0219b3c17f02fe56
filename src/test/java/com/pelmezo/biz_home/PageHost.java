package com.pelmezo.biz_home;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;

import com.pelmezo.ktv.NavGraphBuilder;
import com.pelmezo.ktv.NavGraphConfig;
import com.pelmezo.ktv.NavigatorRouter;
import com.pelmezo.ktv.PrimaryDisplayConfig;
import com.pelmezo.lib_base.base.activity.BaseActivity;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

/**
 * Test host for the home pages: the navigation container of the home frame (frg_container) with
 * the router and the first display's configuration set up as BaseHomeActivity sets them, without
 * the frame's top bar and player panel.
 */
public class PageHost extends BaseActivity<BaseViewModel, ViewDataBinding> {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // the home frame's theme (CommonActivity's in the manifest)
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutViewId() {
        return com.pelmezo.biz_main.R.layout.frg_container;
    }

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }

    @Override
    public void initView() {
        dualDisplayConfig = new PrimaryDisplayConfig();
        navigatorRouter = new NavigatorRouter();
        NavHostFragment navFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(com.pelmezo.biz_main.R.id.nav_fragment);
        NavGraphConfig navGraphConfig = new NavGraphConfig();
        navigatorRouter.init(navFragment.getNavController(), navFragment.getChildFragmentManager(), navGraphConfig);
        NavGraphBuilder.buildNavGraph(this, navFragment.getChildFragmentManager(), navFragment.getNavController(),
                navFragment.getId(), navGraphConfig);
    }

    @Override
    public void initData() {
    }

    /** The page the router shows now. */
    public androidx.fragment.app.Fragment currentPage() {
        NavHostFragment navFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(com.pelmezo.biz_main.R.id.nav_fragment);
        java.util.List<androidx.fragment.app.Fragment> pages = navFragment.getChildFragmentManager().getFragments();
        for (int i = pages.size() - 1; i >= 0; i--) {
            if (!pages.get(i).isHidden()) {
                return pages.get(i);
            }
        }
        return null;
    }
}
