/*
 * Callback that receives either a parsed draw list or a text message.
 */
package com.pelmezo.ktv;

import com.pelmezo.ktv.thunderextension.tvlayer.draw.model.DrawListBean;

public interface DrawListener {

    void onDrawList(DrawListBean drawListBean);

    void onMessage(String message);
}
