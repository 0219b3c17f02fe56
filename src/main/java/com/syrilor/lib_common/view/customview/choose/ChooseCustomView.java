/*
 * A clickable view bound to a TaskItem. setViewData stores the item and pushes it into the
 * binding. Each click on the root view flips the item's count, rebinds the item and reports the
 * new count to the item's callback.
 */
package com.syrilor.lib_common.view.customview.choose;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.syrilor.lib_common.view.customview.BaseCustomView;
import com.pelmezo.ktv.ChooseListener;
import com.pelmezo.ktv.TaskItem;
import com.pelmezo.lib_common.R;
import com.pelmezo.lib_common.databinding.CommonChooseLayoutBinding;

public class ChooseCustomView extends BaseCustomView<CommonChooseLayoutBinding, TaskItem> {
    public ChooseCustomView(Context context) {
        this(context, null);
    }

    public ChooseCustomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // This runs after super(...) because the listener is attached to binding's root view, so
        // binding must already exist at this point.
        setupClickListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_choose_layout;
    }


    public TaskItem viewData;

    @Override
    public void setViewData(TaskItem viewData) {
        this.viewData = viewData;
        this.binding.setItem(viewData);
    }

    public final void setupClickListener() {
        binding.getRoot().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Bitwise NOT toggles the value, so 0 becomes -1 and -1 becomes 0, and a second
                // click restores the earlier count. setViewData must have run first, because
                // viewData is read here.
                viewData.setCount(~viewData.getCount());
                binding.setItem(viewData);
                ChooseListener callback = viewData.getCallback();
                if (callback != null) {
                    callback.onChooseChanged(viewData.getCount());
                }
            }
        });
    }
}
