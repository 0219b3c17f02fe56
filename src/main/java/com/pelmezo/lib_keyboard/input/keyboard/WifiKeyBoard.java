/*
 * Drives a Wi-Fi keyboard panel with English, number and symbol layouts. loadKeyboard gets the key
 * views for a layout from WifiKeyboardAdapter, points their clicks at onKeyClick and stores them
 * in keyViews. onKeyClick edits the TextBuffer returned by getInputHolder, reports the line to
 * keyListener, then calls updateSearchKey to sync the confirm button. Candidate lists come from
 * keyboardConfig and pass through showCandidates into history before reaching the listener.
 * setWifiAdapter has to come before setView or any layout switch, since loadKeyboard uses the
 * adapter without a null check.
 */
package com.pelmezo.lib_keyboard.input.keyboard;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.BaseItemView;
import com.pelmezo.ktv.KeyAction;
import com.pelmezo.ktv.KeyboardDealer;
import com.pelmezo.ktv.PinyinInputHelper;
import com.pelmezo.ktv.StringUtils4;
import com.pelmezo.ktv.TextBuffer;
import com.pelmezo.ktv.TextViewHolder;
import com.pelmezo.ktv.WifiKeyboardAdapter;
import com.pelmezo.lib_keyboard.input.CustomKeyboardView;
import com.pelmezo.lib_keyboard.input.view.CenterTextView;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * WiFi键盘输入控制器类
 * 用于管理WiFi键盘的显示、交互和输入逻辑处理
 * 继承自KeyboardDealer
 */
public class WifiKeyBoard extends KeyboardDealer implements View.OnClickListener {

    public WifiKeyboardAdapter wifiAdapter;
    // 键盘视图映射表，用于根据KeyAction快速定位按键View
    public HashMap<KeyAction, View> keyViews = new HashMap<>();
    /**
     * Its selected and visible flags drive the confirm button; loadKeyboard replaces it with the
     * adapter's item on every layout change.
     */
    public TextViewHolder searchKey;// 搜索键（确认键）

    // 当前大小写状态
    public boolean upperCase = false;

    // 键盘类型枚举：英文、数字、符号
    public enum WifiBoradInputType {
        ENGLIST("ENGLIST"), NUMBER("NUMBER"), SYMBOL("SYMBOL");
        public String type;

        WifiBoradInputType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Upper case is applied to typed characters only while this is ENGLIST.
     */
    public WifiBoradInputType inputType = WifiBoradInputType.ENGLIST;

    // 当前确认键的显示文本
    public String confirmText;
    // 当前按键输入的字符
    public StringBuilder typedText = new StringBuilder();
    // 当前候选词缓冲区
    public StringBuilder candidateBuffer = new StringBuilder();


    /**
     * 构造函数
     * @param customKeyBoardConfig 输入法配置对象
     */
    public WifiKeyBoard(PinyinInputHelper customKeyBoardConfig) {
        keyboardConfig = customKeyBoardConfig;
    }

    /**
     * 请求候选词列表
     * @param selectedIndex 选中的候选索引
     * @param startIndex 起始索引
     */
    public final void requestCandidates(int selectedIndex, int startIndex) {
        // The buffer is emptied first so getSelectedCandidates writes into a blank builder; the
        // list is capped at 20 entries.
        candidateBuffer.setLength(0);
        keyboardConfig.moveSelectIndex(selectedIndex, startIndex);
        List<String> candidates = keyboardConfig.getSelectedCandidates(selectedIndex, candidateBuffer, 20);
        showCandidates(candidates);
        if (candidates != null) {
            if (keyListener != null) {
                // The first lineBuffer-length characters are cut off and only the rest is
                // committed. For example, a buffer "nihao" with a two-character line yields "hao";
                // a line longer than the buffer leaves it empty.
                StringBuilder stringBuilder = candidateBuffer.delete(0, getInputHolder().getLineBuffer().length());
                keyListener.onCommitTextAt(stringBuilder.toString(), getInputHolder().getMaxWidth());
            }
        }
    }

