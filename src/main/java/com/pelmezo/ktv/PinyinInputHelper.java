/*
 * Drives a pinyin search keyboard through one shared InputMethodHandler. The SearchKeyboardHelper
 * is built around the same engine, so each call on pinyinInput is followed by reading
 * engine.getResultInfo() for the candidates it produced. Candidates arrive in pages of five: the
 * first request carries the typed text, later requests send "=", and "-" is sent to step pages
 * during selection.
 */
package com.pelmezo.ktv;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PinyinInputHelper {
    public final InputMethodHandler engine = new InputMethodHandler();
    public final SearchKeyboardHelper pinyinInput = new SearchKeyboardHelper(engine);

    public void setCallback(InputMethodInterface inputMethodInterface) {
        this.engine.setInputMethod(inputMethodInterface);
    }

    public SearchKeyboardHelper getPinyinInput() {
        return this.pinyinInput;
    }

    /**
     * page is divided by five to get the number of requests, with a floor of one, so page 12 gives
     * 2 requests and page 3 gives 1. Fetching stops early when nothing matches, when the result's
     * cursor equals its selected index, or after a page with fewer than five matches.
     */
    public List<String> getCandidates(String input, int page) {
        int count = 1;
        if (page / 5 != 0) {
            count = page / 5;
        }
        List<String> candidates = new ArrayList();
        String finalInput = input.toLowerCase();
        InputMethodHandler.ResultInfo resultInfo = null;
        for (int i = 0; i < count; i++) {
            // Only the first request sends the lower-cased input; each later one sends "="
            // instead.
            if (i != 0) {
                finalInput = "=";
            }
            int matchCount = this.pinyinInput.countMatches(finalInput);
            if (matchCount <= 0) {
                break;
            }
            resultInfo = this.engine.getResultInfo();
            if (resultInfo.getCursor() == resultInfo.getSelectedIndex()) {
                break;
            }
            candidates.addAll(Arrays.asList(resultInfo.getCandidates()));
            if (matchCount < 5) {
                break;
            }
        }
        if (resultInfo != null) {
            Logger3.verbose("KeyBoardHelper", "getInputWordCandidate: " + resultInfo.getCapacity() + "..." + resultInfo.getCursor() + "..." + resultInfo.getCount() + ".." + resultInfo.getSelectedIndex());
        }
        Logger3.verbose("KeyBoardHelper", "final finalStringBuilder = inputStr = " + input + "..." + page + "...." + candidates.size());
        return candidates;
    }

    /**
     * If the current result still holds candidates, they come first and page drops by one, never
     * below 1, before more pages are fetched with "=". A negative key count gives an empty list.
     */
    public List<String> getDeleteCandidates(int page) {
        int keyCount = this.pinyinInput.getKeyCount();
        Logger3.debug("KeyBoardHelper", "GetPYDeleteData: " + keyCount);
        List<String> candidates = new ArrayList();
        if (keyCount >= 0) {
            String[] data = this.pinyinInput.getResult().getCandidates();
            if (data.length > 0) {
                candidates.addAll(Arrays.asList(data));
                if (page > 1) {
                    page--;
                }
            }
            candidates.addAll(getCandidates("=", page));
        }
        return candidates;
    }

    /**
     * selectedIndex becomes a 1-based slot within its page of five (7 gives 2, 10 gives 5), which
     * is sent as that digit. A builder match count of 1 resets the keyboard and returns null. Any
     * other count converts the builder, takes the current candidates, then fetches (size / 5) - 1
     * more pages with "=", using the same three stop conditions as getCandidates.
     */
    public List<String> getSelectedCandidates(int selectedIndex, StringBuilder finalString, int size) {
        List<String> candidates = new ArrayList();
        int offset = selectedIndex % 5;
        if (offset == 0) {
            offset = 5;
        }
        this.pinyinInput.countMatches("" + offset);
        int matchCount = this.pinyinInput.countBuilderMatches(finalString);
        Logger3.verbose("KeyBoardHelper", offset + "--getInputWordFromSelected FinalString = " + finalString.toString());
        if (matchCount != 1) {
            this.pinyinInput.convertPinyinBuilder(finalString);
            candidates.addAll(Arrays.asList(this.engine.getResultInfo().getCandidates()));
            int page = (size / 5) - 1;
            for (int i = 0; i < page; i++) {
                int count = this.pinyinInput.countMatches("=");
                if (count <= 0) {
                    break;
                }
                InputMethodHandler.ResultInfo resultInfo = this.engine.getResultInfo();
                if (resultInfo.getCursor() == resultInfo.getSelectedIndex()) {
                    break;
                }
                candidates.addAll(Arrays.asList(resultInfo.getCandidates()));
                if (count < 5) {
                    break;
                }
            }
            return candidates;
        } else if (matchCount == 1) {
            this.pinyinInput.reset();
            return null;
        } else {
            return candidates;
        }
    }

    public int consumeSelected(StringBuilder finalString) {
        return this.pinyinInput.convertPinyinBuilder(finalString);
    }

    /**
     * Both indices map to 1-based pages by rounding index / 5 up (4 gives page 1, 12 gives page
     * 3). "-" is sent once per page moved forward, so 4 to 12 sends it twice. An offset of zero or
     * below sends nothing.
     */
    public void moveSelectIndex(int oldSelectIndex, int newSelectIndex) {
        int page;
        int oldPage;
        if (newSelectIndex % 5 != 0) {
            page = (newSelectIndex / 5) + 1;
        } else {
            page = newSelectIndex / 5;
        }
        int newPage = page;
        if (oldSelectIndex % 5 != 0) {
            oldPage = (oldSelectIndex / 5) + 1;
        } else {
            oldPage = oldSelectIndex / 5;
        }
        int offset = newPage - oldPage;
        Logger3.verbose("KeyBoardHelper", "getSelectIndex  = " + offset);
        for (int i = 0; i < offset; i++) {
            this.pinyinInput.searchWithInput("-");
        }
    }
}
