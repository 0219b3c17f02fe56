/*
 * Dialog with an on-screen keypad for entering a password. Each key press edits the string held in
 * password and rewrites the text field from it, and the system soft keyboard is disabled. The
 * confirm handler passes entries of 4 to 8 characters to the listener. A shorter or longer entry
 * clears the input and shows the error tip. The eye action switches between masked and plain text,
 * and setShowClearButtonAndReset lets the caller reset the input and show or hide the error tip
 * from outside.
 */
package com.pelmezo.ktv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.R;
import com.pelmezo.lib_common.databinding.CommonPwdKeyboardPopupLayoutBinding;

public class PasswordKeyboardDialog extends BaseDataBindingDialog<BaseViewModel, CommonPwdKeyboardPopupLayoutBinding> {

    /**
     * Decides whether the password-error tip is visible when the view is built and after
     * setShowClearButtonAndReset. A rejected entry also sets it to true.
     */
    public boolean showClearButton = false;
    public final PasswordListener listener;
    /**
     * This string is the source of truth: the text field only mirrors it and is never read back.
     */
    public String password = "";
    public boolean passwordVisible = false;//密码默认不可见
    public boolean showIcon = false;

    public interface PasswordListener {
        void onPasswordEntered(String password);
    }

    public PasswordKeyboardDialog(Context context, boolean showClearButton, PasswordListener listener, String title,boolean showIcon) {
        super(context);
        this.showClearButton = showClearButton;
        this.listener = listener;
        this.showIcon = showIcon;
        setTitle(title);
        setTouchable(false);
        setShadowEnabled(false);
        setOutsideTouchable(false);
    }

    @Override
    public BaseViewModel createViewModel() {
        // The dialog's context is cast to ViewModelStoreOwner, so building the dialog with any
        // other kind of context throws ClassCastException here. The model is then taken from that
        // owner's store.
        return new ViewModelProvider((ViewModelStoreOwner) context,
                ViewModelProvider.AndroidViewModelFactory.getInstance(AppContext.getApplication()))
                .get(BaseViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_pwd_keyboard_popup_layout;
    }

    @Override
    public void initData() {


    }

    @Override
    public void initView() {
        //初始化密码
        resetInput();
        binding.ivIcon.setVisibility(showIcon ?View.VISIBLE :View.GONE);
        //初始化密码错误提示
        binding.pwdErrorTips.setVisibility(showClearButton? View.VISIBLE:View.GONE);
        // passwordVisible starts false, so the field opens masked and shows the closed-eye icon.
        updatePasswordVisibility(); // 初始化设置
        binding.setModel(new ActionCallback3() {
            @Override
            public void execute() {
                passwordVisible = !passwordVisible;  // 切换状态
                updatePasswordVisibility();  // 更新界面
            }

            @Override
            public void onShow(View view) {
                // The bounds are inclusive. For example, "1234" and "12345678" reach the listener,
                // while "123" or "123456789" clear the entry and show the tip. On success the
                // dialog stays open; closing is left to the listener or to onHide.
                if (password.length() >= 4 && password.length() <= 8) {
                    if (listener != null) {
                        listener.onPasswordEntered(password);
                    }
                } else {
                    //密码错误，恢复输入初始状态
                    password = "";
                    binding.etDevicePwd.setText("");
                    showClearButton = true;
                    binding.pwdErrorTips.setVisibility(View.VISIBLE);
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                // The delete key drops the last character and does nothing when the password is
                // empty. Every other view is cast to AppCompatButton and its label is appended,
                // with no length cap, so overlong input is only rejected on confirm.
                if (view.getId() == R.id.keyboard_key_delete) {
                    if (StringUtils4.hasContent(password)) {
                        password = password.substring(0, password.length() - 1);
                    }
                } else {
                    AppCompatButton button = (AppCompatButton) view;
                    String keyValue = button.getText() != null ? button.getText().toString() : "";
                    password += keyValue;
                }
                //设置密码值
                if (password != null) {
                    // Replacing the whole text fires the TextWatcher below, which puts the cursor
                    // back at the end.
                    binding.etDevicePwd.setText(password);
                } else {
                    binding.etDevicePwd.setText("");
                }
                // Any key press clears the error tip left by a rejected entry.
                binding.pwdErrorTips.setVisibility(View.GONE);
            }

            @Override
            public void onHide(View view) {
                //调用关闭Dialog
                PasswordKeyboardDialog.this.dismiss();
            }
        });
        //密码事件监听改变
        binding.etDevicePwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //光标设置
                binding.etDevicePwd.setSelection(editable.length());
            }
        });
        //禁用系统键盘输入
        EditTextHelper2.disableSoftInput(binding.etDevicePwd);
        //默认设置光标获取焦点
        binding.etDevicePwd.requestFocus();
    }

    // 控制密码可见性
    public final void updatePasswordVisibility() {
        // A null transformation shows plain text, while PasswordTransformationMethod masks each
        // character.
        if (passwordVisible) {
            binding.etDevicePwd.setTransformationMethod(null);  // 显示密码
            binding.ivIcon.setImageResource(R.drawable.common_ic_show_input);  // 眼睛睁开
        } else {
            binding.etDevicePwd.setTransformationMethod(PasswordTransformationMethod.getInstance());  // 隐藏密码
            binding.ivIcon.setImageResource(R.drawable.common_ic_hide_input);  // 眼睛闭合
        }
    }

    /**
     * 重置密码
     */
    public final void resetInput() {
        password = "";
        binding.etDevicePwd.setText("");
        binding.titleText.setText(ResUtils.getString(R.string.setting_pwd_input));
        binding.etDevicePwd.setHint(ResUtils.getString(R.string.setting_pwd_input_hint));
    }


    @Override
    public void onDismiss() {
        super.onDismiss();
        // Runs after the base dismissal; password and showClearButton keep their values.
        binding.pwdErrorTips.setVisibility(View.GONE);
    }

    /**
     * 外部可调用此方法重置状态
     */
    public void setShowClearButtonAndReset(boolean value) {
        this.showClearButton = value;
        if (showClearButton){
            resetInput();
        }
        binding.pwdErrorTips.setVisibility(value ? View.VISIBLE : View.GONE);
    }


}
