package com.pelmezo.ktv;

import java.util.List;

/**
 * One keyboard layout: its rows of keys, and for the wifi keyboard's pages the page type
 * (WifiKeyBoard.WifiBoradInputType).
 */
public class KeyboardDef {
    public List<BoundedItems> rows;
    public String type;
}
