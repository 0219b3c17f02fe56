/*
 * Holds a list of KeyAction segments together with an x/y offset.
 */
package com.pelmezo.ktv;

import java.util.List;

public class BoundedItems {
    public List<KeyAction> segments;
    public float offsetX;
    public float offsetY;
}
