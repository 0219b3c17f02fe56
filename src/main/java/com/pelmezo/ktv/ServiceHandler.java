/*
 * Contract for a service's create and destroy callbacks and for dispatching the actions and
 * broadcasts it receives.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public interface ServiceHandler {

    void onServiceCreate(Context context);

    void onServiceDestroy(Context context);

    void handleAction(Context context, String action, String data, Bundle args);

    void handleBroadcast(Context context, Intent intent);

}
