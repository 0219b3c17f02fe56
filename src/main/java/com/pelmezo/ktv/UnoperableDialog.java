/*
 * Shows a message in a dialog bound to the common not-operable layout, attached to the activity
 * that ActivityStack reports as paused. showMessage builds a DialogConfig holding only the message
 * and hands it to the binding for display.
 */
package com.pelmezo.ktv;

import com.pelmezo.lib_common.R;
import com.pelmezo.lib_common.databinding.CommonNotOpearableLayoutBinding;

public class UnoperableDialog extends BaseBindingDialog<CommonNotOpearableLayoutBinding> {

    public UnoperableDialog () {
        super(ActivityStack.getInstance().getPausedActivity());
    }

    public void showMessage(String message) {
        DialogConfig.DialogConfigBuilder builder = new DialogConfig.DialogConfigBuilder();
        builder.withMessage(message);
        setConfig(builder.build());
    }

    public void setConfig(DialogConfig config) {
        binding.setItem(config);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_not_opearable_layout;
    }

}
