/*
 * Suppresses long-press, text selection handles and the copy/paste action menu on an EditText.
 * disableLongClick installs a long-click listener, a touch listener and an action-mode callback
 * that together swallow long presses and refuse to open any action mode. On each press down, the
 * touch listener calls hideCursorControllers, which reaches into TextView's hidden Editor object
 * by reflection and switches off its insertion and selection controllers.
 */
package com.pelmezo.ktv;

import android.annotation.SuppressLint;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;

public class EditTextHelper {

    /**
     * 禁用EditText的长按功能
     * @param editText 需要处理的EditText
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void disableLongClick(EditText editText) {
        // A null EditText returns at once and nothing is changed.
        if (editText == null) return;

        try {
            // 方法1：设置长按监听器，消费长按事件
            editText.setOnLongClickListener(v -> true);

            // 方法2：设置长按为不可点击
            editText.setLongClickable(false);

            // 方法3：按下时禁用光标控制器
            editText.setOnTouchListener((v, event) -> {
                // The controllers are switched off at the start of each gesture, before a long
                // press could bring up handles.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // 隐藏上下文菜单
                    hideCursorControllers(editText);
                }
                // Returning false leaves the event unconsumed, so normal focus, cursor placement
                // and keyboard display still happen.
                return false;
            });

            // 方法4：使用自定义选择动作模式回调
            editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    // Returning false from onCreateActionMode aborts the action mode, so no
                    // selection toolbar is shown.
                    return false; // 不显示任何菜单
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏光标控制器和上下文菜单（反射方式）
     */
    public static void hideCursorControllers(EditText editText) {
        try {
            // mEditor is a private TextView field. Any reflection failure lands in the catch and
            // is only printed, and a field set before the failure stays set.
            Field mEditorField = TextView.class.getDeclaredField("mEditor");
            mEditorField.setAccessible(true);
            Object mEditor = mEditorField.get(editText);

            // 获取Editor类
            Class<?> editorClass = Class.forName("android.widget.Editor");

            // 禁用插入控制器
            Field insertionControllerField = editorClass.getDeclaredField("mInsertionControllerEnabled");
            insertionControllerField.setAccessible(true);
            insertionControllerField.set(mEditor, false);

            // 禁用选择控制器
            Field selectionControllerField = editorClass.getDeclaredField("mSelectionControllerEnabled");
            selectionControllerField.setAccessible(true);
            selectionControllerField.set(mEditor, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
