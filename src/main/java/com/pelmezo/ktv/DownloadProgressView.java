/*
 * Dialog that shows a download title and a percentage line, drawn with the common pad download
 * layout binding and attached to the activity that ActivityStack reports as stopped.
 */
package com.pelmezo.ktv;

import android.view.View;

import com.pelmezo.lib_common.R;
import com.pelmezo.lib_common.databinding.CommonPadDownloadLayoutBinding;

public class DownloadProgressView extends BaseBindingDialog<CommonPadDownloadLayoutBinding> {

    public DownloadProgressView() {
        super(ActivityStack.getInstance().getStoppedActivity());
    }

    /**
     * Formats progress into the resource string and then appends a percent sign, so 42 yields the
     * formatted text ending in "%". Each call also makes the subtitle visible.
     */
    public void showProgress(String text, int progress) {
        String message = String.format(ResUtils.getString(R.string.resource_download_progress), progress) + "%";
        DialogConfig.DialogConfigBuilder builder = new DialogConfig.DialogConfigBuilder();
        builder.withTitle(text);
        builder.withMessage(message);
        setInfo(builder.build());
        binding.subtitleText.setVisibility(View.VISIBLE);
    }

    public void setInfo(DialogConfig info) {
        binding.setInfo(info);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_pad_download_layout;
    }
}
