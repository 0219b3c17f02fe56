/*
 * A chunk type created with the name "IDAT", whose write override has an empty body.
 */
package com.pelmezo.ktv;

public class IdatChunk extends TrueResultBase {
    public IdatChunk(ChunkData2 chunk) {
        super("IDAT",chunk);
    }

    @Override
    public void write(PngChunk pngchunk){
    }
}
