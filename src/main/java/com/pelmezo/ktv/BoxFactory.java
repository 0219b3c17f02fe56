/*
 * Declares a factory that builds a Chunk subtype from ChunkData2.
 */
package com.pelmezo.ktv;

public interface BoxFactory<T extends Chunk> {

    T create(ChunkData2 chunkList);

}
