package com.pelmezo.ktv;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.databinding.SettingMarqueeKeyboardPopupBinding;
import com.syrilor.ktv.setting.viewmodel.SettingKeyBoardViewModel;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

public class MarqueeKeyboardPopup extends BaseDataBindingDialog<BaseViewModel, SettingMarqueeKeyboardPopupBinding> {

    private final DualDisplayConfig displayConfig;
    private Payload listener;


    public void setCursorPosition(int index) {
        ViewDataBinding binding = this.binding;
        if (binding != null) {
            ((SettingMarqueeKeyboardPopupBinding) binding).miniKeyboardBinding.keyboard.setSelection(index);
        }
    }
    public MarqueeKeyboardPopup(Context context, String key, DualDisplayConfig displayConfig) {
        super(context);
        setFocusable(true);
        setTouchable(false);
        setShadowEnabled(false);
        setTitle(key);
        this.displayConfig = displayConfig;
    }


    @Override
    public int getGravity() {
        return displayConfig.isDualDisplay() ? Gravity.BOTTOM : Gravity.NO_GRAVITY;
    }

    @Override
    public int getYOffset() {
        return DensityUtils.dpToPx(AppContext.getContext(), 160.0F);
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_marquee_keyboard_popup;
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider((ViewModelStoreOwner) context, ViewModelProvider.AndroidViewModelFactory.getInstance(AppContext.getApplication())).get(SettingKeyBoardViewModel.class);

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        binding.miniKeyboardBinding.keyboard.setDualDisplay(displayConfig);
        binding.miniKeyboardBinding.keyboard.setScreenText("");
        binding.miniKeyboardBinding.tvC9Grid.setVisibility(View.GONE);
        binding.miniKeyboardBinding.keyboard.setOnClickListener(null);
        binding.miniKeyboardBinding.keyboard.setActionText(ResUtils.getString(R.string.keyboard_confirm));
        binding.miniKeyboardBinding.keyboard.setMiniKeyboardListener(
                new ScreenMiniBoardListener(binding.miniKeyboardBinding.keyboard.getScreenHolder()) {
                    @Override
                    public void hide() {
                        if (UiThreadUtils.isThrottled(300L)) {
                            Logger3.info("MarqueeKeyboardPopupWindow", " fastClick  ");
                            return;
                        }
                        MarqueeKeyboardPopup.this.dismiss();
                    }

                    @Override
                    public void setHintText(CharSequence text) {
                        if (listener != null) {
                            listener.onTextChanged(text.toString());
                        }
                    }

                    @Override
                    public void setText(CharSequence text) {
                        if (listener != null) {
                            listener.onTextChanged(text.toString());
                        }
                    }
                }
        );
    }

    private void releaseKeyboard() {
        TextBuffer.getInstance().clear();
        binding.miniKeyboardBinding.keyboard.reset();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        releaseKeyboard();

    }

    public void setListener(Payload listener) {
        this.listener = listener;
    }

    public void setScreenText(String toString) {
        binding.miniKeyboardBinding.keyboard.setScreenText(toString);
    }
}
