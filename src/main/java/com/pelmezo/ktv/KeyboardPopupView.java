/*
 * Dialog with an on-screen keyboard that edits a text buffer and hands it to a KeyboardCallback.
 * Key presses append the tapped button's label, or remove the last character, within maxLength,
 * and the input field mirrors the buffer. The handler's onShow only dismisses, while onHide
 * validates and confirms. With an EthNetConfig set, the text must be a valid IPv4 address and the
 * callback learns whether it differs from the original. Without one, the text must be non-empty,
 * and exactly maxLength long when maxLength is not 0.
 */
package com.pelmezo.ktv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.InputFilter;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.databinding.SettingKeyboardPopupLayoutBinding;
import com.syrilor.ktv.setting.viewmodel.SettingKeyBoardViewModel;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

/**
 * 设置弹出键盘
 */
public class KeyboardPopupView extends BaseDataBindingDialog<BaseViewModel, SettingKeyboardPopupLayoutBinding> {

    /**
     * text is the working buffer changed by key presses; originalText is kept for the comparison
     * on confirm.
     */
    public String text = "";
    public String placeholder = "";
    public String hint = "";
    public int maxLength = 0;
    public String originalText = "";
    public final KeyboardCallback listener;
    public EthNetConfig configType;

    public KeyboardPopupView(Context context, String originalText, EthNetConfig configType, KeyboardCallback listener, String title) {
        super(context);
        this.originalText = originalText;
        this.text = originalText;

        this.configType = configType;
        this.maxLength = 15;
        AppLogger.info("SettingEthKeyBoardCustomView", " SettingEthKeyBoardCustomView configType = " + configType);

        this.listener = listener;
        setTitle(title);
    }


    /**
     * There is no configType here, so confirm uses the plain-text rules. maxLength stays 0 until
     * configure is called, and while it is 0, onClick appends nothing because text.length() < 0 is
     * never true.
     */
    public KeyboardPopupView(Context context, String originalText, KeyboardCallback listener, String title) {
        super(context);
        this.originalText = originalText;
        this.text = originalText;
        this.listener = listener;
        setTitle(title);

        // Only this constructor turns off touch and the show animation.
        setTouchable(false);
        animationEnabled = false;
    }


    public void configure(String placeholder, String hint, int maxLength) {
        this.placeholder = placeholder;
        this.maxLength = maxLength;
        this.hint = hint;
    }

    public void setText(String originalText) {
        this.originalText = originalText;
        this.text = originalText;
    }
    public void setConfig(String originalText, EthNetConfig configType) {
        this.originalText = originalText;
        this.text = originalText;
        this.configType = configType;
    }


    @Override
    public int getLayoutId() {
        return R.layout.setting_keyboard_popup_layout;
    }

    @Override
    public void initView() {

    }

    @Override
    public BaseViewModel createViewModel() {
        // The cast requires context to be a ViewModelStoreOwner, such as an activity; any other
        // context throws ClassCastException.
        return new ViewModelProvider((ViewModelStoreOwner) context,
                ViewModelProvider.AndroidViewModelFactory.getInstance(AppContext.getApplication()))
                .get(SettingKeyBoardViewModel.class);
    }

    @Override
    public void initData() {
        binding.ipAddressInput.setHint(hint);
        // The LengthFilter limits the field itself, and onClick enforces the same limit on the
        // buffer.
        binding.ipAddressInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        if (configType != null) {
            binding.titleTypeView.setText(configType.getLabel());
        } else {
            binding.titleTypeView.setText(placeholder);
        }
        binding.ipAddressInput.setText(text);
        binding.ipAddressInput.setHint(hint);

        binding.setPopupHandler(new ViewCallback() {

            @Override
            public void onShow(View view) {
                dismiss();
            }

            @Override
            public void onHide(View view) {
                // A confirm tap is dropped when isThrottled(500) returns true.
                if (UiThreadUtils.isThrottled(500))
                    return;
                if (configType != null) {
                    if (NetworkUtils2.isValidIpv4Address(text)) {
                        boolean userChange = !StringUtils4.isNotEmpty(originalText)
                                || !originalText.equals(text);
                        listener.onConfirm(userChange, text, configType);
                    } else {
                        ToastUtils.showMessage(context, "格式错误");
                        // Returning here keeps the dialog open so the user can correct the input.
                        return;
                    }
                } else {
                    // For example, with maxLength 6, "12345" is rejected, while with maxLength 0
                    // any non-empty text is accepted.
                    if (StringUtils4.isEmpty(text)
                            || (maxLength != 0 && text.length() != maxLength)) {
                        ToastUtils.showMessage(context, "格式错误");
                        return;
                    }
                    // Plain-text confirm always reports userChange as false and passes configType
                    // as null.
                    listener.onConfirm(false, text, configType);
                }

                dismiss();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                // A null buffer is reset so that the length and substring calls below cannot
                // throw.
                if (text == null) {
                    text = "";
                }
                if (view.getId() == R.id.keyboard_key_delete) {
                    if (StringUtils4.isNotEmpty(text)) {
                        text = text.substring(0, text.length() - 1);
                    }
                } else {
                    String charTxt = "";
                    // Every view other than the delete key is cast to AppCompatButton, so the
                    // handler assumes all other keys are such buttons.
                    AppCompatButton button = (AppCompatButton) view;
                    if (button.getText() != null) {
                        charTxt = button.getText().toString();
                    }
                    // Once the buffer reaches maxLength, further characters are dropped silently.
                    if (text.length() < maxLength) {
                        text = text + charTxt;
                    }
                }

                if (text != null) {
                    binding.ipAddressInput.setText(text);
                } else {
                    binding.ipAddressInput.setText("");
                }
            }
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    public interface KeyboardCallback {
        /**
         * 键盘确定
         *
         * @param userChange 是否用户改变了数据 true
         * @param changeText 改变的数据
         * @param configType 改变数据类型
         */
        void onConfirm(boolean userChange, String changeText, EthNetConfig configType);
    }



}
