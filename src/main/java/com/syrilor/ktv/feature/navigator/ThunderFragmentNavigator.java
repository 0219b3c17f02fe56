/*
 * Moves between fragments in one container by hiding and showing them rather than replacing them,
 * tagging each fragment with its destination id so it can be found again. Arguments signal a back
 * step through fragment_back_key and page reuse through a NavParams under nav_params_key. Forward
 * steps push the page being left onto navCallback, and back steps pop from it. The target becomes
 * the primary navigation fragment, which the next call reads as the current page. Every path
 * returns null, so NavController's own back stack is not grown here.
 */
package com.syrilor.ktv.feature.navigator;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

import com.syrilor.ktv.feature.R;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.NavCallback;

import java.util.Map;

@Navigator.Name("thunder_navigator")
public class ThunderFragmentNavigator extends FragmentNavigator {

    private static final String TAG = "ThunderFragmentNavigator";

    public NavCallback navCallback;
    public FragmentManager fragmentManager;
    public Context context;
    public int containerId;

    public ThunderFragmentNavigator(@NonNull Context context, @NonNull FragmentManager manager, int containerId, NavCallback navCallback) {
        super(context, manager, containerId);
        new NavOptions.Builder()
                .setEnterAnim(R.anim.feature_cache_frg_enter_anim)
                .setExitAnim(R.anim.feature_cache_frg_exit_anim)
                .build();
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
        this.navCallback = navCallback;
    }

    /**
     * Records the first page. When nothing is primary yet and a fresh fragment is being added, the
     * target's arguments plus its tag go onto navCallback, because the forward path only pushes an
     * existing primary page. Back steps and all other cases only log.
     */
    public final void notifyFragmentSwitch(boolean isGoBack, Fragment primaryFragment, Fragment targetFragment) {
        if (isGoBack) {
            AppLogger.info(TAG, " isGoBack is true ");
            return;
        }
        if (primaryFragment == null && targetFragment != null) {
            Bundle arguments = targetFragment.getArguments();
            Bundle bundle = new Bundle();
            if (arguments != null) {
                bundle.putAll(arguments);
            }
            bundle.putString("fragment_tag_key", targetFragment.getTag());

            navCallback.addToBackStack(bundle);
        } else {
            AppLogger.verbose(TAG, "  primaryFragment " + primaryFragment + " targetFragment " + targetFragment);
        }
    }

