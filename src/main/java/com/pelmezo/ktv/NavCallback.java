package com.pelmezo.ktv;

import android.os.Bundle;

/**
 * ThunderFragmentNavigator's side of the back stack: it records the page it leaves and drops the
 * entry it has gone back to.
 */
public interface NavCallback {
    void addToBackStack(Bundle bundle);

    int getBackStackSize();

    void popBackStack();
}
