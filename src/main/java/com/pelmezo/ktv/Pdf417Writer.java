/*
 * Renders text as a PDF417 barcode in a BitMatrix. encode rejects every other format and applies
 * any optional hints to a new Pdf417Encoder, the margin and the error-correction level.
 * encodeMatrix then encodes the text and rotates the result to match the shape of the requested
 * box. It scales by the largest whole factor that fits, and renderMatrix copies the modules into a
 * BitMatrix with the margin around them.
 */
package com.pelmezo.ktv;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * This object renders a PDF417 code as a BitMatrix 2D array of greyscale values.
 */
public final class Pdf417Writer implements BarcodeWriter {

  /**
   * default white space (margin) around the code
   */
  private static final int WHITE_SPACE = 30;
  /**
   * default error correction level
   */
  private static final int DEFAULT_ERROR_CORRECTION_LEVEL = 2;

  public Pdf417Writer() {
  }

  @Override
  public BitMatrix encode(String contents,
                          BarcodeFormat2 format,
                          int width,
                          int height,
                          Map<EncodeHintType2, ?> hints) throws KtvException {
    // Only a wrong format throws IllegalArgumentException here; failures during encoding surface
    // as KtvException.
    if (format != BarcodeFormat2.PDF_417) {
      throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
    }

    Pdf417Encoder encoder = new Pdf417Encoder();
    int margin = WHITE_SPACE;
    int errorCorrectionLevel = DEFAULT_ERROR_CORRECTION_LEVEL;

    // Each hint value is cast to the type expected for its key, so a value of any other type
    // throws ClassCastException; hints that are missing keep the defaults.
    if (hints != null) {
      if (hints.containsKey(EncodeHintType2.PDF417_COMPACT)) {
        encoder.setCompact((Boolean) hints.get(EncodeHintType2.PDF417_COMPACT));
      }
      if (hints.containsKey(EncodeHintType2.PDF417_COMPACTION)) {
        encoder.setCompaction((ColumnKind) (hints.get(EncodeHintType2.PDF417_COMPACTION)));
      }
      if (hints.containsKey(EncodeHintType2.PDF417_DIMENSIONS)) {
        Pdf417Dimensions dimensions = (Pdf417Dimensions) hints.get(EncodeHintType2.PDF417_DIMENSIONS);
        encoder.setDimensions(dimensions.getMinCols(),
                              dimensions.getMaxCols(),
                              dimensions.getMinRows(),
                              dimensions.getMaxRows());
      }
      if (hints.containsKey(EncodeHintType2.MARGIN)) {
        // MARGIN and ERROR_CORRECTION accept any Number, such as Integer or Long, through
        // intValue.
        margin = ((Number) hints.get(EncodeHintType2.MARGIN)).intValue();
      }
      if (hints.containsKey(EncodeHintType2.ERROR_CORRECTION)) {
        errorCorrectionLevel = ((Number) hints.get(EncodeHintType2.ERROR_CORRECTION)).intValue();
      }
      if (hints.containsKey(EncodeHintType2.CHARACTER_SET)) {
        // CHARACTER_SET must be a charset name as a String; Charset.forName throws for names it
        // does not know.
        encoder.setCharset(Charset.forName((String) hints.get(EncodeHintType2.CHARACTER_SET)));
      }
    }

    return encodeMatrix(encoder, contents, errorCorrectionLevel, width, height, margin);
  }

  public static BitMatrix encodeMatrix(Pdf417Encoder encoder,
                                       String contents,
                                       int errorCorrectionLevel,
                                       int width,
                                       int height,
                                       int margin) throws KtvException {
    encoder.encode(contents, errorCorrectionLevel);

    // This base-size matrix decides the rotation and the scale, and it is the one rendered when no
    // factor above 1 fits.
    byte[][] originalScale = encoder.getMatrix().getScaledMatrix(1, 4);
    boolean rotated = false;
    // Rotates when the box and the matrix differ in orientation. For example, a box 100 wide and
    // 200 tall with a matrix of 10 rows by 40 columns gives true XOR false, so the matrix is
    // rotated. A square box counts as landscape.
    if ((height > width) ^ (originalScale[0].length < originalScale.length)) {
      originalScale = rotate90(originalScale);
      rotated = true;
    }

    // Integer division: a width of 300 over 136 columns gives 2. A factor of 0 or 1 falls back to
    // the base matrix, so the output can be larger than the requested box.
    int scaleX = width / originalScale[0].length;
    int scaleY = height / originalScale.length;

    int scale = Math.min(scaleX, scaleY);

    if (scale > 1) {
      // The larger matrix is generated again by the encoder at the chosen factor, then rotated the
      // same way as the base matrix was.
      byte[][] scaledMatrix = encoder.getMatrix().getScaledMatrix(scale, scale * 4);
      if (rotated) {
        scaledMatrix = rotate90(scaledMatrix);
      }
      return renderMatrix(scaledMatrix, margin);
    }
    return renderMatrix(originalScale, margin);
  }

  /**
   * Rotates clockwise by 90 degrees: the top row becomes the right-hand column. For example, a 2x3
   * matrix becomes 3x2, and cell (0,0) moves to (0,1). The matrix must be rectangular and have at
   * least one row.
   */
  public static byte[][] rotate90(byte[][] matrix) {
    byte[][] rotated = new byte[matrix[0].length][matrix.length];
    for (int r = 0; r < matrix.length; r++) {
      int newColumn = matrix.length - r - 1;
      for (int c = 0; c < matrix[0].length; c++) {
        rotated[c][newColumn] = matrix[r][c];
      }
    }
    return rotated;
  }

  /**
   * Adds the margin on every side and writes rows from the bottom up, so the image is flipped
   * vertically. With margin 30 and 20 rows, the height is 80, row 0 lands at y 49 and row 19 at y
   * 30. Only cells equal to 1 are set, over a cleared matrix.
   */
  public static BitMatrix renderMatrix(byte[][] matrix, int margin) {
    int width = matrix[0].length + 2 * margin;
    int height = matrix.length + 2 * margin;
    BitMatrix output = new BitMatrix(width, height);
    output.clear();
    for (int row = 0, outputY = output.getHeight() - margin - 1; row < matrix.length; row++, outputY--) {
      byte[] aMatrix = matrix[row];
      for (int column = 0; column < matrix[0].length; column++) {
        if (aMatrix[column] == 1) {
          output.set(column + margin, outputY);
        }
      }
    }
    return output;
  }

}
