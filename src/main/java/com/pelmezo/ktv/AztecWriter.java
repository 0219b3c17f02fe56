package com.pelmezo.ktv;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * This object renders a Aztec code as a {@link BitMatrix}.
 */
public final class AztecWriter implements BarcodeWriter {

  public static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");

  @Override
  public BitMatrix encode(String contents, BarcodeFormat2 format, int width, int height, Map<EncodeHintType2,?> hints) {

    // Default to ISO/IEC 8859-1 unless overridden
    String charsetName = hints == null ? null : (String) hints.get(EncodeHintType2.CHARACTER_SET);
    Number eccNumber = hints == null ? null : (Number) hints.get(EncodeHintType2.ERROR_CORRECTION);
    Number layersNumber = hints == null ? null : (Number) hints.get(EncodeHintType2.AZTEC_LAYERS);
    // When a hint is absent, the error correction defaults to 33 percent and layers to 0. A hint
    // value that is not a Number (or a String for the charset) throws ClassCastException here.
    return encodeWithCharset(contents, format, width, height,
        charsetName == null ? ISO_8859_1 : Charset.forName(charsetName),
        eccNumber == null ? 33 : eccNumber.intValue(),
        layersNumber == null ? 0 : layersNumber.intValue());
  }
  /**
   * Encodes the contents as an Aztec code.
   *
   * @param contents The contents to encode in the Aztec code
   * @param format Must be {@code BarcodeFormat2.AZTEC}
   * @param width The preferred width in pixels
   * @param height The preferred height in pixels
   * @param charset Set to override ISO/IEC 8859-1 default character set encoding
   * @param eccPercent The error correction percent for this barcode
   * @param layers Aztec layers
   * @return {@link BitMatrix} representing a matrix of true (black) or false (white) values at each point in the image
   */
  public static BitMatrix encodeWithCharset(String contents,
                                            BarcodeFormat2 format,
                                            int width,
                                            int height,
                                            Charset charset,
                                            int eccPercent,
                                            int layers) {

    if (format != BarcodeFormat2.AZTEC) {
      throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
    }
    // Text becomes bytes in the chosen charset before encoding. Characters the charset cannot
    // represent are replaced by its replacement byte.
    SettingsHolder settings = AztecEncoder.encode(contents.getBytes(charset), eccPercent, layers);
    return renderToMatrix(settings, width, height);
  }

  /**
   * Renders a Aztec code as a {@link BitMatrix}.
   */
  public static BitMatrix renderToMatrix(SettingsHolder settings,
                                         int width,
                                         int height) {
    BitMatrix matrix = settings.getSettings();
    if (matrix == null) {
      throw new IllegalStateException();
    }
    int matrixWidth = matrix.getWidth();
    int matrixHeight = matrix.getHeight();
    // The output is never smaller than the symbol. A requested size below the symbol size is
    // raised to it.
    int outputWidth = Math.max(width, matrixWidth);
    int outputHeight = Math.max(height, matrixHeight);

    // One whole-number scale for both axes keeps modules square. For example, a 23x23 symbol in
    // 100x80 gives min(4, 3) = 3.
    int multiple = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
    // Leftover pixels are split into margins. Continuing the example, (100 - 69) / 2 = 15 on the
    // left and (80 - 69) / 2 = 5 on top.
    int leftPadding = (outputWidth - (matrixWidth * multiple)) / 2;
    int topPadding = (outputHeight - (matrixHeight * multiple)) / 2;

    BitMatrix output = new BitMatrix(outputWidth, outputHeight);

    for (int inputY = 0, outputY = topPadding; inputY < matrixHeight; inputY++, outputY += multiple) {
      // Write the contents of this row of the barcode
      for (int inputX = 0, outputX = leftPadding; inputX < matrixWidth; inputX++, outputX += multiple) {
        // Each dark module fills a multiple-by-multiple block at its scaled position.
        if (matrix.get(inputX, inputY)) {
          output.setRegion(outputX, outputY, multiple, multiple);
        }
      }
    }
    return output;
  }

}
