/*
 * Resolves route path strings to navigation destination ids and fragment class names through
 * NavigatorConfig. It drives a NavController, a FragmentManager and a BackStack that init
 * supplies. Navigation by route turns the path into a resource id, and 0 means an unknown route,
 * so nothing happens. Going back pops a saved argument bundle and navigates to the fragment it
 * names. Going home first strips every non-main-tab fragment and empties the back stack. Each
 * instance registers itself with ListenerManager when it is constructed.
 */
package com.pelmezo.ktv;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.FragmentNavigator;

import com.syrilor.ktv.feature.navigator.Destination;
import com.syrilor.ktv.feature.navigator.NavParams;

import java.util.HashMap;
import java.util.List;

public class NavigatorRouter {

    /**
     * Returns the class name configured for the route. It returns null when the path is empty, the
     * configuration is null or empty, or the route has no entry.
     */
    public static String getClassName(String routePath) {
        if (TextUtils.isEmpty(routePath)) {
            return null;
        }
        HashMap<String, Destination> destConfig = NavigatorConfig.getDestinations();
        if (destConfig != null && !destConfig.isEmpty()) {
            Destination destination = destConfig.get(routePath);
            if (destination != null) {
                return destination.getClassName();
            }
        }
        return null;
    }

    /**
     * Returns the destination id configured for the route. It uses 0 as the "not found" value,
     * which navigate checks before calling the NavController.
     */
    public static int getDestinationId(String routePath) {
        if (TextUtils.isEmpty(routePath)) {
            return 0;
        }
        HashMap<String, Destination> destConfig = NavigatorConfig.getDestinations();
        if (destConfig != null && !destConfig.isEmpty()) {
            Destination destination = destConfig.get(routePath);
            if (destination != null) {
                return destination.getId();
            }
            return 0;
        } else {
            // Only a missing or empty configuration is logged. An unknown route in a populated
            // configuration returns 0 silently.
            AppLogger.verbose("NavigatorRouter", " destConfig  size " + (destConfig != null ? destConfig.size() : 0));
        }
        return 0;
    }

    /**
     * Must run before navigation. Until then navController is null and the navigate methods return
     * without doing anything.
     */
    public void init(NavController navController,
              FragmentManager fragmentManager,
              BackStack backStack) {
        this.navController = navController;
        this.fragmentManager = fragmentManager;
        this.backStack = backStack;
    }

    public void navigateTo(@Nullable String routePath) {
        if (navController == null) {
            return;
        }
        navigate(routePath, null);
    }

    /**
     * Returns the fragment manager's primary navigation fragment. It returns null, after logging,
     * when the manager is unset or has none.
     */
    public @Nullable
    Fragment getPrimaryFragment() {
        if (fragmentManager == null) {
            AppLogger.verbose("NavigatorRouter", " sFragmentManager is null ");
            return null;
        }
        Fragment primaryFragment = fragmentManager.getPrimaryNavigationFragment();
        if (primaryFragment == null) {

            AppLogger.verbose("NavigatorRouter", "  primaryFragment " + primaryFragment);
            return null;
        }
        AppLogger.verbose("NavigatorRouter", "primaryFragment  " + primaryFragment.getClass().getName());
        return primaryFragment;
    }

    /**
     * Passes NavParams with reusePage set under the "nav_params_key" bundle key along with the
     * home route.
     */
    public final void navigateHome() {

        Bundle bundle = new Bundle();
        NavParams navParams = new NavParams.Builder()
                .setReusePage(true)
                .build();
        bundle.putParcelable("nav_params_key", navParams);
        navigate("/biz_home/home/HomeFragment", bundle);
    }

    /**
     * clearFragments runs before the current-page check. So even when home is already showing, the
     * non-tab fragments and the back stack are cleared.
     */
    public void goHome() {

        clearFragments();
        if (isCurrentPage("/biz_home/home/HomeFragment")) {
            return;
        }
        navigateHome();
    }

