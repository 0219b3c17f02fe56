package com.pelmezo.ktv;

import java.util.ArrayList;
import java.util.List;

public class StringListSetting extends ListItem3 {

    public StringListSetting(int type, int index, String group, String key) {
        super(type, index, group, key);
    }

    public List<String> names = new ArrayList<>();


    /**
     * Stores the given list itself, so later changes to it show here. A null list is kept as null.
     */
    public void setNames(List<String> names) {
        this.names = names;
    }

    public List<String> getNames() {
        return names;
    }

}