    /**
     * 预加载候选词
     * 已有候选词时查询"="对应的候选词并交给监听器
     */
    @Override
    public void preloadNext() {
        super.preloadNext();
        // Only runs once showCandidates has put something in history. The returned list is
        // formatted in place, so it must support set.
        if (history.size() <= 0) {
        } else {
            List<String> data = keyboardConfig.getCandidates("=", 20);
            for (int i = 0; i < data.size(); i++) {
                String candidate = data.get(i);
                data.set(i, StringUtils4.format(candidate));
            }
            if (data.size() > 0) {
                if (null != keyListener) {
                    keyListener.onCandidatesCleared(data);
                }
            }
        }
    }

    /**
     * 更新搜索键状态
     */
    @Override
    public void release() {
        updateSearchKey();
    }

    /**
     * 切换到英文键盘
     */
    public final void switchToEnglish() {
        loadKeyboard(WifiBoradInputType.ENGLIST);
        updateSearchKey();
    }

    /**
     * 切换到符号键盘
     */
    public final void switchToSymbol() {
        loadKeyboard(WifiBoradInputType.SYMBOL);
        updateSearchKey();
    }

    /**
     * 切换到数字键盘
     */
    public final void switchToNumber() {
        loadKeyboard(WifiBoradInputType.NUMBER);
        updateSearchKey();
    }

    /**
     * 清空输入内容
     */
    public void clearInput() {
        // 清空输入内容
        typedText.setLength(0);
        candidateBuffer.setLength(0);
        // 清空输入法配置的状态
        keyboardConfig.getPinyinInput().reset();
    }

    // 获取当前输入文本持有者
    public final TextBuffer getInputHolder() {
        // Without an adapter, getInstance() is used, so methods that read the input holder still
        // work before setWifiAdapter.
        BaseItemView itemView = wifiAdapter;
        if (itemView != null) {
            return itemView.getConfig();
        } else {
            return TextBuffer.getInstance();
        }
    }

    /**
     * 更新搜索键（确认键）的状态和显示文本
     */
    public final void updateSearchKey() {
        if (searchKey == null) {
            AppLogger.debug("WifiKeyBoard", "mSearchKey ==  null");
            return;
        }
        // Selected follows whether the buffer has text and visible follows whether it has pending
        // content; the checks below read these flags back.
        searchKey.setSelected(getInputHolder().hasText());
        searchKey.setVisible(getInputHolder().hasPending());

        KeyAction customKey = searchKey.getOwner();
        // The owner's view must be in keyViews and must be a TextView, or the calls below fail.
        View btnSearch = keyViews.get(customKey);
        // A focusable search key is always enabled, shown unselected and labelled "确定", whatever
        // confirmText holds.
        if (searchKey.canFocus()) {
            btnSearch.setEnabled(true);
            btnSearch.setSelected(false);
            ((TextView) btnSearch).setText("确定");
            return;
        }

        if (searchKey.isSelected()) {
            btnSearch.setEnabled(true);
            btnSearch.setSelected(true);
        } else {
            btnSearch.setEnabled(false);
            btnSearch.setSelected(false);
        }

        // Text set through setText3 replaces the default "确定" label until it is set to an empty
        // value.
        if (!TextUtils.isEmpty(confirmText)) {
            ((TextView) btnSearch).setText(confirmText);
        } else {
            ((TextView) btnSearch).setText("确定");
        }
    }


    public final void handleConfirmKey() {
        // With pending content the listener is told through hasCandidates; otherwise the key
        // commits a single space.
        if (getInputHolder().hasPending()) {
            if (keyListener != null) {
                keyListener.hasCandidates();
            }
        } else {
            // 无待确认内容时输入空格
            if (keyListener != null) {
                keyListener.onComposingText(" ");
            }
        }
    }

    /**
     * 更新键盘按键的大小写显示
     */
    public final void updateKeyCase() {
        for (View key : keyViews.values()) {
            if (key.getTag() instanceof KeyAction) {
                KeyAction tag = (KeyAction) key.getTag();
                // Only keys with a non-negative keyCode are re-cased, so function keys with
                // negative codes keep their labels.
                if (tag.keyCode >= 0) {
                    if (key instanceof TextView) {
                        String text = ((TextView) key).getText().toString();
                        if (upperCase) {
                            ((TextView) key).setText(text.toUpperCase());
                        } else {
                            ((TextView) key).setText(text.toLowerCase());
                        }
                    }
                    if (key instanceof CenterTextView) {
                        String s = ((CenterTextView) key).getText();
                        if (upperCase) {
                            ((CenterTextView) key).setText(s.toUpperCase());
                        } else {
                            ((CenterTextView) key).setCenterText(s.toLowerCase());
                        }
                    }
                }
            }
        }
    }

