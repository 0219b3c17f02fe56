/*
 * Keyboard controller for T9-style pinyin entry. Digit keys build up mComposingText, and each
 * change asks pinYinInputManage for results into history, sends the formatted first pinyin label
 * to keyListener and refreshes candidateAdapter from printTemp. Choosing pinyin pieces
 * (commitCandidate, restoreSeparators) grows filterBuffer and filterComposing, which deleteOne
 * undoes before it removes digits. Text state comes from getCurrentState: callback's TextBuffer
 * when callback is set, the shared instance otherwise. setView must run before key handling,
 * because it creates candidateAdapter and binds the key click listeners; updateSearchButton
 * reflects the buffer state on the bar's search button.
 */
package com.pelmezo.ktv;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.lib_keyboard.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class T9InputController extends KeyboardDealer implements View.OnClickListener {
    /**
     * Taken from the layout in setView when not in compact mode; otherwise bindCandidateList can
     * supply it, but only while it is still null.
     */
    public RecyclerView candidateList;

    //待搜索的文本,待处理文本
    public StringBuilder mComposingText = new StringBuilder();
    /**
     * Starts as the InputMethodManager singleton's manager; onInputEvent replaces it.
     */
    public MediaControlView pinYinInputManage = InputMethodManager.getInstance().getInputManage();
    /**
     * Passed to showResults together with the digits and history.
     */
    public List<Integer> candidWordLen = new ArrayList<>();
    /**
     * The candidate labels pushed to the adapter; restoreSeparators matches pinyin pieces against
     * its entries.
     */
    public List<CharSequence> printTemp = new ArrayList<>();
    //已选中的候选项
    public List<String> filterComposing = new ArrayList<>();
    /**
     * The chosen pieces joined in filterComposing order; it is kept as a prefix of the pending
     * buffer.
     */
    public StringBuilder filterBuffer = new StringBuilder();
    /**
     * Label 0 from the last showResults call; restoreSeparators splits it on apostrophes.
     */
    public String candidatePinyin;
    /**
     * Set by setText3; when non-empty it replaces the default search label.
     */
    public String searchHint;
    
    public CandidateAdapter candidateAdapter;
    /**
     * When true, setView does not look up a candidate list in the layout; it is also passed to
     * every setCandidates call.
     */
    public boolean compactMode;
    public TextViewHolder keyboardBar;
    public TextView searchButton;
    public T9InputController(boolean compact) {
        this.compactMode = compact;
    }

    /**
     * Static bridge used by the adapter click listener created in setView.
     */
    public static void onCandidateSelected(T9InputController t9KeyBoard, int index, String text) {
        t9KeyBoard.commitCandidate(index, text);
    }

    /**
     * Returns at once when history is empty. Otherwise it clears the digits and chosen pieces,
     * then has the manager show item index from history.
     */
    public final void selectCandidate(int index) {
        if (history.size() <= 0) return;
        mComposingText.setLength(0);
        filterBuffer.setLength(0);
        filterComposing.clear();
        pinYinInputManage.clearView();
        pinYinInputManage.showItems(index, history);
        if (history.size() > 0) {
            if (keyListener != null) { keyListener.onCandidatesUpdated(history);  }
        } else {
            keyListener.clearCandidates();
        }
        refreshCandidates();
    }

    @Override
    public void release() {
        updateSearchButton();
    }

    //清除所有
    public final void clearComposition() {
        // Acts only when the buffer has line text: it trims it, sends empty composing text and
        // drops any history.
        TextBuffer d = getCurrentState();
        if (d.hasLineText() ) {
            pinYinInputManage.clearView();
            d.trimLine();
            keyListener.onComposingText("");
            refreshCandidates();
            if (history.size() > 0) {
                history.clear();
                keyListener.clearCandidates();
            }
        }
    }

    //根据filterComposing进行删除
    public final void deleteOne() {
        //存在缓存键值
        if (mComposingText.length() > 0) {
            //存在过滤缓存
            if (filterComposing.size() > 0) {
                //删除过滤缓存
                String temp = filterComposing.remove(filterComposing.size() - 1);
                // Cuts from the last occurrence of the popped piece to the end. For example,
                // filterBuffer "nihao" with pieces ni and hao pops hao, cuts at index 2 and leaves
                // "ni".
                filterBuffer.delete(filterBuffer.lastIndexOf(temp), filterBuffer.length());
                //显示
                pinYinInputManage.showIndex(mComposingText.length());
            } else {
                // With no chosen pieces left, one digit goes, so backspace undoes selections
                // before digits.
                mComposingText.deleteCharAt(mComposingText.length() - 1);
                pinYinInputManage.showIndex(1);
            }
            AppLogger.debug("T9KeyBoard", "deleteComposingText: " + filterBuffer);
            // printTemp and history are emptied before recomputing so no entries from the longer
            // digit string remain.
            printTemp.clear();
            history.clear();
            updateCandidates();
            refreshCandidates();
        } else {
            // No digits remain: pending text is trimmed and committed; with nothing pending the
            // line is cleared instead.
            TextBuffer d = getCurrentState();
            if (d.hasPending()) {
                getCurrentState().trimPending();
                keyListener.onComposingTextAt("", getCurrentState().getMaxWidth());
                commitInput();
            } else {
                clearComposition();
            }
        }

    }

    /**
     * Either path ends with the search button brought in line with the new buffer state.
     */
    public final void onBackspaceKey() {
        if (getCurrentState().hasPending()) {
            deleteOne();
        }
        else {
            clearComposition();
        }

        updateSearchButton();
    }

    public final TextBuffer getCurrentState() {
        if (callback != null) {
            return callback.getConfig();
        }
        return TextBuffer.getInstance();
    }

    /**
     * Every key view gets this as its click listener, so onClick sees all keys. Needs callback
     * set, which setView checks before calling.
     */
    public final void bindKeyListeners() {
        HashMap<KeyAction,View> map = callback.getViewMap();
        for (KeyAction key:map.keySet()) {
            map.get(key).setOnClickListener(this);
        }
        this.keyboardBar = callback.getItem();
        this.searchButton = keyboardBar.getTextView();
    }

    /**
     * Clears digits, candidate lists and chosen pieces, and tells the listener to drop its
     * candidates. It needs candidateAdapter, so it must not run before setView.
     */
    public final void resetAll() {
        mComposingText.setLength(0);
        pinYinInputManage.clearView();
        printTemp.clear();
        history.clear();
        filterBuffer.setLength(0);
        filterComposing.clear();
        if (history.size()>0){
            if (keyListener != null)
            {
                keyListener.onCandidatesUpdated(history);
            }
        }
        else
        {
            keyListener.clearCandidates();
        }
        //候选项适配器刷新
        candidateAdapter.setCandidates(printTemp,compactMode);
    }

    public final void commitInput() {
        // Does nothing unless the bar exists and is selected.
        if (keyboardBar == null||!keyboardBar.isSelected())  return;
        if (keyboardBar != null &&keyboardBar.canFocus())  {
            if (keyListener != null) {
                mComposingText.setLength(0);
                keyListener.onComposingText(getCurrentState().getPendingBuffer().toString());
            }
            resetAll();
            updateSearchButton();
            if (keyListener != null) {
                keyListener.clearCandidates();
            }
        } else {
            // Both branches send the pending buffer as composing text and reset; only here, when
            // the bar cannot take focus, is onSearch also called.
            if (keyListener != null) {
                mComposingText.setLength(0);
                keyListener.onComposingText(getCurrentState().getPendingBuffer().toString());
            }
            resetAll();
            updateSearchButton();
            if (keyListener != null) {
                keyListener.clearCandidates();
            }
            if (keyListener != null) {
                keyListener.onSearch();
            }
        }
    }



    public final void restoreSeparators() {
        StringBuilder composing = getCurrentState().getPendingBuffer();
        // Skips when the chosen pieces already span the whole pending buffer.
        if (filterBuffer.length() > 0 && filterBuffer.length() == composing.length()){
            return;
        }
        String text = candidatePinyin;
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Split into segments
        String[] pieces = text.split("'");
        // For example, candidatePinyin "ni'hao" with filterComposing [ni] skips ni at position 0
        // and then looks up hao.
        int prevLines = filterComposing.size();
        for(int i=0; i<pieces.length; i++) {
            String piece = pieces[i];
            // A piece counts as chosen only at the same position in filterComposing.
            if (prevLines > i && filterComposing.get(i).equals(piece)) {
                // Already in checked cache, do not recheck
                continue;
            }

            int matchIndex = -1;
            // The first printTemp entry equal to the piece wins; pieces with no match are skipped.
            for (int j=0; j<printTemp.size(); j++)
            {
                if (printTemp.get(j).toString().equals(piece))
                {
                    matchIndex = j;
                    break;
                }
            }

            if (matchIndex >=0){
                AppLogger.debug("T9KeyBoard" , "separatorChar: "+matchIndex+"..."+printTemp.get(matchIndex)+"...."+piece);
                //选中项
                pinYinInputManage.selectItem(matchIndex);
                filterBuffer.append(piece);
                filterComposing.add(piece);
                //保存结果临时项
                StringBuilder stringBuilder = new StringBuilder();
                for (CharSequence s : printTemp) {
                    stringBuilder.append(s);
                }
                AppLogger.debug("T9KeyBoard" , "separatorChar: printTemp--"+stringBuilder);
                //刷新
                pinYinInputManage.showMessages(printTemp);
                //保存结果临时项,打印
                stringBuilder.setLength(0);
                for (CharSequence s : printTemp) {
                    stringBuilder.append(s);
                }
                AppLogger.debug("T9KeyBoard" , "separatorChar: printTemp-after--"+stringBuilder);
            }
        }
    }

    public final void updateSearchButton() {
        if (keyboardBar == null) return;
        // Selected follows whether there is text, and visible follows whether there is pending
        // text.
        keyboardBar.setSelected(getCurrentState().hasText());
        keyboardBar.setVisible(getCurrentState().hasPending());
        TextView searchButton = this.searchButton;
        // When the bar can take focus, the button is enabled and reads 确定; otherwise the hint or
        // 搜索 label is set below.
        if (keyboardBar.canFocus()){
            searchButton.setEnabled(true);
            searchButton.setSelected(false);
            searchButton.setText("确定");
            return;
        }
        else if (keyboardBar.isSelected()){
            searchButton.setEnabled(true);
            searchButton.setSelected(true);
        }
        else
        {
            searchButton.setEnabled(false);
            searchButton.setSelected(false);
        }

        if (!TextUtils.isEmpty(searchHint)){
            searchButton.setText(searchHint);
        }
        else
        {
            searchButton.setText("搜索");
        }
    }

    //仅展示
    public final void refreshCandidates() {
        // With no digits, printTemp is emptied so the adapter shows nothing; the adapter is
        // refreshed in both cases.
        if (mComposingText.length() <= 0) {
            printTemp.clear();
        } else {
            pinYinInputManage.showMessages(printTemp);
        }
        candidateAdapter.setCandidates(printTemp,compactMode);
    }

    public final void updateCandidates() {
        // No digits: the view is cleared and an empty commit text is sent at the buffer's max
        // width.
        if (mComposingText.length() <= 0) { //主动重置，没有待输入文本
            pinYinInputManage.clearView();
            keyListener.onCommitTextAt("", getCurrentState().getMaxWidth());
        } else {
            //显示结果
            history.clear();
            pinYinInputManage.showResults(mComposingText.toString(),history , candidWordLen);
            candidatePinyin = pinYinInputManage.getLabel(0);
            // The first label, passed through StringUtils4.formatPinyin, is what the listener
            // receives as commit text.
            String committedText = StringUtils4.formatPinyin(candidatePinyin);
            // In single mode, pending text is first moved into the main text, and the mode is then
            // set to 0.
            if (getCurrentState().hasPending() && getCurrentState().isModeSingle()) {
                String s = getCurrentState().getPendingBuffer().toString();
                getCurrentState().trimPending();
                getCurrentState().appendText(s);
            }
            AppLogger.verbose("T9KeyBoard", "candidatePinyin---" + candidatePinyin);
            getCurrentState().setMode(0);
            keyListener.onCommitTextAt(committedText, getCurrentState().getMaxWidth());
        }

        // The listener gets history when it has entries and is told to clear its candidates
        // otherwise.
        if (history.size()>0){
            if (keyListener != null)
            {
                keyListener.onCandidatesUpdated(history);
            }
        }
        else
        {
            keyListener.clearCandidates();
        }
    }
    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (!(tag instanceof KeyAction)) return;
        KeyAction action = (KeyAction) tag;
        int code = action.keyCode;
        // Negative codes are control keys: -13 switches keyboards, -5 deletes, -10 commits and -11
        // restores separators.
        if (code == -13) {
            KeyboardChangeListener switcher = inputHandler;
            if (switcher != null) {
                switcher.onChange();
            }
        } else if (code == -5) {
            onBackspaceKey();
        } else if (code == -10) {
            commitInput();
        } else if (code == -11) {
            restoreSeparators();
        } else {
            {
                // append(int) writes the decimal form, so key code 2 adds "2" and the builder
                // holds the typed digit string.
                mComposingText.append(code);
                updateCandidates();
                refreshCandidates();
                updateSearchButton();
            }
        }
    }

    @Override
    public void onDestroy() {
        resetAll();
    }

    @Override
    public void start() {
        // Pending text is moved into the main text on start, so the resumed keyboard begins with
        // nothing pending.
        TextBuffer d = getCurrentState();
        if (d.hasPending()) {
            String s = getCurrentState().getPendingBuffer().toString();
            getCurrentState().trimPending();
            getCurrentState().appendText(s);
        }
        updateSearchButton();
    }

    @Override
    public void stop() {
        resetAll();
    }

    @Override
    public void onInputEvent(MediaControlView messageManage) {
        this.pinYinInputManage = messageManage;
    }

    @Override
    public void setView(View layout,boolean compact) {
        super.setView(layout,compact);
        // Created here; resetAll, refreshCandidates and bindCandidateList all use it.
        candidateAdapter = new CandidateAdapter();
        if (!compactMode) {
            this.candidateList = layout.findViewById(R.id.keyboard_t9_key_candidate);
            if (candidateList != null) {
                candidateAdapter.attachTo(candidateList,1);
            }
        }
        candidateAdapter.setOnCandidateClickListener(new CandidateAdapter.OnCandidateClickListener() {
            @Override
            public void onCandidateClick(String candidate, int index) {
                // Adapter clicks end in commitCandidate with the clicked position and text.
                T9InputController.onCandidateSelected(T9InputController.this, index, candidate);
            }
        });
        if (callback != null) {
            callback.bindView(layout,compactMode);
            bindKeyListeners();
        }
    }

    public void bindCandidateList(RecyclerView listView, View extra) {
        // Binds only while no list is set, so a list already found in setView is kept.
        if (this.candidateList == null) {

            candidateList = listView;
            candidateAdapter.bindExtraView(extra);
            candidateAdapter.attachTo(candidateList,0);
        }
    }

    @Override
    public void moveCursor(int possible, int Y) {
        // Values of zero or below are ignored.
        if (possible > 0) {
            int index = possible - 1; // possible 序号从1开始，下标从0开始
            selectCandidate(index);
        }
    }

    public final void commitCandidate(int index, String original) {
        // Tentatively appended; it is kept only if it still fits the pending buffer after the
        // update.
        filterBuffer.append(original);
        pinYinInputManage.selectItem(index);
        updateCandidates();
        refreshCandidates();
        if (getCurrentState().hasPending()) {
            // For example, pending "nih" with filterBuffer "ni" is a prefix, so ni is recorded; if
            // it were not a prefix, the appended characters would be cut off again.
            if (!getCurrentState().getPendingBuffer().toString().startsWith(filterBuffer.toString())) {
                filterBuffer.delete(filterBuffer.length() - original.length(), filterBuffer.length());
            } else {
                filterComposing.add(original);
            }
        }
        AppLogger.info("T9KeyBoard", "[FilterHistory][add] mFilterComposing = " + index + "..." + original+"...");
        AppLogger.info("T9KeyBoard", "[FilterHistory][add] = " + filterBuffer.toString()+"..."+getCurrentState().getPendingBuffer() );
    }

    @Override
    public void appendText(CharSequence data) {
        // The given data is ignored; every call resets all state.
        resetAll();
    }

    @Override
    public void handleKeyCode(int level) {
        if (keyboardBar != null && keyboardBar.getTextView() != null){
            // level is used as a background resource id for the bar's text view.
            keyboardBar.getTextView().setBackgroundResource(level);
        }
    }

    @Override
    public void setText3(String text) {
        // The hint is stored only when the bar exists, so a call before bindKeyListeners is lost.
        if (keyboardBar != null){
            this.searchHint = text;
            keyboardBar.getTextView().setText(text);
        }
    }

}
