/*
 * Swaps fragments into an activity's container. showFragment optionally attaches arguments, then
 * replaces whatever sits in the container with the given fragment in one transaction tagged by its
 * class name. A shared instance comes from the holder's static field, and instances hold no state.
 */
package com.pelmezo.ktv;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * 新增Fragment 跳转
 *
 **/
public class FragmentNavigator2 {
    public static class SingletonHolder {
        public static final FragmentNavigator2 INSTANCE = new FragmentNavigator2();

        public static FragmentNavigator2 getInstance() {
            return INSTANCE;
        }
    }

    public static FragmentNavigator2 getInstance() {
        return FragmentNavigator2.SingletonHolder.getInstance();
    }

    public FragmentNavigator2() {

    }

    public void showFragment(FragmentActivity activity, int containerId, Fragment fragment){
        showFragment(activity, containerId, fragment,null);
    }

    /**
     * Returns quietly when activity is null; fragment must be non-null because its class name is
     * always read.
     */
    public void showFragment(FragmentActivity activity, int containerId, Fragment fragment, Bundle args) {
        if (activity == null) {
            return;
        }
        if (args != null) {
            fragment.setArguments(args);
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace removes every fragment currently added to containerId before adding this one.
        ft.replace(containerId, fragment, fragment.getClass().getName());
        // 允许状态丢失的提交，避免在保存状态之后提交时抛出异常
        ft.commitAllowingStateLoss();
    }
}
