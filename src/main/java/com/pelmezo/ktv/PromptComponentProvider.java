/*
 * Supplies a fixed one-element list of prompt components. A static block builds one
 * ComponentConfig named "WX_QRCODE" that targets PromptView, with the prompt layout resource id as
 * its priority value, and getPromptComponents returns that same shared list on every call.
 */
package com.pelmezo.ktv;

import com.pelmezo.android.stb.util.api.ListUtil;
import com.pelmezo.ktv.player.R;
import com.pelmezo.ktv.thunderextension.tvlayer.draw.prompt.view.PromptView;

import java.util.ArrayList;

public class PromptComponentProvider implements DisplayConfig {


    public static ArrayList<ComponentConfig> promptComponents;

    static {
        ComponentConfig[] configs = new ComponentConfig[1];
        ComponentConfig.Builder builder = ComponentConfig.builder();
        builder.setName("WX_QRCODE");
        builder.setTargetClass(PromptView.class);
        builder.setPriority(R.layout.ui_tv_component_layout_prompt);
        configs[0] = builder.build();
        promptComponents = ListUtil.createArrayList(configs);
    }

    @Override
    public ArrayList<ComponentConfig> getPromptComponents() {
        return promptComponents;
    }
}
