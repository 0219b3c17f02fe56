/*
 * Callback that hands a VolumeSetting result to onResult.
 */
package com.pelmezo.ktv;

public interface DataListener2 {

    void onResult(VolumeSetting volumeSetting);

}
