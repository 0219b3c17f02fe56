/*
 * Registers one prompt component, backed by PromptView, in a static list that getComponents
 * returns.
 */
package com.pelmezo.ktv;

import com.pelmezo.android.stb.util.api.ListUtil;
import com.pelmezo.ktv.player.R;
import com.pelmezo.ktv.thunderextension.tvlayer.draw.prompt.view.PromptView;

import java.util.ArrayList;

public class PromptComponentRegistry implements DisplayConfig {

    public static ArrayList<ComponentConfig> components = ListUtil.createArrayList(
            ComponentConfig.builder().setName("WX_QRCODE").setTargetClass(PromptView.class).setPriority(R.layout.ui_tv_component_layout_prompt).build());

    @Override
    public ArrayList<ComponentConfig> getComponents() {
        return components;
    }
}
