/*
 * Holds a mode, an index, a count and an extra Item; the mode is fixed by the constructor.
 */
package com.pelmezo.ktv;

public class RelationState {
  public int mode = 0;
  
  public int index;
  
  public int count;
  
  public Item extraData;
  
  public int getMode() {
    return mode;
  }
  
  public int getCount() {
    return count;
  }
  
  public int getIndex() {
    return index;
  }
  
  public void setCount(int count) {
    this.count = count;
  }
  
  public void setIndex(int index) {
    this.index = index;
  }
  
  /**
   * Creates an Item(0) on the first call, or after null was set, so this getter never returns
   * null.
   */
  public Item getExtraData() {
    if (extraData == null)
      extraData = new Item(0); 
    return extraData;
  }
  
  public void setExtraData(Item extraData) {
    this.extraData = extraData;
  }
  
  /**
   * The mode becomes 1 only for ItemKind.RELATION; every other kind keeps the default 0.
   */
  public RelationState(ItemKind itemKind) {
    if (itemKind == ItemKind.RELATION)
      mode = 1; 
  }
}
