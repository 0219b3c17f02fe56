/*
 * Small-screen version of CustomKeyboardView. It supplies its layout id and creates the number,
 * pinyin, T9 and Wi-Fi builders, with the pinyin and T9 builders and the hand-writing panel
 * sharing screenHolder as their text buffer. setKeyBoard switches among the inherited keyboards:
 * it stops the current one, hides all of them, then shows and starts the chosen one. The T9 choice
 * also reveals the candidate list in the parent layout and binds it to the T9 controller.
 */
package com.pelmezo.lib_keyboard.input.mini;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.ktv.BaseItemView;
import com.pelmezo.ktv.HandKeyBoardController;
import com.pelmezo.ktv.KeyboardDealer;
import com.pelmezo.ktv.KeyboardKeyBuilder;
import com.pelmezo.ktv.KeyboardLayoutBuilder;
import com.pelmezo.ktv.SearchKeyboardPanel;
import com.pelmezo.ktv.T9InputController;
import com.pelmezo.ktv.T9LayoutBuilder;
import com.pelmezo.ktv.TextBuffer;
import com.pelmezo.ktv.WifiKeyboardAdapter;
import com.pelmezo.lib_keyboard.R;
import com.pelmezo.lib_keyboard.input.CustomKeyboardView;
import com.pelmezo.lib_keyboard.input.KeyboardDataType;

/**
 * 小尺寸键盘视图实现类
 * 继承自CustomKeyboardView，用于小尺寸键盘的展示与交互
 */
public class MiniCustomKeyboardView extends CustomKeyboardView {

    /**
     * 构造函数1 - 仅需Context参数
     * @param context 上下文环境，用于加载资源和管理视图生命周期
     */
    public MiniCustomKeyboardView(@NonNull Context context) {
        super(context);
    }

    /**
     * 构造函数2 - 需要Context和AttributeSet参数
     * @param context 上下文环境
     * @param attrs   自定义属性集，用于从XML布局文件加载视图属性
     */
    public MiniCustomKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 构造函数3 - 需要Context、AttributeSet和默认样式参数
     * @param context      上下文环境
     * @param attrs        自定义属性集
     * @param defStyleAttr 主题中默认样式属性
     */
    public MiniCustomKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 构造函数4 - 需要Context、AttributeSet、默认样式和默认样式资源参数
     * @param context      上下文环境
     * @param attrs        自定义属性集
     * @param defStyleAttr 主题中默认样式属性
     * @param defStyleRes  样式资源ID
     */
    public MiniCustomKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * 获取键盘布局XML资源ID
     * @return 小尺寸键盘布局的XML资源ID
     */
    @LayoutRes
    @Override
    public int getLayoutId() {
        return R.layout.layout_soft_mini_custom_keyboard;
    }


    /**
     * 创建数字键盘适配器
     * @param isFlat 是否为平面键盘布局
     * @return 数字键盘适配器实例
     */
    @Override
    public KeyboardKeyBuilder createNumberAdapter(boolean isFlat) {
        // Each call returns a new builder; nothing is cached here.
        return new KeyboardKeyBuilder(isFlat);
    }

    /**
     * 创建拼音键盘适配器
     * @param isFlat 是否为平面键盘布局
     * @return 拼音键盘适配器实例
     */
    @Override
    public BaseItemView createPinyinAdapter(boolean isFlat) {
        // Passing screenHolder makes pinyin input write into the same buffer as T9 and
        // hand-writing.
        return new KeyboardLayoutBuilder(getScreenHolder(), isFlat);
    }

    /**
     * 创建T9键盘适配器
     * @return T9键盘适配器实例
     */
    @Override
    public BaseItemView getT9Adapter() {
        return new T9LayoutBuilder(getScreenHolder());
    }

    /**
     * 获取文本缓冲
     * @return 文本缓冲实例
     */
    @Override
    public TextBuffer getScreenHolder() {
        return screenHolder;
    }

    /**
     * 创建WiFi键盘适配器
     * @return WiFi键盘适配器实例
     */
    @Override
    public WifiKeyboardAdapter getWifiAdapter() {
        // Each call returns a new adapter, so the caller must keep the instance it hands to the
        // Wi-Fi keyboard.
        return new WifiKeyboardAdapter();
    }

