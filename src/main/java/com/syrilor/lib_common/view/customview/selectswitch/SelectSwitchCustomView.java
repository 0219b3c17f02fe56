/*
 * A clickable on/off view bound to a SwitchItem. setViewData stores the item and shows its open
 * state through the binding. A click on an enabled item flips that state, redraws it and reports
 * it to the item's listener. A click on a disabled item only reports the disabled click.
 */
package com.syrilor.lib_common.view.customview.selectswitch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.syrilor.lib_common.view.customview.BaseCustomView;
import com.pelmezo.ktv.SelectSwitchListener;
import com.pelmezo.ktv.SwitchItem;
import com.pelmezo.lib_common.R;
import com.pelmezo.lib_common.databinding.CommonSelectSwitchLayoutBinding;

public class SelectSwitchCustomView extends BaseCustomView<CommonSelectSwitchLayoutBinding, SwitchItem> {
    public SelectSwitchCustomView(Context context) {
        this(context, null);
    }

    public SelectSwitchCustomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // This runs after super(...) because the listener is attached to binding's root view, and
        // the handler reads viewData, so setViewData must be called before the first click.
        setupClickListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_select_switch_layout;
    }


    public SwitchItem viewData;

    @Override
    public void setViewData(SwitchItem viewData) {
        this.viewData = viewData;
        this.binding.setChecked(viewData.isSwitchOpen());
    }

    public final void setupClickListener() {
        binding.getRoot().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectSwitchListener listener = viewData.getListener();
                // A disabled item keeps its state and the view is not redrawn. The listener only
                // hears onDisabledClick, and a null listener makes the click a no-op.
                if(!viewData.isEnabled()){
                    if(listener!=null) {
                        listener.onDisabledClick();
                    }
                    return;
                }
                // The state is flipped and the binding updated before the listener runs, so the
                // callback receives the new value and the view already shows it.
                viewData.setSwitchOpen(!viewData.isSwitchOpen());
                binding.setChecked(viewData.isSwitchOpen());

                if (listener != null) {
                    listener.onSwitchChanged(viewData.isSwitchOpen());
                }
            }
        });
    }
}
