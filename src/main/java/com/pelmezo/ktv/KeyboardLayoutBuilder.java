/*
 * Builds the key views of a keyboard in code from the rows of KeyboardLayouts2.englishKeyboard,
 * appending one horizontal LinearLayout per row to the bound view. bindView picks the wide or
 * normal variant from the flag given to the constructor; the two differ in widths, gaps, right
 * margins and which row factor sets the height. In each row a key's width is its x fraction of the
 * row width when x is positive, otherwise an equal share of what is left after the gaps. Keys with
 * an empty label become ImageViews, keyCode -10 becomes a disabled TextView held in this.item, and
 * the rest become CenterTextViews; every key view is tagged with its KeyAction and put into
 * viewMap.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelmezo.lib_keyboard.R;
import com.pelmezo.lib_keyboard.input.view.CenterTextView;

import java.util.List;

/**
 * 小键盘默认效果
 */
public class KeyboardLayoutBuilder extends BaseItemView implements TaskCallback {

    /**
     * needResizeKeyboard is stored as useWideLayout and read on each bindView, so its value at
     * bind time selects the layout.
     */
    public KeyboardLayoutBuilder(final TextBuffer keyboard, final boolean needResizeKeyboard) {
        this.keyboard = keyboard;
        this.useWideLayout = needResizeKeyboard;
    }

    @Override
    public void bindView(View view, boolean forceRebind) {
        // Rows are added after super.bindView; nothing in either builder removes children the view
        // already holds, so each call appends a full set of rows.
        super.bindView(view, forceRebind);
        if (useWideLayout) {
            buildWideLayout();
        } else {
            buildNormalLayout();
        }
    }

    @Override
    public TextBuffer getConfig() {
        return this.keyboard;
    }

    public boolean useWideLayout;
    public final TextBuffer keyboard;

