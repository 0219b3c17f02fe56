/*
 * Builds a QR code bitmap of the requested size with ZXing, drawing any white margin itself
 * instead of leaving it to the encoder.
 */
package com.pelmezo.ktv;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import java.util.EnumMap;
import java.util.Map;

public class QrCodeEncoder {
    public BarcodeFormat format;
    public String content;
    public int width;
    public int height;
    public int margin;
    public String charset = "UTF-8";

    public QrCodeEncoder(String content, int width, int height, int margin) {
        this.content = content;
        this.width = width;
        this.height = height;
        this.margin = margin;
        format = BarcodeFormat.QR_CODE;
    }

    public Bitmap encodeBitmap() throws WriterException {
        if (content == null) {
            return null;
        }
        Map<EncodeHintType, Object> hintsMap = null;
        // With a charset set, the encoder's own quiet zone is turned off so the code fills the
        // inner area. A null charset passes no hints, and the encoder's default margin then
        // applies.
        if (charset != null) {
            hintsMap = new EnumMap<>(EncodeHintType.class);
            hintsMap.put(EncodeHintType.CHARACTER_SET, charset);
            hintsMap.put(EncodeHintType.MARGIN, 0);
        }
        BarcodeEncoder encoder = new BarcodeEncoder();
        // The code is encoded at the size left over after the margin; for example, 300x300 with
        // margin 20 encodes a 260x260 code.
        Bitmap bitmap = encoder.encodeBitmap(this.content, this.format, this.width - this.margin*2, this.height - this.margin*2, hintsMap);
        // With a margin, a full-size white bitmap is made and the code is scaled into the inset
        // rectangle, Rect(20, 20, 280, 280) in that example. The smaller bitmap is then recycled.
        if (margin != 0) {
            Bitmap.Config config = bitmap.getConfig();
            Bitmap newBitmap = Bitmap.createBitmap(width, height, config);
            Canvas canvas = new Canvas(newBitmap);

            int border = margin;
            int left = border;
            int top = border;
            int right = (this.width - border);
            int bottom = (this.height - border);
            Rect newRect = new Rect(left, top, right, bottom);
            // 先填充白色背景
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(bitmap, null, newRect, null);
            bitmap.recycle();
            bitmap = newBitmap;
        }
        return bitmap;
    }

}
