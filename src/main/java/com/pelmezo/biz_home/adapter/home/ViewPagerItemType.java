package com.pelmezo.biz_home.adapter.home;

/**
 * The pages of the home pager: the card list and the voice assistant page.
 */
public enum ViewPagerItemType {
    RECYCLERVIEW(0),
    XIAO_AI(1);

    public final int itemType;

    ViewPagerItemType(int itemType) {
        this.itemType = itemType;
    }
}
