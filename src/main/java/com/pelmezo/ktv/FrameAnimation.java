/*
 * Decodes APNG frames and composites them into full-canvas bitmaps. load reads the cached APNG
 * file, counts its frames and parses its chunks into frame control records. getFrame, composeFrame
 * and getFrameDelay look those records up by frame number, so load must succeed before any frame
 * other than 0 is requested. getFrame decodes a frame's own image file, asks composeFrame for the
 * canvas left by the previous frame's dispose op, and blends the new frame onto it with
 * blendFrame. It caches the result under its index so later frames can build on it. frameRegions
 * records each decoded frame's size, and parseFrames sizes the cache so that enough earlier frames
 * stay available.
 */
package com.pelmezo.ktv;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.util.Pair;

import com.pelmezo.android.stb.util.log.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FrameAnimation {

    /**
     * Source image: supplies the canvas width and height, the cached APNG path and the directory
     * holding the per-frame files.
     */
    public ApngDrawable2 canvasSize;

    public boolean loaded = false;

    public int frameCount;
    public int loopCount;

    public File cacheFile;

    public FrameBitmapCache bitmapCache;
    public ApngFrameScheduler frameLoader;

    /**
     * Frame control chunks in file order, filled by parseFrames; entry i describes frame i.
     */
    public ArrayList<ApngFrameControlChunk> frames = new ArrayList<>();

    /**
     * Maps a frame index to its decoded width and height, written by getFrame; composeFrame uses
     * an earlier frame's entry to size the rectangle it clears for dispose op 1.
     */
    public Map<Integer, Pair<Integer, Integer>> frameRegions = new HashMap<>();

    public boolean shouldDispose = true;

    public FrameAnimation(ApngDrawable2 image) {
        this.canvasSize = image;
        this.bitmapCache = new FrameBitmapCache();
        this.frameLoader = new ApngFrameScheduler(image);
    }

    public void cacheFrame(int index, Bitmap bitmap) {
        bitmapCache.put(index, bitmap);
    }

    public Bitmap getCachedFrame(int index) {
        return bitmapCache.get(index);
    }

    /**
     * Delay in milliseconds from the frame's numerator and denominator, with a zero denominator
     * counted as 100. E.g. 1/0 gives 1*1000/100 = 10 ms, and 3/30 gives 100 ms.
     */
    public int getFrameDelay(int index) {
        ApngFrameControlChunk fc = this.frames.get(index);
        int delayDen = fc.getDelayDen() == 0 ? 100 : fc.getDelayDen();
        return Math.round(fc.getDelayNum() * 1000.0F / delayDen);
    }

    /**
     * Returns the base canvas for frameIndex, chosen by the previous frame's dispose op. It
     * returns null for frame 0 or when no usable earlier frame is found. The result can be the
     * cache's own entry, which is why blendFrame never draws into a cached bitmap.
     */
    public final Bitmap composeFrame(int frameIndex) {
        ApngFrameControlChunk fc = null;
        if (frameIndex > 0) {
            fc = this.frames.get(frameIndex - 1);
        }
        if (fc == null) {
            return null;
        }

        Bitmap lastFrameBitmap = null;
        byte disposeOp = fc.getDisposeOp();
        int x = fc.getXOffset();
        int y = fc.getYOffset();

        // dispose op: 0 none, 1 background, 2 previous
        switch (disposeOp) {
            case 0:
                if (frameIndex > 0) {
                    lastFrameBitmap = bitmapCache.get(frameIndex - 1);
                }
                break;

            // Background: copies the previous result and clears the rectangle the previous frame
            // covered at its offset, so the cached original stays unchanged.
            case 1:
                if (frameIndex > 0) {
                    lastFrameBitmap = bitmapCache.get(frameIndex - 1);
                    if (lastFrameBitmap != null) {
                        if (frameRegions.containsKey(frameIndex -1)) {
                            Bitmap cloneBitmap = bitmapCache.obtain(canvasSize.imageWidth, canvasSize.imageHeight);
                            if (cloneBitmap != null) {
                                Canvas canvas = new Canvas(cloneBitmap);
                                canvas.drawBitmap(lastFrameBitmap, 0, 0, null);
                                canvas.clipRect(x, y, x + frameRegions.get(frameIndex -1).first,
                                        y + frameRegions.get(frameIndex -1).second);
                                canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                                canvas.clipRect(0, 0, canvasSize.imageWidth, canvasSize.imageHeight);
                                lastFrameBitmap = cloneBitmap;
                            }
                        }
                    }
                }
                break;

            // Previous: walks back from frameIndex-2, skipping frames that also restore to
            // previous, and uses the first other frame as it looked after its own disposal. E.g.
            // with ops [0,2,2], frame 3 skips frame 1 (op 2) and uses frame 0. For frameIndex 1
            // the result is null.
            case 2:
                if (frameIndex > 1) {
                    for (int i = frameIndex - 2; i >= 0; i--) {
                        ApngFrameControlChunk gc = this.frames.get(i);
                        disposeOp = gc.getDisposeOp();
                        x = gc.getXOffset();
                        y = gc.getYOffset();
                        if (disposeOp == 2) {
                            continue;
                        }
                        if (disposeOp == 0) {
                            lastFrameBitmap = bitmapCache.get(i);
                        } else if (disposeOp == 1) {
                            lastFrameBitmap = bitmapCache.get(i);
                            if (lastFrameBitmap != null) {
                                if (frameRegions.containsKey(i)) {
                                    Bitmap cloneBitmap = bitmapCache.obtain(canvasSize.imageWidth, canvasSize.imageHeight);
                                    if (cloneBitmap != null) {
                                        Canvas canvas = new Canvas(cloneBitmap);
                                        canvas.drawBitmap(lastFrameBitmap, 0, 0, null);
                                        canvas.clipRect(x, y, x + frameRegions.get(i).first,
                                                y + frameRegions.get(i).second);
                                        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                                        canvas.clipRect(0, 0, canvasSize.imageWidth, canvasSize.imageHeight);
                                        lastFrameBitmap = cloneBitmap;
                                    }
                                }
                            }
                        }
                        // Stops at the first frame whose op is not 2, whether or not its bitmap
                        // was cached.
                        break;
                    }
                }
                break;
        }

        return lastFrameBitmap;
    }

    public void recycleBitmap(final Bitmap bitmap) {
        bitmapCache.release(bitmap);
    }

    /**
     * Does its work only once; if the path is null or the file is missing, loaded stays false, so
     * a later call tries again.
     */
    public synchronized void load() {
        if (loaded) {
            return;
        }

        String cachedFilePath = canvasSize.getCachedFilePath();
        if (cachedFilePath == null) {
            return;
        }

        this.cacheFile = new File(cachedFilePath);
        if (!cacheFile.exists()) {
            return;
        }

        this.frameCount = ApngFrameFiles.getFrameCount(this.cacheFile);
        this.parseFrames(this.cacheFile);

        this.loaded = true;
    }

    public void releaseCache() {
        bitmapCache.clear();
    }

    public void seek(Long timestamp) {
        this.frameLoader.emitTick(timestamp);
    }

    /**
     * Frame 0 is decoded from the whole cached APNG file and cached as is; every other frame goes
     * through decode, compose and blend.
     */
    public Bitmap getFrame(int frameIndex) {
        if (frameIndex == 0) {
            String cacheFilePath = canvasSize.getCachedFilePath();
            Bitmap fullFrame = bitmapCache.get(0);
            if (fullFrame == null) {
                String decodeUrl = FrameDecoder.Scheme.FILE.wrap(cacheFilePath);
                Bitmap cloneBitmap = bitmapCache.obtain(canvasSize.imageWidth, canvasSize.imageHeight);
                fullFrame = FrameDecoder.decode(decodeUrl, cloneBitmap);
                // The decoder may return a bitmap other than the reuse buffer; in that case the
                // unused buffer goes back to the cache.
                if (cloneBitmap != fullFrame) {
                    bitmapCache.release(cloneBitmap);
                }
                bitmapCache.put(0, fullFrame);
            }
            if (fullFrame != null) {
                frameRegions.put(frameIndex, new Pair<>(fullFrame.getWidth(), fullFrame.getHeight()));
            }
            return fullFrame;
        }

        String framePath = new File(
                canvasSize.cacheDir, ApngFrameFiles.getFrameFileName(this.cacheFile, frameIndex)).getPath();

        Bitmap frame = null;

        try {
            Bitmap cloneBitmap = bitmapCache.obtain(canvasSize.imageWidth, canvasSize.imageHeight);
            frame = FrameDecoder.decode(FrameDecoder.Scheme.FILE.wrap(framePath), cloneBitmap);
            if (frame == null) {
                // A frame that fails to decode becomes a blank full-canvas bitmap, so the sequence
                // can continue.
                frame = bitmapCache.create(canvasSize.imageWidth, canvasSize.imageHeight);
            }
            if (cloneBitmap != frame) {
                bitmapCache.release(cloneBitmap);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        if (frame != null) {
            frameRegions.put(frameIndex, new Pair<>(frame.getWidth(), frame.getHeight()));
        }

        Bitmap temp = composeFrame(frameIndex);
        ApngFrameControlChunk fc = this.frames.get(frameIndex);
        byte blendOp = fc.getBlendOp();
        int x = fc.getXOffset();
        int y = fc.getYOffset();

        if (frame == null) {
            Logger.error("error frameIndex " + frameIndex);
            return null;
        }
        Bitmap blendFrame = blendFrame(x, y, blendOp, frame, temp);

        // Cached so the next frame's composeFrame can build on it; the raw decoded frame and the
        // base are handed back afterwards.
        bitmapCache.put(frameIndex, blendFrame);

        bitmapCache.release(frame);
        bitmapCache.release(temp);

        return blendFrame;
    }

    /**
     * Collects the frame controls and the loop count, then caps the cache at the longest chain
     * that dispose-to-previous needs.
     */
    public final void parseFrames(File pngFile) {
        ApngReader reader = new ApngReader(pngFile);
        reader.read();

        List<Chunk> chunks = reader.getChunkGroup().getChunks();

        int maxFrame = 1;
        for (int i = 0; i < chunks.size(); i++) {
            Chunk chunk = chunks.get(i);
            if (chunk instanceof AnimationControlChunk) {
                // 获取循环播放次数
                if (this.loopCount <= 0) {
                    // Only the first value is kept, and only while loopCount is still zero or
                    // negative.
                    this.loopCount = ((AnimationControlChunk) chunk).getPlayCount();
                }
            } else if (chunk instanceof ApngFrameControlChunk) {
                // 遍历帧
                ApngFrameControlChunk fc = (ApngFrameControlChunk) chunk;
                this.frames.add(fc);
                int temp = 1;
                int frameIndex = this.frames.size() - 1;
                // 如果该帧为DISPOSE_OP_PREVIOUS，需缓存之前的帧，以方便前一帧DISCARD
                while (fc.getDisposeOp() == 2 && frameIndex > 0) {
                    frameIndex -= 1;
                    temp += 1;
                    fc = this.frames.get(frameIndex);
                }
                // temp counts the new frame plus the consecutive op-2 frames behind it. E.g. with
                // ops [0,2,2], adding frame 2 steps back to 1 and then 0, giving temp 3, so three
                // bitmaps must stay cached.
                maxFrame = Math.max(maxFrame, temp);
            }
        }

        bitmapCache.setMaxCount(maxFrame);
    }

    /**
     * Draws frame at (x, y) onto the base temp. A new bitmap is obtained when temp is missing, is
     * not canvas-sized or is owned by the cache; if none can be obtained, temp is returned
     * unblended.
     */
    public final Bitmap blendFrame(int x, int y, byte blendOp,
                              Bitmap frame, Bitmap temp) {
        Bitmap bitmap;
        if (temp == null
                || temp.getWidth() != canvasSize.imageWidth || temp.getHeight() != canvasSize.imageHeight
                || bitmapCache.isCached(temp)) {
            bitmap = bitmapCache.obtain(canvasSize.imageWidth, canvasSize.imageHeight);
        } else {
            bitmap = temp;
        }

        if (bitmap == null) {
            return temp;
        }

        Canvas canvas = new Canvas(bitmap);

        if (temp != null) {
            if (bitmap != temp) {
                canvas.drawBitmap(temp, 0, 0, null);
            }

            // blend op 0: source
            if (blendOp == 0) {
                // Source replaces the area, so clearing it first keeps the frame's transparent
                // pixels from showing old content; any other op draws over it.
                canvas.clipRect(x, y, x + frame.getWidth(), y + frame.getHeight());
                canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                canvas.clipRect(0, 0, canvasSize.imageWidth, canvasSize.imageHeight);
            }
        }

        canvas.drawBitmap(frame, x, y, null);

        return bitmap;
   }

}
