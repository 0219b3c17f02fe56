package com.pelmezo.ktv.tvcomponent.component.common;

import com.pelmezo.ktv.tvcomponent.model.AbsBoundedBean;
import com.pelmezo.ktv.tvcomponent.view.IMVPView;

import java.util.List;

/**
 * The shared layer on which the common layers are drawn by name: each layer holds named sections
 * of draw beans.
 */
public interface ICommonLayerView extends IMVPView {
    /**
     * Shows the beans as the section of the layer, in place of what the section held.
     */
    void showSection(String layer, String section, List<AbsBoundedBean> beans);

    void hideSection(String layer, String section);

    void hideLayer(String layer);

    boolean isLayerShown(String layer);
}
