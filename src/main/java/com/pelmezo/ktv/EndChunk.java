/*
 * Models the PNG IEND chunk, whose payload is always empty, so parsing reads nothing.
 */
package com.pelmezo.ktv;

public class EndChunk extends AbstractKeyedItem
{
    public EndChunk(ChunkInput input)
    {
        super("IEND", input);
    }

    public ChunkData createData()
    {
        return new ChunkData(0, ChunkFilter.EMPTY, false);
    }

    @Override
    public void parseData(ChunkData chunkData)
    {
    }
}
