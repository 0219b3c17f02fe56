/*
 * Opens one of three settings screens inside a given container. Each method builds a router
 * request for its path, adds the selection position under SETTING_SELECT_POSITION and the caller
 * tag under FROM, casts the navigation result to a Fragment and hands it to FragmentNavigator2 to
 * show in containerViewId.
 */
package com.pelmezo.ktv;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class SettingNavigator {

  public static void openSettings (FragmentActivity activity,
                                   int containerViewId,  int selectionPosition, String from) {
    // The cast throws ClassCastException if the route yields something other than a Fragment; a
    // null result is passed on as null.
    Fragment fragment =
        (Fragment) ArouterClient.getInstance()
            .build("/setting_fragment/setting")
            .withInt("SETTING_SELECT_POSITION", selectionPosition)
        .withString("FROM", from)
            .navigation();
    FragmentNavigator2.getInstance().showFragment(activity, containerViewId, fragment);
  }

  /**
   * Same steps as openSettings, for the pad info route.
   */
  public static void openPadInfo (FragmentActivity activity, int containerViewId, int selection, String from) {
    Fragment fragment =
        (Fragment) ArouterClient.getInstance()
            .build("/setting_fragment/padinfo")
            .withInt("SETTING_SELECT_POSITION", selection)
            .withString("FROM", from)
            .navigation();
    FragmentNavigator2.getInstance().showFragment(activity, containerViewId, fragment);
  }

  /**
   * Same steps as openSettings, for the pad bind route.
   */
  public static void openPadBind(FragmentActivity activity, int containerViewId, int selection, String from) {
    Fragment fragment =
        (Fragment) ArouterClient.getInstance()
            .build("/setting_fragment/padbind")
            .withInt("SETTING_SELECT_POSITION", selection)
            .withString("FROM", from)
            .navigation();
    FragmentNavigator2.getInstance().showFragment(activity, containerViewId, fragment);
  }

}
