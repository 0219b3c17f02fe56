/*
 * Callback that receives the clicked view together with its EthNetConfig item.
 */
package com.pelmezo.ktv;

import android.view.View;

public interface ClickListener2 {
    void onClick(View v,EthNetConfig item);
}
