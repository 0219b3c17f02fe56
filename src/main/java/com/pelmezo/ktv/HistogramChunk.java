/*
 * Parses a hIST chunk into one int for every two data bytes, and rejects images that are not
 * indexed.
 */
package com.pelmezo.ktv;

public class HistogramChunk extends AbstractKeyedItem {
  public HistogramChunk(ChunkInput reader) {
    super("hIST",reader);
  }
  public int[] histogram = {};

  @Override
  public void parse(ChunkData data) {
    if (!header.indexed) {
      throw new KtvRuntimeException("only indexed images accept a HIST chunk");
    }
    // An odd trailing byte is dropped, so 7 data bytes give 3 entries.
    histogram = new int[data.data.length / 2];
    for (int i=0;i<histogram.length;i++) {
      histogram[i] = PngByteUtils.readShort(data.data, i*2);
    }
  }


}
