/*
 * Builds QR code bitmaps with an optional logo in the center. createLogoQrCode and
 * createLogoQrCodeWithLevel decode the logo resource and call encodeQrBitmap. They then pass the
 * logo through createScaledLogo and overlayBitmap, which draw it onto the QR bitmap in place.
 * encodeQrBitmap asks encodeToMatrix for a matrix with no quiet zone; encodeToMatrix runs the
 * ZXing Encoder, and renderMatrix turns each module into a square block of pixels. encodeQrBitmap
 * then finds the bounding box of the dark pixels and, when needed, redraws that box into the area
 * inside the requested padding.
 */
package com.pelmezo.ktv;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import java.util.Hashtable;
import java.util.Map;

/**
 * 工具
 */
public class QrCodeUtils {

    /**
     * Works like createLogoQrCodeWithLevel with level H, the strongest correction level, which
     * gives the most redundancy for the center area the logo hides. A logoRes of 0 means no logo,
     * and the QR bitmap is returned as encoded. Returns null when content is null or empty or when
     * encoding fails.
     */
    public static Bitmap createLogoQrCode(@NonNull Context context, String content,
                                          int width, int height, int bg, int fg, int logoRes, int margin) {
        Bitmap logo = logoRes == 0 ? null : BitmapFactory.decodeResource(context.getResources(), logoRes);
        Bitmap qrBitmap = QrCodeUtils.encodeQrBitmap(content, width, height, bg, fg, margin, ErrorCorrectionLevel.H);
        if (qrBitmap != null) {
            QrCodeUtils.overlayBitmap(qrBitmap, QrCodeUtils.createScaledLogo(width, height, logo));
        }

        return qrBitmap;
    }

    /**
     * Lets the caller choose the correction level; a lower level needs fewer modules but tolerates
     * less of the code being hidden by the logo.
     */
    public static Bitmap createLogoQrCodeWithLevel(@NonNull Context context, String content,
                                                   int width, int height, int bg, int fg, int logoRes, int margin, ErrorCorrectionLevel level) {
        Bitmap logo = null;
        if (0 != logoRes)
            logo = BitmapFactory.decodeResource(context.getResources(), logoRes);
        Bitmap qrBitmap = QrCodeUtils.encodeQrBitmap(content, width, height, bg, fg, margin, level);
        if (qrBitmap != null) {
            QrCodeUtils.overlayBitmap(qrBitmap, QrCodeUtils.createScaledLogo(width, height, logo));
        }

        return qrBitmap;
    }

    /**
     * Draws top centered onto bottom and changes bottom itself, so bottom must be mutable, as the
     * bitmaps from encodeQrBitmap are. Example: a 400 px wide bottom and a 100 px wide top give a
     * left offset of (400-100)/2 = 150. top is recycled afterward and must not be used again; a
     * null top leaves bottom untouched. Returns the same bottom object.
     */
    public static Bitmap overlayBitmap(Bitmap bottom, Bitmap top) {
        if (top != null) {
            Canvas canvas = new Canvas(bottom);
            Paint paint = new Paint();
            canvas.drawBitmap(top, (bottom.getWidth() - top.getWidth()) / 2f,
                    (bottom.getHeight() - top.getHeight()) / 2f, paint);
            canvas.save();
            top.recycle();
        }
        return bottom;
    }

    /**
     * 创建缩放后的logo bitmap
     *
     * @param width  缩放宽度
     * @param height 缩放高度
     * @param logo   原bitmap
     * @return 缩放后的bitmap
     */
    public static Bitmap createScaledLogo(int width, int height, Bitmap logo) {
        if (logo == null) {
            return null;
        }
        // The logo is stretched to a quarter of the QR size on each side, ignoring its own aspect
        // ratio: a 400x300 request gives a 100x75 logo. width and height must be at least 4, or
        // createBitmap gets a zero dimension.
        int newW = (int) (width / 4f);
        int newH = (int) (height / 4f);
        Bitmap newLogo = Bitmap.createBitmap(newW, newH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newLogo);
        Rect src = new Rect(0, 0, logo.getWidth(), logo.getHeight());
        Rect des = new Rect(0, 0, newW, newH);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.drawBitmap(logo, src, des, paint);
        canvas.save();
        // The source logo is recycled here, so only newLogo stays usable for the caller.
        if (!logo.isRecycled()) {
            logo.recycle();
        }
        return newLogo;
    }

