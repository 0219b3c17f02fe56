/*
 * Callback contract that receives a list of instant items in one call.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.xiaoai.XiaoAiInstantItem;

import java.util.List;

public interface XiaoAiItemCallback {
    void onItems(List<XiaoAiInstantItem> items);
}
