package com.pelmezo.ktv;

/**
 * The PLTE (palette) chunk.
 */
public class PaletteChunk extends AbstractKeyedItem {

    public int entryCount = 0;

    public int[] palette;

    /**
     * Construct a new instance.
     * 
     * @param input
     * The input source
     */
    public PaletteChunk(ChunkInput input) {
        super("PLTE", input);
    } // ******** PaletteChunk ********

    /** {@inheritDoc} */
    @Override
    public void readData(ChunkData chunk) {
        // Three bytes per entry; trailing bytes that do not fill an entry are ignored. Example:
        // length 768 gives 256 entries.
        setEntryCount(chunk.length / 3);
        byte[] data = chunk.data;
        int idx1 = 0;
        for (int ii = 0; ii < entryCount; ii++) {
            // Masking turns the signed byte into 0–255.
            int red = data[idx1++] & 0xff;
            int green = data[idx1++] & 0xff;
            int blue = data[idx1++] & 0xff;
            setEntry(ii, red, green, blue);
        }
    } // ******** readData ********

    /**
     * Set the number of entries in the palette
     * 
     * @param nentries
     */
    public void setEntryCount(int nentries) {
        // Assigned before the check so the exception reports the rejected count. Valid range is 1
        // to 256, and an array of the same length is reused.
        entryCount = nentries;
        if (nentries < 1 || nentries > 256) {
            throw new KtvRuntimeException("invalid pallette - nentries=" + entryCount);
        }
        if (palette == null || palette.length != nentries) {
            palette = new int[nentries];
        }
    } // ******** setEntryCount ********

    /**
     * Set the indexed entry to the given r, g, and b values.
     * 
     * @param nentry
     * The index of the entry to set
     * @param r
     * The red value
     * @param g
     * The green value
     * @param b
     * The blue value
     */
    public void setEntry(int nentry, int r, int g, int b) {
        // Packs as 0xRRGGBB with no alpha. Example: (255, 128, 0) gives 0xFF8000.
        palette[nentry] = (r << 16) | (g << 8) | b;
    } // ******** setEntry ********
} // ******** PaletteChunk ********
