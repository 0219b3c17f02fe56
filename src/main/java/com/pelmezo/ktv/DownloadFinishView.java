/*
 * A data-binding dialog that shows a title string and a confirm button that dismisses it. setText
 * must come before initData, because initData copies the text into tvTitle only once.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.view.View;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.MainDownlaodFinishLayoutBinding;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

public  class DownloadFinishView extends BaseDataBindingDialog<BaseViewModel, MainDownlaodFinishLayoutBinding> {
    public String text;
    public DownloadFinishView(Context context) {
        super(context);
    }


    /**
     * Only stores the string; it reaches the screen when initData next binds it.
     */
    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_downlaod_finish_layout;
    }

    @Override
    public void initData() {
        // A later change to the text field does not update this view until initData runs again.
        binding.tvTitle.setText(text);

        //确定
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public void initView() {

    }

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }
}
