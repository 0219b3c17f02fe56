package com.pelmezo.ktv;

import com.peanut.input.Environment;
import com.peanut.input.IMEInterface;

import java.util.List;

/**
 * The nine-key input engine as ServiceProxy hands it the keyboard's calls: key codes in, syllable
 * labels and candidates out.
 */
public class MediaControlManager {

    public static MediaControlManager getInstance() {
        return Holder.INSTANCE;
    }

    public static final class Holder {
        public static final MediaControlManager INSTANCE = new MediaControlManager();
    }

    public MediaControlManager() {
        Environment.initInstance(AppContext.getContext());
        engine().initCore();
    }

    public final IMEInterface engine() {
        return IMEInterface.getInstance(AppContext.getContext());
    }

    public void clearView() {
        engine().resetToNoInputStatus();
    }

    /**
     * Drops the key codes after the first index ones.
     */
    public void showIndex(int index) {
        engine().deleteLastInputCode(index);
    }

    public void showItems(int index, List<String> items) {
        engine().makePrediction(index, items);
    }

    public void showResults(String keys, List<String> items, List<Integer> lengths) {
        engine().handleInput(keys, items, lengths);
    }

    public void showMessages(List<CharSequence> messages) {
        engine().getCandidateCode(messages);
    }

    public void selectItem(int index) {
        engine().commitInputCode(index);
    }

    public String getLabel(int index) {
        return engine().getCandidatePinyin(index);
    }
}
