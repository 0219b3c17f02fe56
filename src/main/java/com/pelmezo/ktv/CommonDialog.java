/*
 * Shows a data-bound dialog whose texts come from a DialogConfig item and whose two buttons run
 * that item's listeners. Visibility is switched on the bound root view, not the window, so hide
 * and showContent change what is shown while the dialog itself stays open.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelmezo.lib_common.R;
import com.pelmezo.lib_common.databinding.CommonDialogLayoutBinding;

public class CommonDialog extends BaseBindingDialog<CommonDialogLayoutBinding> {

    public CommonDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_dialog_layout;
    }

    public void setDialogModel(DialogConfig model) {
        // The right button runs negativeListener and the left button runs positiveListener;
        // setItem then binds the item's texts to the layout.
        binding.rightButton.setOnClickListener(model.negativeListener);
        binding.leftButton.setOnClickListener(model.positiveListener);
        binding.setItem(model);
    }

    public DialogConfig getDialogModel() {
        return binding.getItem();
    }

    /**
     * How dark the screen behind the dialog gets (0 clear, 1 black).
     */
    public void setDimAmount(float amount) {
        // If the dialog has no window yet, the call does nothing and the dim setting is lost.
        if (getWindow() != null) {
            getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setDimAmount(amount);
        }
    }

    /**
     * While work runs: the dialog only shows its texts, without buttons.
     */
    public void showLoading() {
        // The buttons stay gone until code makes them visible again; showContent only shows the
        // root view and does not bring them back.
        binding.leftButton.setVisibility(View.GONE);
        binding.rightButton.setVisibility(View.GONE);
    }

    public void showContent() {
        binding.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        binding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
