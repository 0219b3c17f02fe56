/*
 * A MediaControlView that keeps no state and forwards each display call unchanged to the
 * MediaControlManager singleton, fetched anew on every call; getLabel returns the manager's
 * answer.
 */
package com.pelmezo.ktv;

import android.content.Context;

import java.util.List;

public class ServiceProxy implements MediaControlView {
    @Override
    public void showItems(int currentIndex, List<String> courses) {
        MediaControlManager.getInstance().showItems(currentIndex, courses);
    }

    @Override
    public void clearView() {
        MediaControlManager.getInstance().clearView();
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public String getLabel(int attrId) {
        return MediaControlManager.getInstance().getLabel(attrId);
    }

    @Override
    public void showIndex(int index) {
        MediaControlManager.getInstance().showIndex(index);
    }

    @Override
    public void selectItem(int index) {
        MediaControlManager.getInstance().selectItem(index);
    }

    @Override
    public void showMessages(List<CharSequence> messages) {
        MediaControlManager.getInstance().showMessages(messages);
    }

    @Override
    public void showResults(String emptyHint, List<String> texts, List<Integer> states) {
        MediaControlManager.getInstance().showResults(emptyHint,texts,states);
    }
}
