/*
 * Second-display variant of the home activity: it sets its own log tag and HomeFeatureConfig
 * before base creation, then records itself with ActivityStack as the paused activity.
 */
package com.pelmezo.biz_main;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.pelmezo.ktv.ActivityStack;
import com.pelmezo.ktv.HomeFeatureConfig;
import com.pelmezo.ktv.Logger3;

/**
 * For double screen
 */
public class SecondaryActivity extends BaseHomeActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both fields are set before super.onCreate, so the base setup reads these values.
        this.logTag = "SecondaryDisplay";
        this.dualDisplayConfig = new HomeFeatureConfig();
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().setPausedActivity(SecondaryActivity.this);
    }

    @Override
    public void onResume() {
        Logger3.verbose("SecondaryActivity", "onResume: ");
        super.onResume();
        onUserTouchUp();
    }

}
