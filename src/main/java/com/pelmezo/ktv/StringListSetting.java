package com.pelmezo.ktv;

import java.util.ArrayList;
import java.util.List;

public class StringListSetting extends ListItem3 {

    public int moduleId;
    public int secondaryId;
    public String secondaryName;
    public String dataUrl;

    /**
     * A secondary album: the module it belongs to, its own id and name, and the URL of its song
     * list.
     */
    public StringListSetting(int moduleId, int secondaryId, String secondaryName, String dataUrl) {
        this.moduleId = moduleId;
        this.secondaryId = secondaryId;
        this.secondaryName = secondaryName;
        this.dataUrl = dataUrl;
    }

    public int getModuleId() {
        return moduleId;
    }

    public int getSecondaryId() {
        return secondaryId;
    }

    public String getSecondaryName() {
        return secondaryName;
    }

    public String getDataUrl() {
        return dataUrl;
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
