/*
 * Shows a key item row whose secondary button widens with the shared upgrade progress from
 * DeviceUpgradeViewHelper. setViewData binds the item with value 0, then observes the progress
 * LiveData. Values 0 to 99 scale the secondary width against the primary button's width. Any other
 * value resets the captured width, and -2, -1 and 100 are also written to the binding as its
 * value.
 */
package com.syrilor.ktv.setting.views.custom;

import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.databinding.SettingItemKeyButtonBinding;
import com.syrilor.lib_common.view.customview.BaseCustomView;
import com.pelmezo.ktv.DeviceUpgradeViewHelper;
import com.pelmezo.ktv.KeyItem;

public class KeyButtonSettingCustomView extends BaseCustomView<SettingItemKeyButtonBinding, KeyItem> {
    public final Context context;
    /**
     * Primary button width captured on the first progress update of a run; 0 means it has not been
     * captured yet.
     */
    public int baseWidth = 0;
    private Observer<Integer> progressObserver;

    public KeyButtonSettingCustomView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_item_key_button;
    }

    @Override
    public void setViewData(KeyItem data) {
        binding.setKeyItem(data);
        binding.setValue(0);
        // Each setViewData call replaces the previous observer with one tied to the context's
        // lifecycle; the context must be a LifecycleOwner or the cast throws.
        if (progressObserver != null) {
            DeviceUpgradeViewHelper.getInstance(context).upgradeProgress.removeObserver(progressObserver);
        }
        progressObserver = new Observer<Integer>() {
            @Override
            public void onChanged(Integer factor) {
                ViewGroup.LayoutParams layoutParams = binding.secondaryButton.getLayoutParams();
                if (baseWidth == 0) {
                    baseWidth = binding.primaryButton.getLayoutParams().width;
                    binding.setValue(1);
                }
                if (factor >= 0 && factor < 100) {
                    // Multiplying before dividing keeps precision: with baseWidth 400, factor 50
                    // gives 200 and factor 1 gives 4, which the next line raises to the floor of
                    // 5.
                    int width = baseWidth * factor / 100;
                    layoutParams.width = width < 5 ? 5 : width;
                    binding.secondaryButton.setLayoutParams(layoutParams);
                } else {
                    // Cleared so the next run re-reads the primary width and sets value 1 again.
                    baseWidth = 0;
                    if (factor == -2 || factor == -1 || factor == 100) {
                        binding.setValue(factor);
                    }
                }
            }
        };
        DeviceUpgradeViewHelper.getInstance(context).upgradeProgress.observe((LifecycleOwner) context, progressObserver);
    }
}
