/*
 * Parses a PNG PLTE chunk into one packed RGB int per three-byte palette entry, sizing the array
 * through setEntryCount before parseChunk fills it.
 */
package com.pelmezo.ktv;

public class PalettePngChunk extends AbstractChunk {
    public int[] palette;
    public int entryCount = 0;

    public PalettePngChunk(ChunkData2 chunkData) {
        super("PLTE", chunkData);
    }

    @Override
    public void parseChunk(PngChunk pngChunk) {
        // Three bytes per entry: a 9-byte chunk gives 3 entries, one or two leftover bytes are
        // ignored, and fewer than 3 bytes gives 0, which setEntryCount rejects.
        this.setEntryCount(pngChunk.length / 3);

        int idx = 0;
        for (int i = 0; i < entryCount; i++) {
            final byte[] buffer = pngChunk.buffer;
            // The & 0xFF mask maps the signed byte into 0 to 255, so a byte of -1 reads as 255.
            int red = buffer[idx++] & 0xFF;
            int green = buffer[idx++] & 0xFF;
            int blue = buffer[idx++] & 0xFF;
            setEntry(i, red, green, blue);
        }
    }

    public void setEntryCount(int nentries) {
        this.entryCount = nentries;
        // A PNG palette holds 1 to 256 entries; any count outside that range throws
        // ChunkException.
        if (entryCount < 1 || entryCount > 256) {
            throw new ChunkException("invalid pallette - nentries=" + entryCount);
        }

        // An existing array of the right length is kept and overwritten rather than replaced.
        if (palette == null || palette.length != this.entryCount) {
            palette = new int[this.entryCount];
        }
    }

    // Packs the RGB components into a single 0xRRGGBB value
    public void setEntry(int i, int red, int green, int blue) {
        palette[i] = red << 16 | green << 8 | blue;
    }
}
