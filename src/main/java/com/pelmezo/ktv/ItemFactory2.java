/*
 * Single-method contract that builds an ItemContainer of T from ChunkData2, a flag and three ints.
 */
package com.pelmezo.ktv;

public interface ItemFactory2<T extends ItemElement> {
    ItemContainer<T> create(ChunkData2 chunkData, boolean flag, int itemIndex, int directionFlag, int itemPosition);
}
