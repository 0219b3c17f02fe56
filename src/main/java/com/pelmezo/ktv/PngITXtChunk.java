/*
 * Parses an iTXt chunk payload, made up of a keyword, a compression flag and method, a language
 * tag, a translated keyword and the text, all split by zero bytes. Compressed text is inflated; a
 * chunk without three separators, or with a nonzero method when compressed, throws
 * KtvRuntimeException.
 */
package com.pelmezo.ktv;

public class PngITXtChunk extends NamedBase {
    public boolean compressed = false;

    public PngITXtChunk(ChunkInput info) {
        super("iTXt", info);
    }

    @Override
    public void parse(ChunkData chunk) {
        int[] separatorsPos = new int[3];
        int maxChunkLen = chunk.data.length;
        int sepCount = 0;

        // Find the three null separators; the two bytes after the first one are skipped
        for (int charpos = 0; charpos < maxChunkLen; charpos++) {
            if (chunk.data[charpos] == 0) {
                separatorsPos[sepCount] = charpos;
                sepCount++;
                if (sepCount == 1) {
                    // Skipping the flag and method bytes keeps them from counting as separators.
                    // For keyword Title, flag 1, method 0, language en and an empty translated
                    // keyword, the separators are at 5, 10 and 11, and the text starts at 12.
                    charpos += 2;
                }
                if (sepCount == 3) {
                    break;
                }
            }
        }
        if (sepCount != 3) {
            throw new KtvRuntimeException("Bad formed PngChunkITXT chunk");
        }
        this.label = ChunkFilter.readText(chunk.data, 0, separatorsPos[0]);
        int readLength = separatorsPos[0] + 1;
        this.compressed = chunk.data[(readLength++)] != 0;
        // The method byte is checked only when the flag is set. Either way, the language tag below
        // starts three bytes after the keyword's separator.
        if ((this.compressed) && (chunk.data[(readLength++)] != 0)) {
            throw new KtvRuntimeException("Bad formed PngChunkITXT chunk - bad compression method ");
        }
        readLength = separatorsPos[0] + 3;
        ChunkFilter.readText(chunk.data, readLength, separatorsPos[1] - readLength);
        readLength = separatorsPos[1] + 1;
        ChunkFilter.readBytes(chunk.data, readLength, separatorsPos[2] - readLength);
        readLength = separatorsPos[2] + 1;
        if (this.compressed) {
            // Compressed text runs from just after the third separator to the end of the data and
            // is inflated before it is handled.
            ChunkFilter.handleText(ChunkFilter.inflate(chunk.data, readLength, chunk.data.length - readLength, false));
        } else {
            ChunkFilter.readBytes(chunk.data, readLength, chunk.data.length - readLength);
        }
    }
}
