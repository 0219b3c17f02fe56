/*
 * Fills the two function-key columns of a keyboard view when it is bound. Keys from
 * segmentSearchKeyboard go into the t9 container and keys from pinyinSearchKeyboard go into the
 * pinyin container. Each key becomes an ImageView or a TextView, sized from the portrait flag and
 * the key's own y weight. Each view is tagged with its KeyAction and registered in viewMap under
 * that key. The search key of each column is kept in a TextViewHolder, which the getters return
 * later.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelmezo.lib_keyboard.R;
import com.pelmezo.lib_keyboard.input.NumberKeyboardView;

import java.util.List;

/**
 * 键盘主view
 */

public class KeyboardKeyBuilder extends BaseItemView  implements TaskCallback {

    /**
     * Set at construction; it picks the column width and is passed on to NumberKeyboardView.
     */
    public boolean portrait;

    /**
     * Both stay null until bindView meets a key with keyCode -10 in the matching layout.
     */
    public TextViewHolder pinyinSearchKey;
    public TextViewHolder t9SearchKey;

    public KeyboardKeyBuilder(boolean portrait) {
        this.portrait = portrait;
    }

    @Override
    public void bindView(View view, boolean isTv) {
        super.bindView(view, isTv);
        // The portrait flag reaches the number board before either column is built.
        NumberKeyboardView numberKeyboardView = (NumberKeyboardView) this.view.findViewById(R.id.keyboard_number_boardView);
        numberKeyboardView.setPortrait(portrait);

        LinearLayout pinyinFunction = (LinearLayout) this.view.findViewById(R.id.keyboard_pinyin_number_function);
        LinearLayout t9Function = (LinearLayout) this.view.findViewById(R.id.keyboard_t9_number_function);

        // Every key in both columns shares one width: res_dp_158 in portrait and res_dp_120
        // otherwise.
        int width = 0;
        if(portrait){
            width = t9Function.getResources().getDimensionPixelOffset(R.dimen.res_dp_158);
        }else{
            width = t9Function.getResources().getDimensionPixelOffset(R.dimen.res_dp_120);
        }


        // Base height that each key's y weight scales.
        int avgHeight = t9Function.getResources().getDimensionPixelOffset(R.dimen.res_dp_224);

        Context context = numberKeyboardView.getContext();
        // 10 dp converted to pixels for this context's density, used as the gap after keys.
        final int margin = DensityUtils.dpToPx(context, 10);

        List<BoundedItems> rows = KeyboardLayouts2.segmentSearchKeyboard.rows;
        for (int i = 0; i < rows.size(); i++) {
            BoundedItems row = rows.get(i);
            int rowSize = row.segments.size();
            for (int j = 0; j < row.segments.size(); j++) {
                KeyAction key = row.segments.get(j);

                // Heights round to the nearest pixel. An avgHeight of 300 px with a y of 0.25
                // gives 75 px, and with 0.33 it gives 99 px.
                int height = Math.round(avgHeight * key.y);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);


                // Every key except the last of its row gets the bottom margin, so a row of three
                // keys gets two gaps and its last key gets none.
                if (j < rowSize - 1) {

                    params.bottomMargin = margin;
                }


                // -5 为删除键
                if (key.keyCode == -5) {
                    // The delete key shows a centered icon instead of text, and it is tagged and
                    // mapped like the text keys.
                    ImageView iv = new ImageView(context);
                    iv.setLayoutParams(params);
                    iv.setBackgroundResource(R.drawable.keyboard_key_bg);
                    iv.setPadding(0, 0, 0, 0);
                    iv.setScaleType(ImageView.ScaleType.CENTER);
                    iv.setImageResource(R.drawable.keyboard_delete);
                    iv.setTag(key);
                    t9Function.addView(iv);
                    viewMap.put(key, iv);
                } else {
                    TextView keyText = new TextView(context);
                    keyText.setLayoutParams(params);
                    // A key with keyCode -10 gets the search styling and starts disabled. Its
                    // holder keeps the TextView so that getT9SearchKey can reach it later.
                    if (key.keyCode == -10) {
                        keyText.setTextColor(ContextCompat.getColorStateList(context, R.color.keyboard_search_color_selector));
                        keyText.setBackgroundResource(R.drawable.keyboard_search_key_selector);
                        t9SearchKey = new TextViewHolder(key);
                        keyText.setEnabled(false);
                        t9SearchKey.setTextView(keyText);
                    } else {
                        keyText.setBackgroundResource(R.drawable.keyboard_key_bg);
                        keyText.setTextColor(ContextCompat.getColor(context, R.color.color_CCFFFFFF));
                    }

                    // Every key other than -5 shows its keyValue as the label.
                    keyText.setText(key.keyValue);
                    keyText.setPadding(0, 0, 0, 0);
                    keyText.setGravity(Gravity.CENTER);
                    // The text size is read from res_sp_20 already in pixels and applied as raw
                    // pixels, so it is not scaled a second time.
                    keyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, t9Function.getResources().getDimensionPixelSize(R.dimen.res_sp_20));
                    keyText.setTag(key);
                    // viewMap holds each key's view, keyed by its KeyAction.
                    viewMap.put(key, keyText);

                    t9Function.addView(keyText);
                }
            }
        }

        // Builds the same kind of keys as above, but into the pinyin container and with its own
        // search-key holder.
        List<BoundedItems> functions = KeyboardLayouts2.pinyinSearchKeyboard.rows;

        for (int i = 0; i < functions.size(); i++) {
            BoundedItems row = functions.get(i);
            int rowSize = row.segments.size();
            for (int j = 0; j < row.segments.size(); j++) {
                KeyAction key = row.segments.get(j);
                int height = Math.round(avgHeight * key.y);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);

                if (j < rowSize - 1) {
                    params.bottomMargin = margin;
                }
                if (key.keyCode == -5) {
                    ImageView iv = new ImageView(context);
                    iv.setLayoutParams(params);
                    iv.setBackgroundResource(R.drawable.keyboard_key_bg);
                    iv.setPadding(0, 0, 0, 0);
                    iv.setScaleType(ImageView.ScaleType.CENTER);
                    iv.setImageResource(R.drawable.keyboard_delete);
                    iv.setTag(key);
                    pinyinFunction.addView(iv);
                    viewMap.put(key, iv);
                } else {
                    TextView keyText = new TextView(context);
                    keyText.setLayoutParams(params);
                    if (key.keyCode == -10) {
                        keyText.setTextColor(ContextCompat.getColorStateList(context, R.color.keyboard_search_color_selector));
                        keyText.setBackgroundResource(R.drawable.keyboard_search_key_selector);
                        pinyinSearchKey = new TextViewHolder(key);
                        pinyinSearchKey.setTextView(keyText);
                        keyText.setEnabled(false);
                    } else {
                        keyText.setBackgroundResource(R.drawable.keyboard_key_bg);
                        keyText.setTextColor(ContextCompat.getColor(context, R.color.color_CCFFFFFF));
                    }

                    keyText.setText(key.keyValue);
                    keyText.setPadding(0, 0, 0, 0);
                    keyText.setGravity(Gravity.CENTER);
                    keyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, t9Function.getResources().getDimensionPixelSize(R.dimen.res_sp_20));
                    keyText.setTag(key);
                    viewMap.put(key, keyText);

                    pinyinFunction.addView(keyText);
                }
            }
        }
    }



    /**
     * Returns null if bindView has not run or the pinyin layout has no -10 key.
     */
    public TextViewHolder getPinyinSearchKey() {
        return pinyinSearchKey;
    }

    /**
     * Likewise null until bindView finds a -10 key in the t9 layout.
     */
    public TextViewHolder getT9SearchKey() {
        return t9SearchKey;
    }
}
