package com.pelmezo.ktv;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

/**
 * The main view's table-number entry (IMainService.fetchTableNumber): a number field on the
 * current screen's popup layer. Confirming hands the number to the callback, the back key cancels.
 */
public class MainViewManager {

    public static class SingletonHolder {
        public static final MainViewManager INSTANCE = new MainViewManager();
    }

    public static MainViewManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Shows the entry on the screen rootView belongs to, or on the screen registered last when
     * there is none; without a screen the request is cancelled.
     */
    public void bind(final View rootView, final MainViewCallback callback) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Context context = rootView != null ? rootView.getContext() : null;
                OverlayViewManager overlay = context instanceof OverlayViewManager ? (OverlayViewManager) context
                        : ActivityStateManager.getInstance().getDefaultOverlayManager();
                if (overlay == null) {
                    AppLogger.error("MainViewManager", "bind: no screen to ask for the table number");
                    callback.onCancel();
                    return;
                }
                show(overlay, context != null ? context : overlay instanceof Context ? (Context) overlay : AppContext.get(), callback);
            }
        });
    }

    public final void show(final OverlayViewManager overlay, Context context, final MainViewCallback callback) {
        final EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setImeOptions(EditorInfo.IME_ACTION_DONE);
        input.setSingleLine(true);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        input.setHint(com.pelmezo.lib_common.R.string.main_table_number_hint);
        input.setOnEditorActionListener((v, actionId, event) -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) {
                return true;
            }
            overlay.removeView(input);
            callback.onTableNumber(Integer.parseInt(text));
            return true;
        });
        input.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                overlay.removeView(input);
                callback.onCancel();
                return true;
            }
            return false;
        });
        OverlayViewManager.OverlayLayoutParams params = new OverlayViewManager.OverlayLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        params.interactive = true;
        overlay.addView(input, params);
        input.requestFocus();
    }
}
