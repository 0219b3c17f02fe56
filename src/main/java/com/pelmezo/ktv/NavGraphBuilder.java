/*
 * Builds the navigation graph from the destinations in NavigatorConfig and installs it on the
 * given controller. A custom fragment navigator, bound to the container id and callback, is
 * registered first, so fragment destinations are created through it. Other destinations become
 * activity destinations in this app's package. Each destination gets its path as a deep link, and
 * the start destination is chosen while iterating.
 */
package com.pelmezo.ktv;

import android.content.ComponentName;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;

import com.syrilor.ktv.feature.navigator.Destination;
import com.syrilor.ktv.feature.navigator.ThunderFragmentNavigator;

import java.util.HashMap;
import java.util.Iterator;

public class NavGraphBuilder {
    public static void buildNavGraph(FragmentActivity activity, FragmentManager fragmentManager, NavController navController, int id, NavCallback callback) {
        NavigatorProvider navigatorProvider = navController.getNavigatorProvider();
        NavGraph navGraph = new NavGraph(new NavGraphNavigator(navigatorProvider));
        FragmentNavigator fragmentNavigator = new ThunderFragmentNavigator(activity, fragmentManager, id, callback);
        // Added to the provider before the graph is built and set, so the fragment destinations
        // created from it belong to the same provider as the graph.
        navigatorProvider.addNavigator(fragmentNavigator);
        ActivityNavigator activityNavigator = navigatorProvider.getNavigator(ActivityNavigator.class);
        HashMap<String, Destination> destConfig = NavigatorConfig.getDestinations();
        if (destConfig != null && !destConfig.isEmpty()) {
            boolean hasStarter = false;
            // Iteration follows HashMap order rather than declaration order, which decides the
            // start destination when none or several are starters.
            Iterator<Destination> iterator = destConfig.values().iterator();
            while (iterator.hasNext()) {
                Destination destination = iterator.next();
                if (destination.getIsFragment()) {
                    FragmentNavigator.Destination dest = fragmentNavigator.createDestination();
                    dest.setId(destination.getId());
                    dest.setClassName(destination.getClassName());
                    dest.addDeepLink(destination.getPath());
                    navGraph.addDestination(dest);
                } else {
                    ActivityNavigator.Destination dest = activityNavigator.createDestination();
                    dest.setId(destination.getId());
                    // Activity destinations resolve in this app's package, using the configured
                    // class name.
                    dest.setComponentName(new ComponentName(AppContext.getInstance().getPackageName(), destination.getClassName()));
                    dest.addDeepLink(destination.getPath());
                    navGraph.addDestination(dest);
                }
                // Each starter overrides the previous start, so the last starter met wins; with A
                // a starter and B, C not, the start is A. hasStarter stays true once set.
                boolean currStarter = destination.getAsStarter();
                if (!hasStarter) {
                    hasStarter = currStarter;
                }
                if (currStarter) {
                    navGraph.setStartDestination(destination.getId());
                }

                // Without an explicit starter, the last destination becomes the start
                if (!iterator.hasNext() && !hasStarter) {
                    navGraph.setStartDestination(destination.getId());
                }
            }
            // Reached only with at least one destination; a null or empty config leaves the
            // controller's graph untouched and only logs.
            navController.setGraph(navGraph);
        } else {
            AppLogger.info("NavGraphBuilder", " destConfig is null or empty ");
        }
    }
}