    /**
     * 实现View.OnClickListener接口
     * 处理按键点击事件
     */
    @Override
    public void onClick(View v) {
        onKeyClick(v);
    }

    /**
     * 销毁资源
     * 清空输入和候选词缓冲区
     */
    @Override
    public void onDestroy() {
        clearInput();
    }

    /**
     * 启动键盘
     * 处理未确定内容并更新搜索键状态
     */
    @Override
    public void start() {
        // The pending text is copied before trimPending, then appended as normal text, so the
        // pending content moves into the line.
        if (getInputHolder().hasPending()) {
            String line = getInputHolder().getPendingBuffer().toString();
            getInputHolder().trimPending();
            getInputHolder().appendText(line);
        }
        updateSearchKey();
    }

    /**
     * 停止键盘
     * 清空输入状态
     */
    @Override
    public void stop() {
        clearInput();
    }


    public void setWifiAdapter(WifiKeyboardAdapter wifiAdapter) {
        this.wifiAdapter = wifiAdapter;
    }

    /**
     * 绑定键盘视图并加载英文键盘
     */
    @Override
    public void setView(View contiance, boolean bigScreen) {
        super.setView(contiance, bigScreen);
        // Without an adapter, no layout is loaded and keyViews stays empty.
        if (wifiAdapter != null) {
            wifiAdapter.bindView(contiance, bigScreen);
            loadKeyboard(WifiKeyBoard.WifiBoradInputType.ENGLIST);
        } else {
            AppLogger.debug("WifiKeyBoard", "wifiBoardAdataper  = null ");
        }
    }

    // 加载指定类型的键盘
    public final void loadKeyboard(WifiKeyBoard.WifiBoradInputType type) {
        inputType = type;
        HashMap viewHashMap = new HashMap();
        viewHashMap = wifiAdapter.switchType(type);
        for (Object o : viewHashMap.keySet()) {
            View view = (View) viewHashMap.get(o);
            // Every view from switchType gets a click listener before being stored, so all keys of
            // the new layout route to onKeyClick.
            view.setOnClickListener(v -> WifiKeyBoard.this.onKeyClick(v));
        }
        // The map is cleared first so keys from the previous layout do not stay reachable through
        // keyViews.
        keyViews.clear();
        keyViews.putAll(viewHashMap);
        searchKey = wifiAdapter.getItem();
        updateSearchKey();
    }

    /**
     * 搜索候选词
     * @param text 输入文本
     */
    public final void searchCandidates(String text) {
        List<String> candidates = null;
        // For empty text, candidates stays null, and showCandidates then asks the listener to
        // clear its candidates.
        if (!StringUtils4.isEmpty(text)) {
            candidates = keyboardConfig.getCandidates(text, 20);
        }
        showCandidates(candidates);
    }


    /**
     * 清空输入后异步刷新候选词
     */
    @Override
    public void appendText(CharSequence text) {
        clearInput();
        // Posting delays the refresh until after the current view message; with empty text the
        // refresh clears the listener's candidates.
        view.post(() -> searchCandidates(""));

    }

    @Override
    public void moveCursor(int delay, int position) {
        // Candidates are only requested when the first argument is positive; zero or less does
        // nothing.
        if (delay > 0) {
            requestCandidates(delay, position);
        }
    }

    public void onHeightChanged(int height) {

    }

    @Override
    public void handleKeyCode(int changeVal) {
        if (null != searchKey && null != searchKey.getTextView()) {
            searchKey.getTextView().setBackgroundResource(changeVal);
        }
    }

    @Override
    public void setText3(String rightText) {
        if (searchKey != null) {
            // Storing confirmText as well makes later updateSearchKey calls keep this label
            // instead of "确定".
            confirmText = rightText;
            searchKey.getTextView().setText(rightText);
        }
    }

