/*
 * Callback that receives a list of names once they are ready.
 */
package com.pelmezo.ktv;

import java.util.List;

public interface StringListCallback {
    void onListReady(List<String> names);
}
