package com.pelmezo.ktv;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelmezo.lib_keyboard.R;

import java.util.List;

/**
 * The nine-key keypad: the letter groups of KeyboardLayouts2.segmentKeyboard in a 3x3 grid, and
 * beside them the delete, number and search keys of segmentSearchKeyboard. Each key view is
 * tagged with its KeyAction and recorded in viewMap; the search key is the item.
 */
public class T9Adapter extends BaseItemView implements TaskCallback {
    public final boolean portrait;

    public T9Adapter(boolean portrait) {
        this.portrait = portrait;
    }

    @Override
    public void bindView(View view, boolean compact) {
        super.bindView(view, compact);
        ViewGroup parent = (ViewGroup) view;
        Context context = parent.getContext();
        int keyWidth = parent.getResources().getDimensionPixelOffset(portrait ? R.dimen.res_dp_158 : R.dimen.res_dp_120);
        int avgHeight = parent.getResources().getDimensionPixelOffset(R.dimen.res_dp_224);
        int margin = DensityUtils.dp2px(context, 10);

        LinearLayout grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        List<BoundedItems> rows = KeyboardLayouts2.segmentKeyboard.rows;
        for (int i = 0; i < rows.size(); i++) {
            BoundedItems row = rows.get(i);
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(LinearLayout.HORIZONTAL);
            int height = Math.round(avgHeight * row.offsetY);
            for (int j = 0; j < row.segments.size(); j++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(keyWidth, height);
                params.rightMargin = margin;
                params.bottomMargin = i < rows.size() - 1 ? margin : 0;
                line.addView(keyView(context, row.segments.get(j), params));
            }
            grid.addView(line);
        }
        parent.addView(grid);

        LinearLayout function = new LinearLayout(context);
        function.setOrientation(LinearLayout.VERTICAL);
        for (BoundedItems row : KeyboardLayouts2.segmentSearchKeyboard.rows) {
            for (int j = 0; j < row.segments.size(); j++) {
                KeyAction key = row.segments.get(j);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(keyWidth, Math.round(avgHeight * key.y));
                params.bottomMargin = j < row.segments.size() - 1 ? margin : 0;
                function.addView(keyView(context, key, params));
            }
        }
        parent.addView(function);
    }

    public final View keyView(Context context, KeyAction key, LinearLayout.LayoutParams params) {
        View keyView;
        if (key.keyCode == -5) {
            ImageView iv = new ImageView(context);
            iv.setBackgroundResource(R.drawable.keyboard_key_bg);
            iv.setScaleType(ImageView.ScaleType.CENTER);
            iv.setImageResource(R.drawable.keyboard_delete);
            keyView = iv;
        } else {
            TextView tv = new TextView(context);
            tv.setText(key.keyValue);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.res_sp_20));
            if (key.keyCode == -10) {
                tv.setTextColor(ContextCompat.getColorStateList(context, R.color.keyboard_search_color_selector));
                tv.setBackgroundResource(R.drawable.keyboard_search_key_selector);
                tv.setEnabled(false);
                item = new TextViewHolder(key);
                item.setTextView(tv);
            } else {
                tv.setTextColor(ContextCompat.getColor(context, R.color.color_CCFFFFFF));
                tv.setBackgroundResource(R.drawable.keyboard_key_bg);
            }
            keyView = tv;
        }
        keyView.setLayoutParams(params);
        keyView.setTag(key);
        keyView.setFocusable(true);
        viewMap.put(key, keyView);
        return keyView;
    }
}