    /**
     * 处理所有按键点击事件
     * 区分功能键和字符键，执行不同逻辑
     * @param v 被点击的View
     */
    public final void onKeyClick(@NotNull View v) {
        if (v.getTag() instanceof KeyAction) {
            KeyAction keyInfo = ((KeyAction) v.getTag());
            AppLogger.verbose("WifiKeyBoard", " doDealEnglishOnClick 点击---" + keyInfo.keyValue + "; keycode = " + keyInfo.keyCode);

            // 处理功能键
            if (keyInfo.keyCode == -13) {
                switchToNumber();
                return;
            }

            if (keyInfo.keyCode == -15) {
                switchToSymbol();
                return;
            }

            if (keyInfo.keyCode == -17) {
                switchToEnglish();
                return;
            }

            if (keyInfo.keyCode == -5) {
                // 删除字符
                getInputHolder().trimLine();
                if (this.keyListener != null) {
                    this.keyListener.onComposingText(getInputHolder().getLineBuffer().toString());
                }
                AppLogger.debug("WifiKeyBoard", " delete result   ==>  " + getInputHolder().getLineBuffer());
                updateSearchKey();
                return;
            } else if (keyInfo.keyCode == -9) {
                handleConfirmKey();
                return;
            } else if (keyInfo.keyCode == -10) {
                // 处理搜索/确认键
                if (searchKey == null || !searchKey.isSelected()) {
                    return;
                }

                // A focusable search key commits the pending buffer as composing text; otherwise
                // the listener's onSearch is called.
                if (searchKey.canFocus()) {
                    if (this.keyListener != null) {
                        this.keyListener.onComposingText(getInputHolder().getPendingBuffer().toString());
                    }
                    updateSearchKey();
                    candidateBuffer.setLength(0);
                } else {
                    if (this.keyListener != null) {
                        this.keyListener.onSearch();
                    }
                }

                return;
            } else if (keyInfo.keyCode == -1) {
                // 处理大小写切换
                if (!upperCase) {
                    upperCase = true;
                } else {
                    upperCase = false;
                }
                updateKeyCase();
                return;
            } else {
                AppLogger.debug("WifiKeyBoard", "isUpperCase  ==>  " + upperCase);
                // 普通字符键
                if (!typedText.toString().isEmpty()) {
                    typedText.setLength(0);
                }
                // 根据当前大小写状态输入字符
                if (upperCase && inputType == WifiBoradInputType.ENGLIST) {
                    typedText.append(keyInfo.keyValue.toUpperCase());
                } else {
                    typedText.append(keyInfo.keyValue);
                }
                // The buffer is only changed when a listener is set, so with no listener the
                // keystroke is dropped.
                if (null != keyListener) {
                    AppLogger.debug("WifiKeyBoard", "customKeyBoardListener   ==>  is not null ");
                    getInputHolder().appendText(typedText);
                    this.keyListener.onComposingText(getInputHolder().getLineBuffer().toString());
                } else {
                    AppLogger.debug("WifiKeyBoard", "customKeyBoardListener   ==>   null ");
                }

                AppLogger.debug("WifiKeyBoard", "inputStr  ==>  " + typedText.toString());
            }
            // Only the character branch reaches this point, because all function-key branches
            // return earlier.
            AppLogger.debug("WifiKeyBoard", "confirm  content  ==>  " + getInputHolder().getLineBuffer());
            updateSearchKey();
        }
    }

    /**
     * 展示候选词列表
     * @param candidateList 候选词列表
     */
    public final void showCandidates(List<String> candidateList) {
        // A null or empty list clears the listener's candidates and leaves history as it was.
        if (candidateList == null || candidateList.size() <= 0) {
            if (keyListener != null) {
                keyListener.clearCandidates();
            }
            return;
        }
        if (null != keyListener) {
            StringBuilder builder = new StringBuilder();
            // history is rebuilt only when a listener exists, and empty words are skipped. For
            // example, ["ab", "", "cd"] gives two formatted entries.
            history.clear();
            for (String word : candidateList) {
                if (!TextUtils.isEmpty(word)) {
                    String formatted = StringUtils4.format(word);
                    history.add(formatted);
                    builder.append(formatted + ",");
                }
            }
            AppLogger.debug("WifiKeyBoard", "showCandidateWordsDateView: " + builder);
            // If every word was empty, the listener is cleared instead of receiving an empty list.
            if (this.history.size() > 0) {
                keyListener.onCandidatesUpdated(history);
            } else {
                keyListener.clearCandidates();
            }
        }
    }
}