    /**
     * Appends one horizontal LinearLayout per key row to this.view. Each key view is tagged with
     * its KeyAction and recorded in viewMap.
     */
    public void buildNormalLayout() {
        // this.view must be a ViewGroup at this point, or the cast throws ClassCastException.
        ViewGroup v = (ViewGroup) this.view; // vertical rows
        List<BoundedItems> rows = KeyboardLayouts2.englishKeyboard.rows; // keyboard Row
        Context ctx = v.getContext();
        int butLineGap = DensityUtils.dp2px(ctx, 6f);//按键间距
        int endLineGap = DensityUtils.dp2px(ctx, 7f);//最后一个按键的右边距
        // Row width and base row height are pixel offsets from dimension resources, so they
        // already include the screen density.
        int totalLineWidth = v.getResources().getDimensionPixelOffset(R.dimen.res_dp_454);
        int rowLineHigh = v.getResources().getDimensionPixelOffset(R.dimen.res_dp_234);
        int dividerWidth = v.getResources().getDimensionPixelOffset(R.dimen.res_dp_1);

        for (int i = 0, j; i < rows.size(); i++) {
            BoundedItems row = rows.get(i);
            LinearLayout.LayoutParams params;
            ImageView imgBtn;
            TextView textView;
            CenterTextView centerTextView;
            final int itemCount = row.segments.size();
            // Example: with 10 keys, a 6 px gap and a 1 px divider on row 1, ratioSum is 9 * 6 + 1
            // = 55; row 0 has no divider term.
            float ratioSum = (itemCount - 1) * butLineGap * 1.0f + (i != 0 ? dividerWidth : 0);//减掉按键的距离 和 除去最左边多出来的间距
            // With a 454 px row that leaves 399 px, so stepSize is 39.9 and a key without its own
            // x gets 39 px after the int cast.
            final float stepSize = (totalLineWidth - ratioSum) / itemCount;//得到按键的宽度
            // The normal layout scales row height by the row's offsetX; for example 234 px times
            // 0.25 is 58.5, which rounds to 59.
            int rowHeight = Math.round(rowLineHigh * row.offsetX);
            LinearLayout line = new LinearLayout(ctx);

            params = new LinearLayout.LayoutParams(totalLineWidth, rowHeight);
            //设置按键的间距位置
            if (i < rows.size() - 1) {
                params.bottomMargin = butLineGap;
            }
            line.setLayoutParams(params);
            line.setOrientation(LinearLayout.HORIZONTAL);

            for (j = 0; j < itemCount; j++) {
                final KeyAction item = row.segments.get(j);
                String label = item.keyValue;
                int itemWidth;
                // Example: x of 0.2 on a 454 px row gives Math.round(90.8) = 91 px; x of 0 or less
                // falls back to stepSize.
                if (item.x > 0) {
                    itemWidth = Math.round(item.x * totalLineWidth);//根据按键的 x坐标 百分比来设置宽度
                } else {
                    itemWidth = (int) stepSize; // adjust item width
                }
                params = new LinearLayout.LayoutParams(itemWidth, rowHeight);
                // Inner keys get the 6 dp gap and the last key gets a 7 dp margin, so every key in
                // the normal layout has a right margin.
                if (j != itemCount - 1)//最后一个按键单独设置右边距
                    params.rightMargin = butLineGap;
                else {
                    params.rightMargin = endLineGap;
                }
                // TextUtils.isEmpty treats a null label as empty too, so such keys also become
                // icon keys.
                if (TextUtils.isEmpty(label)) {
                    imgBtn = new ImageView(ctx);
                    imgBtn.setLayoutParams(params);
                    imgBtn.setBackgroundResource(R.drawable.keyboard_key_bg);
                    imgBtn.setPadding(0, 0, 0, 0);
                    imgBtn.setScaleType(ImageView.ScaleType.CENTER);
                    // Codes other than -1 and -5 get no image, only the key background.
                    switch (item.keyCode) {
                        case -1: { // shift
                            imgBtn.setImageResource(R.drawable.keyboard_uppercase);
                            break;
                        }
                        case -5: { // delete
                            imgBtn.setImageResource(R.drawable.mini_keyboard_delete);
                            break;
                        }
                    }
                    imgBtn.setTag(item);
                    line.addView(imgBtn);
                    this.viewMap.put(item, imgBtn);
                } else {
                    textView = new TextView(ctx);
                    // This key is wrapped in a TextViewHolder stored in this.item and starts
                    // disabled, with selector resources for text color and background; if a layout
                    // held several -10 keys, this.item would keep the last one.
                    if (item.keyCode == -10) { // 搜索键
                        textView.setTextColor(ContextCompat.getColorStateList(ctx, R.color.keyboard_search_color_selector));
                        this.item = new TextViewHolder(item);
                        this.item.setTextView(textView);
                        textView.setEnabled(false);
                        textView.setBackgroundResource(R.drawable.keyboard_search_key_selector);
                        textView.setLayoutParams(params);
                        textView.setText(label);
                        textView.setPadding(0, 0, 0, 0);
                        textView.setGravity(Gravity.CENTER);
                        textView.setTag(item);
                        // The size is read with getDimensionPixelSize and applied in px units, so
                        // it is not scaled a second time.
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, v.getResources().getDimensionPixelSize(R.dimen.res_sp_20));
                        line.addView(textView);
                        this.viewMap.put(item, textView);
                    } else {
                        // Plain keys use CenterTextView and set their label through setCenterText
                        // rather than setText.
                        centerTextView = new CenterTextView(ctx);
                        centerTextView.setTextColor(ContextCompat.getColor(ctx, R.color.color_CCFFFFFF));
                        centerTextView.setBackgroundResource(R.drawable.keyboard_key_bg);
                        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, v.getResources().getDimensionPixelSize(R.dimen.res_sp_20));
                        centerTextView.setLayoutParams(params);
                        centerTextView.setCenterText(label);
                        centerTextView.setTag(item);
                        line.addView(centerTextView);
                        this.viewMap.put(item, centerTextView);
                    }
                }
            }
            // A row is added only after all its keys, so the row order in the view follows the
            // order of rows in the list.
            v.addView(line);
        }
    }

    /**
     * Builds rows the same way as buildNormalLayout, but with the wider row resource, 8 dp between
     * rows and in the width formula, no right margin on the last key, and row height scaled by
     * offsetY.
     */
    public void buildWideLayout() {
        ViewGroup v = (ViewGroup) this.view; // vertical rows
        List<BoundedItems> rows = KeyboardLayouts2.englishKeyboard.rows; // keyboard Row
        Context ctx = v.getContext();
        int butLineGap = DensityUtils.dp2px(ctx, 9f);//按键间距
        int butLineGapLeastest = DensityUtils.dp2px(ctx, 8f);//按键间距
        int endLineGap = DensityUtils.dp2px(ctx, 7f);//按键间距
        int totalLineWidth = v.getResources().getDimensionPixelOffset(R.dimen.res_dp_658);
        int rowLineHigh = v.getResources().getDimensionPixelOffset(R.dimen.res_dp_224);
        float diff;
        for (int i = 0, j; i < rows.size(); i++) {
            BoundedItems row = rows.get(i);
            LinearLayout.LayoutParams params;
            ImageView imgBtn;
            TextView textView;
            CenterTextView centerTextView;
            final int itemCount = row.segments.size();
            // Only the first row takes an extra 3 raw pixels, not converted from dp, out of the
            // width shared among its keys.
            if (i == 0) {
                diff = 3;
            } else {
                diff = 0;
            }
            // Example: 10 keys on row 0 with an 8 px gap give ratioSum 9 * 8 + 3 = 75; on a 658 px
            // row stepSize is 58.3, so keys without x get 58 px.
            float ratioSum = (itemCount - 1) * butLineGapLeastest * 1.0F + diff;//减掉按键的距离 和 除去最左边多出来的间距
            final float stepSize = (totalLineWidth - ratioSum) / itemCount;//得到按键的宽度
            // The wide layout uses offsetY where the normal one uses offsetX; for example 224 px
            // times 0.5 gives 112.
            int rowHeight = Math.round(rowLineHigh * row.offsetY);
            LinearLayout line = new LinearLayout(ctx);
            params = new LinearLayout.LayoutParams(totalLineWidth, rowHeight);
            //设置按键的间距位置
            if (i < rows.size() - 1) {
                params.bottomMargin = butLineGapLeastest;
            }
            line.setLayoutParams(params);
            line.setOrientation(LinearLayout.HORIZONTAL);

            for (j = 0; j < itemCount; j++) {
                final KeyAction item = row.segments.get(j);
                String label = item.keyValue;
                int itemWidth;
                if (item.x > 0) {
                    itemWidth = Math.round(item.x * totalLineWidth);//根据按键的 x坐标 百分比来设置宽度
                } else {
                    itemWidth = (int) stepSize; // adjust item width
                }
                params = new LinearLayout.LayoutParams(itemWidth, rowHeight);
                // On row 0 the first key gets 8 dp, the second-to-last 7 dp and the others 9 dp;
                // on other rows every key but the last gets 8 dp. With two keys on row 0, key 0 is
                // both first and second-to-last, and the first branch gives it 8 dp.
                if (j != itemCount - 1) {//最后一个按键不设置右边距
                    if (i == 0) {
                        if(j == 0){ // 第一个按键
                            params.rightMargin = butLineGapLeastest;
                        }else if(j == itemCount - 2){ // 倒数第二个按键
                            params.rightMargin = endLineGap;
                        }
                        else {
                            params.rightMargin = butLineGap;
                        }
                    }else {
                        params.rightMargin = butLineGapLeastest;
                    }
                }
                // Key views are created and registered exactly as in buildNormalLayout, differing
                // only in the margins set above.
                if (TextUtils.isEmpty(label)) {
                    imgBtn = new ImageView(ctx);
                    imgBtn.setLayoutParams(params);
                    imgBtn.setBackgroundResource(R.drawable.keyboard_key_bg);
                    imgBtn.setPadding(0, 0, 0, 0);
                    imgBtn.setScaleType(ImageView.ScaleType.CENTER);
                    switch (item.keyCode) {
                        case -1: { // shift
                            imgBtn.setImageResource(R.drawable.keyboard_uppercase);
                            break;
                        }
                        case -5: { // delete
                            imgBtn.setImageResource(R.drawable.mini_keyboard_delete);
                            break;
                        }
                    }
                    imgBtn.setTag(item);
                    line.addView(imgBtn);
                    this.viewMap.put(item, imgBtn);
                } else {
                    textView = new TextView(ctx);
                    if (item.keyCode == -10) { // 搜索键
                        textView.setTextColor(ContextCompat.getColorStateList(ctx, R.color.keyboard_search_color_selector));
                        this.item = new TextViewHolder(item);
                        this.item.setTextView(textView);
                        textView.setEnabled(false);
                        textView.setBackgroundResource(R.drawable.keyboard_search_key_selector);
                        textView.setLayoutParams(params);
                        textView.setText(label);
                        textView.setPadding(0, 0, 0, 0);
                        textView.setGravity(Gravity.CENTER);
                        textView.setTag(item);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, v.getResources().getDimensionPixelSize(R.dimen.res_sp_20));
                        line.addView(textView);
                        this.viewMap.put(item, textView);
                    } else {
                        centerTextView = new CenterTextView(ctx);
                        centerTextView.setTextColor(ContextCompat.getColor(ctx, R.color.color_CCFFFFFF));
                        centerTextView.setBackgroundResource(R.drawable.keyboard_key_bg);
                        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, v.getResources().getDimensionPixelSize(R.dimen.res_sp_20));
                        centerTextView.setLayoutParams(params);
                        centerTextView.setCenterText(label);
                        centerTextView.setTag(item);
                        line.addView(centerTextView);
                        this.viewMap.put(item, centerTextView);
                    }
                }
            }
            v.addView(line);
        }
    }
}
