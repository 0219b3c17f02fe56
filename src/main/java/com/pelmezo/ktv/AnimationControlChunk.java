/*
 * Parses an acTL chunk: the first four data bytes become frameCount and the next four become
 * playCount, both read through PngByteUtils.readInt.
 */
package com.pelmezo.ktv;

public class AnimationControlChunk extends AbstractKeyedItem {
  public int frameCount, playCount;

  public AnimationControlChunk(ChunkInput reader) {
    super("acTL", reader);
  }

  @Override
  public void parse(ChunkData data) {
    frameCount = PngByteUtils.readInt(data.data, 0);
    playCount = PngByteUtils.readInt(data.data, 4);
  }

  public int getFrameCount() {
    return frameCount;
  }

  public int getPlayCount() {
    return playCount;
  }
}