    /**
     * 生成二维码bitmap
     *
     * @param content    二维码生成内容
     * @param width      生成bitmap的宽度
     * @param height     生成bitmap的高度
     * @param background 背景色
     * @param foreground 前景色
     * @return 生成的bitmap null表示生成失败。
     */
    public static Bitmap encodeQrBitmap(String content, int width, int height, int background,
                                        int foreground, int padding, ErrorCorrectionLevel level) {
        //判断内容是否为空
        if (content == null || "".equals(content) || content.length() < 1) {
            return null;
        }
        Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
        //设置UTF-8， 防止中文乱码
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // A zero quiet zone lets renderMatrix center the modules with only leftover pixels around
        // them; the border the caller finally sees comes from padding below.
        hints.put(EncodeHintType.MARGIN, 0); //default is 4

        hints.put(EncodeHintType.ERROR_CORRECTION, level);  // 纠错等级，默认L
        try {
            //生成二维码并设置参数
            BitMatrix matrix = encodeToMatrix(content, BarcodeFormat.QR_CODE, width, height, hints);
            // pixels holds one color per output pixel in row-major order, at index y*width+x. Only
            // the requested width by height area of the matrix is read, even though renderMatrix
            // can return a larger matrix when the request is too small for the modules.
            int[] pixels = new int[width * height];
            // Collects the bounding box of the dark pixels. left and top come from the first dark
            // pixel met while scanning rows from the top, and right and bottom grow to the largest
            // dark x and y. Starting from an empty Rect lets isEmpty flag the first hit.
            Rect effectMargin = new Rect();
            //有效内容的像素，加上padding给定的偏移量重新设置bitmap宽高
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        if (effectMargin.isEmpty()) {
                            effectMargin.set(x, y, x + 1, y + 1);
                        } else {
                            if (x > effectMargin.right) {
                                effectMargin.right = x;
                            }
                            if (y > effectMargin.bottom) {
                                effectMargin.bottom = y;
                            }
                        }
                        pixels[y * width + x] = foreground;//设置二维码前景色
                    } else {
                        pixels[y * width + x] = background;//设置背景色
                    }
                }
            }
            // right and bottom were kept as inclusive maxima; adding 1 makes them exclusive, as
            // Rect expects. Example: dark pixels in columns 5 to 204 give right 204, then 205, a
            // box 200 px wide.
            effectMargin.right = effectMargin.right < width ? effectMargin.right + 1 : effectMargin.right;
            effectMargin.bottom = effectMargin.bottom < height ? effectMargin.bottom + 1 : effectMargin.bottom;

            //生成二维码bitmap
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            // Twice the padding must fit within the smaller side. Example: 200x100 with padding 60
            // needs 120 > 100, so padding falls back to 0.
            if (padding < 0 || padding * 2 > Math.min(width, height)) {
                AppLogger.error("QRCodeUtils", "Illegal padding:" + padding + ", modify padding to 0 px");
                padding = 0;
            }
            // Redraws only when the dark area does not already start at padding; right and bottom
            // are not checked. Example: 25 modules at 8 px in a 210 px request leave 5 px on each
            // side, so with padding 10 the box starting at 5 is redrawn.
            if (effectMargin.left != padding || effectMargin.top != padding) {
                // The new bitmap starts fully transparent; background is painted only in the
                // padding frame, and the scaled QR covers the inner area.
                Bitmap adjuestBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(adjuestBitmap);
                if (padding > 0) {
                    Paint bgPaint = new Paint();
                    bgPaint.setColor(background);
                    // These four strips are the top, right, bottom and left bands, which together
                    // cover the frame of padding px around the inner area.
                    canvas.drawRect(padding, 0, width, padding, bgPaint);
                    canvas.drawRect(width - padding, padding, width, height, bgPaint);
                    canvas.drawRect(0, height - padding, width, height, bgPaint);
                    canvas.drawRect(0, 0, padding, height - padding, bgPaint);
                }
                // The dark bounding box is stretched to fill the inside of the padding, so modules
                // may scale by a non-integer factor and the light border equals padding exactly.
                canvas.drawBitmap(bitmap, effectMargin, new Rect(padding, padding, width - padding, height - padding), null);
                // The unpadded bitmap is recycled because only adjuestBitmap is returned.
                bitmap.recycle();
                bitmap = adjuestBitmap;
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            // Encoding failures, such as content too long for a QR code at the chosen level, give
            // null, just as empty content does.
            return null;
        }
    }

    /**
     * @param content       内容
     * @param format        编码类别，只支持FORMAT.QRCODE
     * @param width         宽度
     * @param height        高度
     * @param hints         设置参数
     * @return 二维码矩阵
     * @throws WriterException
     */
    public static BitMatrix encodeToMatrix(String content, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        // Empty content, any format other than QR_CODE and negative sizes are rejected with
        // IllegalArgumentException, which encodeQrBitmap does not catch; zero sizes pass.
        if (content.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if (format != BarcodeFormat.QR_CODE) {
            throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
        }
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' + height);
        }
        // Without hints the quiet zone is 4 modules and the level is L. Hint values must be an
        // ErrorCorrectionLevel and an Integer, or the casts below throw ClassCastException.
        int quiteZone = 4;
        ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.L;
        if (hints != null) {
            ErrorCorrectionLevel requestedLevel = (ErrorCorrectionLevel) hints.get(EncodeHintType.ERROR_CORRECTION);
            if (requestedLevel != null) {
                errorCorrectionLevel = requestedLevel;
            }
            Integer margin = (Integer) hints.get(EncodeHintType.MARGIN);
            if (margin != null) {
                quiteZone = margin;
            }
        }

        // The same hints also reach the Encoder, so the character set hint decides how content is
        // turned into bytes.
        QRCode code = Encoder.encode(content, errorCorrectionLevel, hints);
        return renderMatrix(code, width, height, quiteZone);
    }

    public static BitMatrix renderMatrix(QRCode code, int width, int height, int quietZone) {
        ByteMatrix input = code.getMatrix();
        if (input == null) {
            throw new IllegalStateException();
        }
        int inputWidth = input.getWidth();
        int inputHeight = input.getHeight();
        // The output matrix is never smaller than the modules plus the quiet zone on both sides,
        // even if the request is.
        int qrWidth = inputWidth + (quietZone * 2);
        int qrHeight = inputHeight + (quietZone * 2);
        int outputWidth = Math.max(width, qrWidth);
        int outputHeight = Math.max(height, qrHeight);

        // multiple is the largest whole pixel size per module that fits in both directions; it is
        // at least 1 because the output sizes are at least qrWidth and qrHeight.
        int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
        // Padding includes both the quiet zone and the extra white pixels to accommodate the requested
        // dimensions. For example, if input is 25x25 the QR will be 33x33 including the quiet zone.
        // If the requested size is 200x160, the multiple will be 4, for a QR of 132x132. These will
        // handle all the padding from 100x100 (the actual QR) up to 200x160.
        int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
        int topPadding = (outputHeight - (inputHeight * multiple)) / 2;
        // Unset bits are light; setRegion marks one multiple by multiple square for each dark
        // module.
        BitMatrix output = new BitMatrix(outputWidth, outputHeight);

        for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
                if (input.get(inputX, inputY) == 1) {
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }
        return output;
    }
}
