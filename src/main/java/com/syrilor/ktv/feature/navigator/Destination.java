/*
 * Plain record of one navigation target: a numeric id, a path, the class to open, and flags for
 * fragment, main-tab and starter use, all reachable through public fields or accessors.
 */
package com.syrilor.ktv.feature.navigator;

public class Destination {
    public int id;
    public String path;
    public String className;
    public boolean isFragment;
    public boolean isMainTab;
    public boolean asStarter;

    public boolean getAsStarter() {
        return asStarter;
    }

    public void setAsStarter(boolean asStarter) {
        this.asStarter = asStarter;
    }

    public boolean getIsFragment() {
        return isFragment;
    }

    public void setIsFragment(boolean fragment) {
        isFragment = fragment;
    }

    public boolean getIsMainTab() {
        return isMainTab;
    }

    /**
     * Named setIsTab, yet it writes isMainTab, the value that getIsMainTab returns.
     */
    public void setIsTab(boolean tab) {
        isMainTab = tab;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