    /**
     * 初始化手写输入键盘
     * @param isLight 是否为浅色主题
     */
    @Override
    public void initHandWriting(boolean isLight) {
        // container must already hold the inflated layout, since the panel's view is looked up in
        // it by id.
        handWriting = new SearchKeyboardPanel(screenHolder);
        handWriting.setCallback(new BaseItemView() {
        });
        // 设置键盘视图，指定容器和主题模式
        handWriting.setView(container.findViewById(R.id.keyboard_hand), isLight);
        // 设置手写识别监听器，处理手写输入事件
        handWriting.setListener(new HandKeyBoardController.RecognizeListener() {
            @Override
            public void onRecognizeComplete() {
                // A finished recognition refreshes the candidates from the shared buffer; a
                // cleared input does nothing.
                updateCandidates();
            }

            @Override
            public void onInputCleared() {
            }
        });
    }

    @Override
    public void initDefaults() {
        KeyboardDataType mini = KeyboardDataType.mini;
    }

    /**
     * 展示T9键盘候选词区域
     * 隐藏占位区域，显示候选词列表并交给T9输入控制器绑定
     */
    @Override
    public void showT9Candidates() {
        t9Placeholder.setVisibility(View.GONE);

        // The candidate views are looked up in the grandparent, so this view must be attached at
        // least two levels deep or these lookups fail.
        ViewGroup parent = (ViewGroup) getParent().getParent();
        View t9Candidate = parent.findViewById(R.id.keyboard_t9_key_candidate);
        t9Candidate.setVisibility(View.VISIBLE);
        View lineView = parent.findViewById(R.id.keyboard_t9_key_candidate_start_line);
        lineView.setVisibility(View.INVISIBLE);

        KeyboardDealer currentKeyboard = this.currentKeyboard;
        // 检查当前键盘是否为T9输入控制器实例
        if (currentKeyboard instanceof T9InputController) {
            T9InputController currentT9InputController = (T9InputController) currentKeyboard;

            RecyclerView listView = parent.findViewById(R.id.keyboard_t9_key_candidate);
            currentT9InputController.bindCandidateList(listView, lineView);
        }
    }

    @Override
    public void setT9placeholderVisibility(int visibility) {
        t9Placeholder.setVisibility(View.GONE);
    }
    /**
     * 设置并切换键盘类型
     * @param type 目标键盘类型
     */
    @Override
    public void setKeyBoard(KeyboardType type) {
        // Switching only happens when the type changes; a repeated request does not restart the
        // keyboard.
        if (keyboardType != type) {
            keyboardType = type;

            // The old keyboard is stopped before currentKeyboard is replaced, so its stop runs on
            // the right instance.
            currentKeyboard.stop();
            t9Placeholder.setVisibility(View.GONE);


            // Pinyin and English share pinyinKeyboard and differ only in the input mode passed, 2
            // or 3.
            if (type == KeyboardType.pinyin) {
                currentKeyboard = pinyinKeyboard;
                pinyinKeyboard.setInputMode(2);//pinyin
            } else if (type == KeyboardType.t9) {
                currentKeyboard = t9Keyboard;
                showT9Candidates();
            } else if (type == KeyboardType.english) {
                currentKeyboard = pinyinKeyboard;
                pinyinKeyboard.setInputMode(3);//english
            } else if (type == KeyboardType.hand) {
                currentKeyboard = handWriting;
            } else if (type == KeyboardType.wifi) {
                currentKeyboard = wifiKeyboard;
            }

            // All five keyboards are hidden before the chosen one is shown. A type matching no
            // branch leaves the stopped keyboard current, and it is shown and started again.
            notifyScreenTextChanged();
            handWriting.setVisible(false);
            numberKeyboard.setVisible(false);
            pinyinKeyboard.setVisible(false);
            t9Keyboard.setVisible(false);
            wifiKeyboard.setVisible(false);

            currentKeyboard.setVisible(true);
            currentKeyboard.start();
        } else if (type != KeyboardType.wifi) {
            wifiKeyboard.setVisible(false);
        }
    }


}
