package com.pelmezo.ktv;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * One back stack shared by NavigatorRouter (as BackStack) and ThunderFragmentNavigator (as
 * NavCallback) of one navigation host.
 */
public class NavGraphConfig implements BackStack, NavCallback {
    private static final String TAG = "NavGraphConfig";

    public final List<Bundle> entries = new ArrayList<>();

    @Override
    public void addToBackStack(Bundle bundle) {
        entries.add(bundle);
        AppLogger.verbose(TAG, " addToBackStack " + bundle.getString("fragment_tag_key") + " size " + entries.size());
    }

    @Override
    public int getBackStackSize() {
        return entries.size();
    }

    @Override
    public void popBackStack() {
        if (!entries.isEmpty()) {
            entries.remove(entries.size() - 1);
        }
    }

    @Override
    public void clear() {
        entries.clear();
    }

    @Override
    public int size() {
        return entries.size();
    }

    @Override
    public Bundle pop() {
        return entries.isEmpty() ? null : entries.get(entries.size() - 1);
    }
}
