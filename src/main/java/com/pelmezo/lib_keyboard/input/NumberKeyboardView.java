/*
 * Builds rows of TextView keys from the row list in KeyboardLayouts2.pinyinKeyboard and adds them
 * straight into this LinearLayout, sizing them from dimension resources with a wider row in
 * portrait. Each key carries its KeyAction as a tag. A click on keyCode -13 notifies the change
 * listener, and any other key passes its keyValue to the number listener. The constructors create
 * no keys: setPortrait must be called, and calling it again rebuilds every row.
 */
package com.pelmezo.lib_keyboard.input;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.pelmezo.ktv.BoundedItems;
import com.pelmezo.ktv.DensityUtils;
import com.pelmezo.ktv.KeyAction;
import com.pelmezo.ktv.KeyboardChangeListener;
import com.pelmezo.ktv.KeyboardLayouts2;
import com.pelmezo.lib_keyboard.R;

import java.util.List;

public class NumberKeyboardView extends LinearLayout implements View.OnClickListener {

    public LinearLayout keyRowContainer;

    public KeyboardChangeListener keyboardChangeListener;

    public TextView deleteKey;

    public NumberKeyListener numberKeyListener;

    public void buildKeys(boolean portrait) {
        // Rows are added to this view directly. Existing children are removed first, so each call
        // leaves exactly one full set of rows.
        keyRowContainer = this;
        keyRowContainer.removeAllViews();
        List<BoundedItems> rows = KeyboardLayouts2.pinyinKeyboard.rows;

        // Landscape uses 10 dp between columns and 8 dp between rows. Portrait widens the row and
        // uses 8 dp for both.
        int columnSpacing = DensityUtils.dpToPx(getContext(), 10);
        int rowSpacing = DensityUtils.dpToPx(getContext(), 8);
        int rowWidth = getResources().getDimensionPixelOffset(R.dimen.res_dp_380);
        int rowHeight = getResources().getDimensionPixelOffset(R.dimen.res_dp_224);
        if (portrait) {
            rowWidth = getResources().getDimensionPixelOffset(R.dimen.res_dp_490);
            columnSpacing = rowSpacing;
        }


        for (int i = 0; i < rows.size(); i++) {
            BoundedItems rowLayout = rows.get(i);
            int keyCount = rowLayout.segments.size();
            // Spacing is taken out before dividing. Example: a 380 px row with 4 keys and 10 px
            // gaps gives (380 - 30) / 4 = 87.5, cut to 87 below.
            float keyWidth = ((float) rowWidth - ((keyCount - 1) * columnSpacing)
                    * 1.0f) / (float) keyCount;

            // The base row height is scaled by the row's offsetX and rounded. Example: 224 px ×
            // 0.25 gives 56 px.
            final int currentRowHeight = Math.round(rowHeight * rowLayout.offsetX);
            LinearLayout linearLayout = new LinearLayout(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rowWidth, currentRowHeight);
            // Only rows before the last get a bottom gap.
            if (i < rows.size() - 1) {
                layoutParams.bottomMargin = rowSpacing;
            }
            linearLayout.setLayoutParams(layoutParams);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            //add keys
            for (int k = 0; k < keyCount; k++) {
                KeyAction keyAction = rowLayout.segments.get(k);

                String actionText = keyAction.keyValue;
                int realKeyWidth = (int) keyWidth;
                // A positive x is a share of the row width (0.5 of 380 px gives 190 px). An x of
                // -1 becomes width -1, which is LayoutParams.MATCH_PARENT. Any other value keeps
                // the equal share.
                if (keyAction.x > 0) {
                    realKeyWidth = Math.round(keyAction.x * rowWidth);
                }else if(keyAction.x == -1){
                    realKeyWidth = -1;
                }
                LinearLayout.LayoutParams keyLayoutParams = new LinearLayout.LayoutParams(realKeyWidth, currentRowHeight);
                if (k < keyCount - 1) {
                    keyLayoutParams.rightMargin = columnSpacing;
                }


                TextView keyText = new TextView(getContext());
                keyText.setLayoutParams(keyLayoutParams);
                keyText.setBackgroundResource(R.drawable.keyboard_key_bg);
                keyText.setTextColor(ContextCompat.getColor(getContext(),
                        R.color.color_CCFFFFFF));
                keyText.setText(actionText);
                keyText.setPadding(0, 0, 0, 0);
                keyText.setGravity(Gravity.CENTER);
                keyText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimensionPixelSize(R.dimen.res_sp_20));
                // onClick reads this tag back to decide what the key does.
                keyText.setTag(keyAction);
                linearLayout.addView(keyText);
                keyText.setOnClickListener(this);
                // If several keys carry keyCode -13, the last one built is the one kept.
                if (keyAction.keyCode == -13) {
                    deleteKey = keyText;
                }
            }
            keyRowContainer.addView(linearLayout);
        }
    }

    @Override
    public void onClick(View v) {
        // Views without a KeyAction tag are ignored.
        if (!(v.getTag() instanceof KeyAction)) {
            return;
        }
        KeyAction keyAction = (KeyAction) v.getTag();
        if (keyAction.keyCode == -13) {
            if (keyboardChangeListener != null) {
                keyboardChangeListener.onChange();
            }
        } else if (numberKeyListener != null) {
            numberKeyListener.onNumberKey(keyAction.keyValue);
        }
    }

    public void setKeyboardChangeListener(KeyboardChangeListener listener){
        this.keyboardChangeListener = listener;
    }

    /**
     * Does nothing until buildKeys has found a keyCode -13 key.
     */
    public void setNumberKeyVisibility(int status){
        if(deleteKey != null){
            deleteKey.setVisibility(status);
        }
    }

    public void setNumberOnKeyListener(NumberKeyListener numberKeyListener){
        this.numberKeyListener = numberKeyListener;
    }

    public interface NumberKeyListener{
        void onNumberKey(String number);
    }

    public void setPortrait(boolean portrait){
        buildKeys(portrait);
    }


    public NumberKeyboardView(@NonNull Context context) {
        this(context, null);
    }

    public NumberKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public NumberKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs,
                              int defStyleAttr, int defStyleRes) {
        // Builds no keys; setPortrait does that later.
        super(context, attrs, defStyleAttr, defStyleRes);

    }
}
