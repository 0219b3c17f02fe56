/*
 * A compound view that inflates a data-bound tip layout into itself and makes its single button a
 * toggle between calling a waiter and cancelling that call through the ERP service from
 * ServiceLocator. setActionTipsState sets the labels, the icon and the actionTipsActive flag, and
 * the click handler reads that flag to pick which service call to make. Clicks do nothing until
 * setErpWaiterListener has supplied the result callback that both service calls receive.
 */
package com.pelmezo.biz_main.frg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.MainCallWaiterTipsLayoutBinding;
import com.pelmezo.ktv.ResultCallback12;
import com.pelmezo.ktv.ResUtils;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.UiThreadUtils;

public class CallWaiterTipsView extends FrameLayout {
    private Context context;
    private MainCallWaiterTipsLayoutBinding binding;
    private ResultCallback12 erpWaiterListener;
    private TipsClickListener tipsListener;
    /**
     * When true a click calls cancelCall, and when false it calls callWaiter; only
     * setActionTipsState changes it.
     */
    private boolean actionTipsActive = false;

    public interface TipsClickListener {
        void onTipsClick();
    }

    public void setActionTipsState(boolean active) {
        if (active) {
            actionTipsActive = true;
            binding.btnTopTip.setText(ResUtils.getString(R.string.erp_call_cancel));
            binding.tvTopTipContent.setText(ResUtils.getString(R.string.control_call_ing));
            binding.ivTopTip.setVisibility(VISIBLE);
        } else {
            actionTipsActive = false;
            binding.tvTopTipContent.setText(ResUtils.getString(R.string.main_sing_time_end));
            binding.ivTopTip.setVisibility(GONE);
            binding.btnTopTip.setText(ResUtils.getString(R.string.control_call_service));
        }
    }

    /**
     * This replaces only the content text, and a later setActionTipsState call overwrites it with
     * its own string.
     */
    public void setContentTips(String content) {
        binding.tvTopTipContent.setText(content);
    }

    public CallWaiterTipsView(@NonNull Context context) {
        this(context, null);
    }

    public CallWaiterTipsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CallWaiterTipsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initBinding();
    }

    public void setErpWaiterListener(ResultCallback12 erpWaiterListener) {
        this.erpWaiterListener = erpWaiterListener;
    }

    private void initBinding() {
        // attachToRoot is true, so the layout's views become children of this FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.main_call_waiter_tips_layout, this, true);
        binding.btnTopTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is skipped when UiThreadUtils.isThrottled(1000L) returns true, before
                // any listener or service is touched.
                if (UiThreadUtils.isThrottled(1000L)) {
                    return;
                }
                if (erpWaiterListener != null) {
                    // The tips listener is told before the service call, and only when an ERP
                    // callback is set.
                    if (tipsListener != null) {
                        tipsListener.onTipsClick();
                    }
                    if (actionTipsActive) {
                        ServiceLocator.getErpService().cancelCall(erpWaiterListener);
                    } else {
                        ServiceLocator.getErpService().callWaiter(erpWaiterListener);
                    }
                }
            }
        });
    }
}
