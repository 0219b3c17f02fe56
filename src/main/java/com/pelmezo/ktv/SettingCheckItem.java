package com.pelmezo.ktv;

/**
 * One step of a settings check (such as a network check), named by its label.
 */
public class SettingCheckItem {

    public String label;

    public String getLabel() {
        return label;
    }
}
