/*
 * Data binding adapters for selection state, network check icons, a subtitle icon, and the upgrade
 * button's visibility and look, which depend on a download progress code. The same progress codes
 * feed upgradeProgress and upgradeAction, which handle -2, -1, 0, 1 and 100; any other value
 * leaves the button as it was.
 */
package com.pelmezo.ktv;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.databinding.BindingAdapter;

import com.syrilor.ktv.setting.R;

public class ViewBindingAdapters {

    @BindingAdapter("select")
    public static void bindSelected(View view, boolean select){
        view.setSelected(select);
    }

    /**
     * Only code 1 shows the button; -2, -1, 0 and 100 hide it, and other values, such as progress
     * from 2 to 99, change nothing.
     */
    @BindingAdapter("upgradeProgress")
    public static void bindUpgradeProgress(Button button, int downloadProgress) {
        switch (downloadProgress) {
            case -2:
            case -1:
            case 0:
                button.setVisibility(View.GONE);
                break;
            case 1:
                button.setVisibility(View.VISIBLE);
                break;
            case 100:
                button.setVisibility(View.GONE);
                break;
        }
    }

    @BindingAdapter("state")
    public static void bindState(ImageView imageView, int state) {
        // An unknown code gives null and leaves the image view unchanged. An icon resource of 0
        // makes the view INVISIBLE, so it still takes up its space.
        NetworkCheckState networkCheckState = NetworkCheckState.fromCode(state);
        if (networkCheckState == null) {
            return;
        }

        if (networkCheckState.getIconRes() != 0) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(networkCheckState.getIconRes());
        } else {
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @BindingAdapter("subTitleDrawable")
    public static void bindSubTitleDrawable(TextView textView, int titleState) {
        Drawable drawable = ResUtils.getDrawable(R.drawable.setting_ic_item_back);
        // setCompoundDrawables uses the drawable's own bounds, so they are set to a 24 dp square
        // first; without them the icon would be drawn with empty bounds.
        int size = DensityUtils.dpToPx(textView.getContext(), 24.0F);
        drawable.setBounds(0, 0, size, size);
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    @BindingAdapter("upgradeAction")
    public static void bindUpgradeAction(Button button, int downloadProgress) {
        // Case 0 makes the button clickable and visible but keeps its current text and background.
        // Case 1 makes it unclickable and changes its look without touching visibility. Other
        // values change nothing.
        switch (downloadProgress) {
            case -2:
                button.setClickable(true);
                button.setVisibility(View.VISIBLE);
                button.setText(ResUtils.getString(R.string.setting_device_upgrade_illegal));
                button.setBackground(ResUtils.getDrawable(R.drawable.setting_bg_btn_app_upgrade));
                break;
            case -1:
                button.setClickable(true);
                button.setVisibility(View.VISIBLE);
                button.setText(ResUtils.getString(R.string.setting_device_upgrade_error));
                button.setBackground(ResUtils.getDrawable(R.drawable.setting_bg_btn_app_upgrade));
                break;
            case 0:
                button.setClickable(true);
                button.setVisibility(View.VISIBLE);
                break;
            case 1:
                button.setClickable(false);
                button.setText(ResUtils.getString(R.string.setting_device_upgrade_downloading));
                button.setBackground(ResUtils.getDrawable(R.drawable.setting_bg_upgrade_downloading));
                break;
            case 100:
                button.setClickable(false);
                button.setVisibility(View.VISIBLE);
                button.setText(ResUtils.getString(R.string.setting_device_upgrade_install));
                button.setBackground(ResUtils.getDrawable(R.drawable.setting_bg_btn_app_upgrade));
                break;
        }

    }
}