    @Nullable
    @Override
    public NavDestination navigate(
            @NonNull FragmentNavigator.Destination destination,
            @Nullable Bundle args,
            @Nullable NavOptions navOptions,
            @Nullable Navigator.Extras navigatorExtras) {
        try {
            // A transaction committed after the state is saved would be rejected or lost, so the
            // call is dropped and null is returned.
            if (fragmentManager.isStateSaved()) {
                AppLogger.info(TAG, "Ignoring navigate() call: "
                        + "FragmentManager has already saved its state");
                return null;
            }

            // true: 控件新页面复用原来的fragment
            NavParams navParams = null;
            // Without arguments, or without a NavParams under nav_params_key, navParams stays null
            // and reusePage below becomes false.
            if (args != null) {
                Parcelable parcelable = args.getParcelable("nav_params_key");
                if (parcelable instanceof NavParams) {
                    navParams = ((NavParams) parcelable);
                }
            }

            int destId = destination.getId();


            //主页面显示的fragment
            Fragment primaryFragment = fragmentManager.getPrimaryNavigationFragment();
            //像要跳转到的fragment
            String targetFragmentTag = String.valueOf(destId);
            // Tags are the destination id as text, for example id 42 gives tag "42", so a fragment
            // added earlier for the same destination is found again by its id.
            Fragment targetFragment = fragmentManager.findFragmentByTag(targetFragmentTag);

            AppLogger.verbose(TAG, " primaryFragment  " + primaryFragment + " targetFragment " + targetFragment);

            FragmentTransaction ft = fragmentManager.beginTransaction();

            boolean reusePage = navParams != null ? navParams.reusePage : false;
            //是否后退
            boolean isGoBack = args != null ? args.getBoolean("fragment_back_key") : false;
            if (isGoBack) {
                //往回走
                if (isReusePage(primaryFragment)) {
                    if (primaryFragment != null) {
                        ft.hide(primaryFragment);
                    }
                } else {
                    //如果后退的页面和要向要跳转的页面一致,不执行删除操作,直接跳转
                    if (primaryFragment != null && primaryFragment != targetFragment) {
                        // The removal runs in its own transaction and is executed immediately, so
                        // the page is gone before the main transaction adds or shows the target.
                        FragmentTransaction removeFragmentTr = fragmentManager.beginTransaction();
                        applyAnimations(navOptions, removeFragmentTr);
                        //后退的同时，删除掉当页面
                        removeFragmentTr.remove(primaryFragment).commitAllowingStateLoss();
                        fragmentManager.executePendingTransactions();
                    }
                }
                // Pops navCallback's entry for the page being returned to; no FragmentTransaction
                // back-stack entry is added anywhere here.
                navCallback.popBackStack();
            } else {
                if (!reusePage) {
                    //如果新页面不想复用原来的fragment
                    if (primaryFragment != null && primaryFragment == targetFragment) {
                        AppLogger.info(TAG, " do not jump to the same page ");
                        return null;
                    } else {
                        //make sure new page will be created
                        targetFragment = null;
                    }
                }

                // The page being left is hidden, not removed, and its arguments plus its tag are
                // pushed so a later back step can find it.
                if (primaryFragment != null) {
                    ft.hide(primaryFragment);
                    Bundle arguments = primaryFragment.getArguments();
                    Bundle bundle = new Bundle();
                    if (arguments != null) {
                        bundle.putAll(arguments);
                    }
                    bundle.putString("fragment_tag_key", primaryFragment.getTag());
                    navCallback.addToBackStack(bundle);
                }
            }

            String className = destination.getClassName();
            // A class name starting with a dot is relative to the app package: for package p,
            // ".ui.Home" becomes "p.ui.Home". An empty name throws here and ends in the catch
            // below.
            if (className.charAt(0) == '.') {
                className = context.getPackageName() + className;
            }
            applyAnimations(navOptions, ft);

            if (targetFragment != null) {
                // show the existing fragment
                targetFragment.setArguments(args);
                ft.show(targetFragment);
            } else {
                //add the new fragment
                Fragment frag = instantiateFragment(context, fragmentManager,
                        className, args);
                frag.setArguments(args);
                targetFragment = frag;
                ft.add(containerId, targetFragment, targetFragmentTag);
                // Passes isGoBack, so a back step that creates a new fragment does not push
                // anything onto navCallback.
                notifyFragmentSwitch(isGoBack, primaryFragment, targetFragment);
            }

            ft.setPrimaryNavigationFragment(targetFragment);

            if (navigatorExtras instanceof FragmentNavigator.Extras) {
                FragmentNavigator.Extras extras = (FragmentNavigator.Extras) navigatorExtras;
                for (Map.Entry<View, String> sharedElement : extras.getSharedElements().entrySet()) {
                    ft.addSharedElement(sharedElement.getKey(), sharedElement.getValue());
                }
            }

            AppLogger.verbose(TAG, "  backStackSize " + navCallback.getBackStackSize() + " isGoBack " + isGoBack + " isReusePage " + reusePage + " primaryFragment " + primaryFragment + " targetFragment " + targetFragment);

            ft.commitAllowingStateLoss();
            // Executing at once applies the hide, show or add before returning, so a second
            // navigate call made right away sees the updated fragments.
            fragmentManager.executePendingTransactions();

        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.info(TAG, "  navigate Exception " + e.getMessage());
        }
        return null;
    }

    /**
     * 获取当前的fragment是否复用
     */
    public final boolean isReusePage(Fragment f) {
        // Returns false for a null fragment, for missing arguments, or when the value under
        // nav_params_key is not a NavParams; only a stored NavParams decides.
        if (f == null) {
            AppLogger.verbose(TAG, "  primaryFragment is null ");
            return false;
        }
        Bundle arguments = f.getArguments();
        if (arguments == null) {
            AppLogger.info(TAG, "  arguments is null ");
            return false;
        }
        Parcelable parcelable = arguments.getParcelable("nav_params_key");
        if (parcelable instanceof NavParams) {
            return ((NavParams) parcelable).reusePage;
        }

        return false;
    }

    public final void applyAnimations(@Nullable NavOptions navOptions, FragmentTransaction ft) {
        // NavOptions reports -1 for an animation that was not set; with null navOptions, all four
        // values are -1.
        int enterAnim = navOptions != null ? navOptions.getEnterAnim() : -1;
        int exitAnim = navOptions != null ? navOptions.getExitAnim() : -1;
        int popEnterAnim = navOptions != null ? navOptions.getPopEnterAnim() : -1;
        int popExitAnim = navOptions != null ? navOptions.getPopExitAnim() : -1;
        // If any one is set, the unset ones become 0, meaning no animation: enter set to a with
        // the rest unset gives setCustomAnimations(a, 0, 0, 0). With all four unset, the
        // transaction keeps its defaults.
        if (enterAnim != -1 || exitAnim != -1 || popEnterAnim != -1 || popExitAnim != -1) {
            enterAnim = enterAnim != -1 ? enterAnim : 0;
            exitAnim = exitAnim != -1 ? exitAnim : 0;
            popEnterAnim = popEnterAnim != -1 ? popEnterAnim : 0;
            popExitAnim = popExitAnim != -1 ? popExitAnim : 0;
            ft.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);
        }
    }
}
