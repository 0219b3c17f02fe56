/*
 * Groups abstract types for reading a media file. A reader fetches segments, blocks and pointers
 * by offset or column index and keeps its state in public fields. Plain holder classes carry their
 * offsets, lengths and checksums.
 */
package com.pelmezo.ktv;

import java.io.IOException;

public interface MediaFileFormat {

    abstract class Reader2 {

        public abstract Segment readSegment(long offset, int length) throws IOException;

        public abstract Block readBlock(long offset) throws IOException;

        public abstract Pointer readPointer(int columnIndex) throws IOException;

        public boolean eof;

        public int count;

        public long size;

        public int width;

        public int height;

        public long position;
    }

    abstract class Segment {
        public long start;
        public long end;
    }

    abstract class Block {
        public long offset;
        public long length;
        public long packedSize;
        public long checksum;
    }

    abstract class Pointer {
        public long offset;
    }

}
