/*
 * Text-entry screen that uses an embedded on-screen keyboard view instead of the system soft
 * input. The keyboard's showHint and showFinalText callbacks replace the field's text and move the
 * cursor to its end. Both the back button and the keyboard's hide callback pass the typed text and
 * mPartyModelEnum to InputResultDispatcher, then leave the screen. Arguments can supply a hint and
 * the model value. A touch-down outside the focused field hides the keyboard, while tapping the
 * field or its container shows it again.
 */
package com.pelmezo.biz_search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.pelmezo.biz_search.databinding.FragmentNormalInputBinding;
import com.pelmezo.ktv.AppContext;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.BirthdayPropose;
import com.pelmezo.ktv.EditTextHelper2;
import com.pelmezo.ktv.InputResultDispatcher;
import com.pelmezo.ktv.ScreenKeyboardListener;
import com.pelmezo.ktv.UiThreadUtils;
import com.pelmezo.lib_base.base.fragment.BaseContentFragment;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

/**
 * 输入法
 */
public class NormalInputFragment extends BaseContentFragment<BaseViewModel, FragmentNormalInputBinding> {

    /**
     * Read from the "normal_input_party_model_key" argument in initView. It stays null when there
     * are no arguments, and it is passed unchanged to the dispatcher.
     */
    public BirthdayPropose mPartyModelEnum;

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_normal_input;
    }

    @Override
    public BaseViewModel getViewModel() {
        // Scoped to this fragment, so repeated calls return the same BaseViewModel instance while
        // the fragment lives.
        return new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(
                        requireActivity().getApplication())).get(
                BaseViewModel.class);
    }

    @Override
    public void initView() {
        // Turns off the system soft input, so only the embedded keyboard types into the field.
        EditTextHelper2.disableSoftInput(mBinding.searchEditText);

        mBinding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Editable text = mBinding.searchEditText.getText();
                // Null text is sent as a null string. The result is dispatched before back() is
                // called.
                InputResultDispatcher.getInstance().dispatchInputResult(mPartyModelEnum, text != null ? text.toString() : null);
                back();
            }
        });

        Bundle arguments = getArguments();
        // A missing or empty hint keeps the hint defined in the layout.
        if (arguments != null && !TextUtils.isEmpty(arguments.getString("hint_string_key"))) {
            mBinding.searchEditText.setHint(arguments.getString("hint_string_key"));
        }
        if (arguments != null) {
            // A missing key gives null. An extra of another Serializable type throws
            // ClassCastException at this cast.
            mPartyModelEnum = (BirthdayPropose) arguments.getSerializable("normal_input_party_model_key");
        }

        // Focusing the field makes it the activity's current focus, and onTouch tests touches
        // against that view.
        mBinding.searchEditText.requestFocus();

        mBinding.softKeyboard.keyboardView.setDualDisplay(mDualDisplayConfig);
        mBinding.softKeyboard.keyboardView.setScreenText("");

        mBinding.clSearchView.setOnClickListener(view -> {
            mBinding.softKeyboard.keyboardView.setVisibility(View.VISIBLE);
        });

        mBinding.searchEditText.setOnClickListener(view -> {
            mBinding.softKeyboard.keyboardView.setVisibility(View.VISIBLE);
        });

        mBinding.softKeyboard.keyboardView.setOnClickListener(null);
        mBinding.softKeyboard.keyboardView.setActionText(
                AppContext.get().getResources().getString(R.string.keyboard_confirm));
        mBinding.softKeyboard.keyboardView.setKeyboardListener(
                new ScreenKeyboardListener() {
                    @Override
                    public void hide() {
                        // When isThrottled(300L) returns true, the call only logs and returns, so
                        // nothing is dispatched and the screen stays.
                        if (UiThreadUtils.isThrottled(300L)) {
                            AppLogger.info("BaseContentFragment", " fastClick  ");
                            return;
                        }
                        // The keyboard is hidden only when the field has text, but the result is
                        // dispatched and back() runs either way.
                        if (!TextUtils.isEmpty(mBinding.searchEditText.getText())) {
                            mBinding.softKeyboard.keyboardView.setVisibility(View.GONE);
                        }
                        Editable text = mBinding.searchEditText.getText();
                        InputResultDispatcher.getInstance().dispatchInputResult(mPartyModelEnum, text != null ? text.toString() : null);
                        back();
                    }

                    @Override
                    public void showHint(CharSequence charSequence) {
                        mBinding.searchEditText.setText(charSequence);
                        // Replacing the text would otherwise leave the cursor where setText puts
                        // it, so it is moved to the end of the new text.
                        mBinding.searchEditText.setSelection(mBinding.searchEditText.getText().length());

                    }

                    @Override
                    public void showFinalText(CharSequence charSequence) {
                        mBinding.searchEditText.setText(charSequence);
                        mBinding.searchEditText.setSelection(mBinding.searchEditText.getText().length());
                    }
                });
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isSpendEvent() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        // Resets the keyboard before super.onDestroyView, while mBinding is still in use here.
        mBinding.softKeyboard.keyboardView.resetInput();
        super.onDestroyView();
    }

    /**
     * 根据触摸的位置，是否需要隐藏键盘
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Only an EditText is tested. A null focus or any other view returns false, so the
        // keyboard stays visible.
        if ((v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside. For
            // example, a field at left 100 with width 200 accepts only x between 101 and 299.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN can hide the keyboard. The super result is returned for every action.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getActivity().getCurrentFocus();
            if (isShouldHideKeyboard(view, event)) {
                mBinding.softKeyboard.keyboardView.setVisibility(View.GONE);
            }
        }
        return super.onTouch(v, event);
    }
}
