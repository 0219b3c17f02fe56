/*
 * Holds one entry for a multi-type list: a key, a title, a count and a ChooseListener. All four
 * fields are public, so they can be changed directly as well as through setCount.
 */
package com.pelmezo.ktv;

public class TaskItem extends DefaultMultiItem {
    public String key;
    public String title;
    public int count;
    public ChooseListener callback;

    public TaskItem(String key, String title, int count, ChooseListener callback) {
        this.key = key;
        this.title = title;
        this.count = count;
        this.callback = callback;
    }

    public int getCount() {
        return count;
    }

    public ChooseListener getCallback() {
        return callback;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