    /**
     * 方法重载
     */
    public void navigate(@Nullable String routePath, @Nullable Bundle bundle) {
        if (navController == null) {
            return;
        }
        navigate(routePath, bundle, null);
    }

    /**
     * Example: a route missing from the configuration gives resId 0, so the method logs and
     * returns without navigating.
     */
    public void navigate(@Nullable String routePath, @Nullable Bundle bundle, @Nullable NavOptions navOptions) {
        if (navController == null) {
            return;
        }
        int resId = getDestinationId(routePath);
        if (resId == 0) {
            AppLogger.verbose("NavigatorRouter", " resId  " + resId);
            return;
        }
        navController.navigate(resId, bundle, navOptions);
    }

    /**
     * Removes each fragment whose class NavigatorConfig does not report as a main tab class, then
     * empties the back stack.
     */
    public void clearFragments() {
        if (fragmentManager == null) {
            return;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        List<Fragment> mList = fragmentManager.getFragments();
        for (int i = 0; i < mList.size(); i++) {
            Fragment fragment = mList.get(i);
            String className = fragment.getClass().getName();
            if (!NavigatorConfig.isMainTabClass(className)) {
                fragmentTransaction.remove(fragment).commitNowAllowingStateLoss();
            }
        }

        backStack.clear();
    }

    /**
     * Returns the current destination only when it is a fragment destination. Any other
     * destination type gives null.
     */
    @Nullable
    public final FragmentNavigator.Destination getCurrentDestination() {

        if (navController.getCurrentDestination() instanceof FragmentNavigator.Destination) {
            return (FragmentNavigator.Destination) navController.getCurrentDestination();
        }
        return null;
    }

    /**
     * The back stack holds argument bundles. The top bundle's "fragment_tag_key" is turned into a
     * resource id by StringUtils4, and the bundle is reused as the navigation arguments.
     */
    public void navigateBack() {
        if (navController == null) {
            return;
        }
        int backStackSize = backStack.size();
        // With an empty stack the method only logs, and navigation does not change.
        if (backStackSize == 0) {
            AppLogger.verbose("NavigatorRouter", " backStackSize is 0 ");
            getCurrentDestination();
            return;
        }
        // The bundle is popped before the id is resolved. An entry whose tag resolves to 0 is
        // therefore dropped without navigating.
        Bundle args = backStack.pop();
        if (args != null) {
            String fragmentTag = args.getString("fragment_tag_key");
            // Before navigating, the arguments are flagged with "fragment_back_key" set to true.
            args.putBoolean("fragment_back_key", true);
            int resId = StringUtils4.getResId(fragmentTag);
            if (resId == 0) {
                AppLogger.verbose("NavigatorRouter", " resId is 0 ");
                return;
            }
            navController.navigate(resId, args);
        }
    }

    /**
     * Compares the class name configured for the route with the class of the primary navigation
     * fragment. A missing manager, path, fragment or configured name gives false.
     */
    public boolean isCurrentPage(String routePath) {
        if (fragmentManager == null) {
            return false;
        }
        if (StringUtils4.isEmpty(routePath)) {
            return false;
        }
        Fragment primaryNavigationFragment = fragmentManager.getPrimaryNavigationFragment();
        if (primaryNavigationFragment == null) {
            return false;
        }

        AppLogger.verbose("NavigatorRouter", " className " + getClassName(routePath) + " primaryNavigationFragment " + primaryNavigationFragment.getClass().getName());
        String className = getClassName(routePath);
        if (StringUtils4.isNotEmpty(className) && className.equals(primaryNavigationFragment.getClass().getName())) {
            AppLogger.verbose("NavigatorRouter", " className " + className + " routerPath " + routePath);
            return true;
        }
        return false;
    }

    public NavController navController;
    public FragmentManager fragmentManager;
    public BackStack backStack;
    /**
     * Each new router is handed to ListenerManager as soon as it is created.
     */
    public NavigatorRouter() {

        ListenerManager.getInstance().addListener(this);
    }
}
