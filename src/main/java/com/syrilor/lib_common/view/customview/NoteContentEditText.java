/*
 * An AppCompatEditText that forwards each selection change to one optional listener, set through
 * setOnSelectionChangedListener, after the base class has handled it. onDraw only calls the base
 * drawing.
 */
package com.syrilor.lib_common.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class NoteContentEditText extends AppCompatEditText {
    public OnSelectionChangedListener selectionListener;

    public NoteContentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置选中状态改变监听器
     *
     * @param listener
     */
    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        this.selectionListener = listener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // The null check lets selection changes happen without failing while no listener has been
        // set.
        if (selectionListener != null) {
            selectionListener.onSelectionChange(selStart, selEnd);
        }
    }

    /**
     * 选中状态改变监听接口
     */
    public interface OnSelectionChangedListener {
        void onSelectionChange(int selStart, int selEnd);
    }
}
