/*
 * Unpacks one raw image row at a time into an int array holding one int per sample, for bit depths
 * 8 and 16 and for packed depths below 8. Each row starts with a filter-type byte, which is
 * skipped. Pass and rowIndex decide where samples land: rowIndex gives the first pixel, and pass
 * sets the gap left after each pixel. The 8- and 16-bit pass-1 paths fill the array from 0 in
 * order. The same array is overwritten by every row.
 */
package com.pelmezo.ktv;

public class PixelUnpacker implements ScanlineReader, ScanlineArray {
    public final RasterInfo header;
    public final int[] pixels;
    /**
     * Equal to header.samplesPerRow; the packed path stops writing once this many samples are in
     * place.
     */
    public final int pixelCount;

    public static BoxFactory<PixelUnpacker> factory() {
        return new BoxFactory<PixelUnpacker>() {
            @Override
            public PixelUnpacker create(RasterInfo header) {
                return new PixelUnpacker(header);
            }
        };
    }

    public PixelUnpacker(RasterInfo header) {
        this(header, null);
    }

    public PixelUnpacker(RasterInfo header, int[] pixels) {
        RowFilterType filterType = RowFilterType.FILTER_UNKNOWN;
        this.header = header;
        this.pixelCount	= header.samplesPerRow;

        // A caller's array is used only if it holds at least pixelCount ints; otherwise a new one
        // is allocated and the caller's array is ignored.
        if(pixels == null || pixels.length < pixelCount) {
            this.pixels	= new int[pixelCount];
        }
        else {
            this.pixels	= pixels;
        }
    }

    @Override
    public void endRawRead() {

    }

    public void setFilterType(RowFilterType filterType) {
    }

    @SuppressWarnings("fallthrough")
    @Override
    public void readRawRow(byte[] rawRow, int rowLength, int rowIndex, int pass) {
        int		rowOffset, limit;
        int		mask = 0xFF;	/* bits to keep for next col */
        setFilterType(RowFilterType.fromValue(rawRow[0]));

        rowOffset = rowLength - 1;		/* bytes per row */
        // Number of samples skipped after each complete pixel in later passes. Example: pass 3
        // with 2 channels gives limit 4, so pixels land at sample offsets 0, 6, 12 and so on.
        limit = (pass - 1) * header.channels;

        switch(header.bitDepth) {
            case 8:
                if(pass == 1) {
                    // Pass 1 copies exactly pixelCount bytes after the filter byte, so rawRow must
                    // hold at least pixelCount + 1 bytes; & 0xFF keeps each value in 0 to 255.
                    for(int j = 0; j < pixelCount; j++) {
                        pixels[j] = rawRow[j + 1] & 0xFF;
                    }
                }
                else {
                    int k = 0;
                    int l = rowIndex * header.channels;	/* pixel index */
                    for(int j = 1; j <= rowOffset; j++) {
                        pixels[l] = rawRow[j] & 0xFF;
                        k++;

                        if(k == header.channels) {
                            l += limit;
                            k = 0;
                        }
                        l++;
                    }
                }
                break;

            case 16:
                if(pass == 1) {
                    for(int j = 0, k = 1; j < pixelCount; j++) {
                        // Samples are big-endian, high byte first. Example: bytes 0x01, 0x02 give
                        // 258.
                        pixels[j] = ((rawRow[k++] & 0xFF) << 8) | (rawRow[k++] & 0xFF);
                    }
                }
                else {
                    int k = 0;
                    int l = 0;
                    if(rowIndex != 0) 	l = rowIndex * header.channels;	/* pixel index */
                    for(int j = 1; j <= rowOffset; j += 2) {
                        pixels[l] = ((rawRow[j] & 0xFF) << 8) | (rawRow[j + 1] & 0xFF);
                        k++;

                        if(k == header.channels) {
                            l += limit;
                            k = 0;
                        }

                        l++;
                    }
                }
                break;

            /* <=4 bits per pixel */
            default:
                // Each byte yields samples from its highest bits down: currentBit starts at 8 -
                // bitDepth and drops by bitDepth, while the mask shifts right by the same amount.
                // Example: depth 2 shifts by 6, 4, 2 and 0, giving four samples per byte.
                mask = PackedBits.maskFor(header.bitDepth);

                /* what bit position to start searching mask */
                int startBit = (8 - header.bitDepth);
                int currentBit = startBit;

                int k = 0;
                int l = header.channels * rowIndex; /* pixel index */

                /*  Decode the filtered scanline.
                 *  Always skip scanline filter byte.
                 */
                for(int j = 1; j < rowLength; j++) {
                    int currentMask = mask;

                    do {
                        pixels[l++] = (rawRow[j] & currentMask) >> currentBit;
                        /* next mask */
                        currentMask >>= header.bitDepth;
                        currentBit -= header.bitDepth;
                        k++;
                        if(k == header.channels) {
                            k = 0;
                            l += limit;
                        }
                    } while(currentMask != 0 && l < pixelCount);

                    currentBit = startBit;
                }
                break;
        }
    }

    @Override
    public String toString() {
        return " cols=" + header.cols + " bpc=" + header.bitDepth + " size=" + pixels.length;
    }
}
