/*
 * Binds the player service once per process and supplies its start-up parameters. initialize
 * creates an instance, registers it as the service holder's parameter provider, then asks the
 * holder for the service. Success is recorded in a static flag, so later calls return at once.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.os.Bundle;

public class PlayerInitializer implements   PlayerServiceHolder.InitParamsProvider {

    /**
     * Set only after a successful bind, so a failed attempt can be retried.
     */
    public static boolean initialized = false;

    public final Context context;

    public PlayerInitializer(Context context){
        this.context = context;
    }

    /**
     * Synchronized so concurrent callers cannot bind twice. Any exception is logged and reported
     * as false.
     */
    public static synchronized boolean initialize(Context applicationContext){
        try {
            if (initialized){
                AppLogger.debug("PlayerInitializer", "sInitialized is true");
                return true;
            }
            AppLogger.debug("PlayerInitializer", "initializing...");

            PlayerInitializer playerInitializer = new PlayerInitializer(applicationContext);
            boolean success = playerInitializer.bindPlayerService();
            if (success) initialized  = true;
            return success;
        }catch (Exception e){
            e .printStackTrace();
            AppLogger.debug("PlayerInitializer", "player initialize Exception:" + e.getMessage());
            return false;
        }
    }

    public final boolean bindPlayerService(){
        PlayerServiceHolder serviceHolder = PlayerServiceHolder.getInstance(context);
        // The provider must be set before getService(true), so the holder can read getInitParams
        // when it creates the service.
        serviceHolder.setInitParamsProvider(this);

        if (serviceHolder.getService(true) == null) {
            AppLogger.info("PlayerInitializer"," service is null,bind or init player failed ");
            return false;
        }
        return  true;
    }

    @Override
    public Bundle getInitParams() {
        Bundle bundle = new Bundle();
        bundle.putInt("key_resolution", 720);
        bundle.putBoolean("key_hisi", DeviceProfile.getInstance().isTypeOneOrThree());
        return bundle;
    }
}
