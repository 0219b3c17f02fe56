/*
 * A DefaultMultiItem that carries a view type and a display name.
 */
package com.pelmezo.ktv;

public class ListItem3  extends DefaultMultiItem {

    public int viewType;
    public String itemName;
}
