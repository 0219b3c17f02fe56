package com.pelmezo.ktv;

import android.os.Bundle;

/**
 * The pages NavigatorRouter can go back to, each one the arguments of a page plus its fragment
 * tag under "fragment_tag_key".
 */
public interface BackStack {
    void clear();

    int size();

    /**
     * The page to go back to. The entry itself is dropped by NavCallback.popBackStack once the
     * navigator has gone back to it.
     */
    Bundle pop();
}
