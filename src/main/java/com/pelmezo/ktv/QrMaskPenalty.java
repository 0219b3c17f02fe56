/*
 * Scores a QR module matrix with the standard mask-penalty rules and tells which modules each of
 * the eight mask patterns flips. The scans read the byte array as rows, counting 1 as a dark
 * module.
 */
package com.pelmezo.ktv;

public final class QrMaskPenalty {

    public static int totalPenalty(ByteMatrix byteMatrix) {
        // Adds the horizontal and vertical run penalties.
        return runPenalty(byteMatrix, true) + runPenalty(byteMatrix, false);
    }

    /**
     * isHorizontal walks rows outside and columns inside; false swaps them. A run of 5 or more
     * equal modules scores 3 plus 1 per extra module, so a run of 7 scores 5.
     */
    public static int runPenalty(ByteMatrix byteMatrix, boolean isHorizontal) {
        int iLimit = isHorizontal ? byteMatrix.getHeight() : byteMatrix.getWidth();
        int jLimit = isHorizontal ? byteMatrix.getWidth() : byteMatrix.getHeight();
        byte[][] array = byteMatrix.getArray();
        int penalty = 0;

        for(int i = 0; i < iLimit; ++i) {
            int runLength = 0;
            // -1 as the previous value makes the first module open a run of length 1; the initial
            // length 0 is below 5, so nothing is scored.
            byte prevBit = -1;

            for(int j = 0; j < jLimit; ++j) {
                byte bit = isHorizontal ? array[i][j] : array[j][i];
                if (bit == prevBit) {
                    ++runLength;
                } else {
                    if (runLength >= 5) {
                        penalty += 3 + (runLength - 5);
                    }

                    runLength = 1;
                    prevBit = bit;
                }
            }

            // Scores a run that reaches the line's end, which the inner loop never closes.
            if (runLength >= 5) {
                penalty += 3 + (runLength - 5);
            }
        }

        return penalty;
    }

    /**
     * Each 2x2 block of four equal modules adds 1, weighted by 3; blocks overlap, so a 3x3
     * single-color area has 4 blocks, 12 points.
     */
    public static int adjacentBlockPenalty(ByteMatrix matrix) {
        byte[][] array = matrix.getArray();
        int rows = matrix.getWidth();
        int cols = matrix.getHeight();
        int penalty = 0;

        for(int i = 0; i < cols - 1; ++i) {
            byte[] current = array[i];

            for(int j = 0; j < rows - 1; ++j) {
                byte bit = current[j];
                if (bit == current[j + 1] && bit == array[i + 1][j] && bit == array[i + 1][j + 1]) {
                    ++penalty;
                }
            }
        }

        return 3 * penalty;
    }

    /**
     * Counts 1011101 along rows and columns when the four modules on either side hold no 1. Those
     * checks are clipped at the edge, so a pattern against the border counts. Each match is worth
     * 40.
     */
    public static int finderPatternPenalty(ByteMatrix matrix) {
        byte[][] array = matrix.getArray();
        int rows = matrix.getWidth();
        int cols = matrix.getHeight();
        int penalty = 0;

        int j;
        for(j = 0; j < cols; ++j) {
            for(int i = 0; i < rows; ++i) {
                byte[] rowArray = array[j];
                if (i + 6 < rows && rowArray[i] == 1 && rowArray[i + 1] == 0 && rowArray[i + 2] == 1 && rowArray[i + 3] == 1 && rowArray[i + 4] == 1 && rowArray[i + 5] == 0 && rowArray[i + 6] == 1 && (isRangeClear(rowArray, i - 4, i) || isRangeClear(rowArray, i + 7, i + 11))) {
                    ++penalty;
                }

                if (j + 6 < cols && array[j][i] == 1 && array[j + 1][i] == 0 && array[j + 2][i] == 1 && array[j + 3][i] == 1 && array[j + 4][i] == 1 && array[j + 5][i] == 0 && array[j + 6][i] == 1 && (isColumnClear(array, i, j - 4, j) || isColumnClear(array, i, j + 7, j + 11))) {
                    ++penalty;
                }
            }
        }

        return 40 * penalty;
    }

    /**
     * Example: 441 modules with 260 dark gives abs(520 − 441) = 79, and 79 * 10 / 441 = 1 in
     * integer division, so 10 points. Each full 5% step from half dark adds 10.
     */
    public static int balancePenalty(ByteMatrix matrix) {
        byte[][] array = matrix.getArray();
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int onesCount = 0;

        for(int y = 0; y < h; ++y) {
            byte[] row = array[y];

            for(int x = 0; x < w; ++x) {
                if (row[x] == 1) {
                    ++onesCount;
                }
            }
        }

        int totalCount = matrix.getHeight() * matrix.getWidth();
        int variance = Math.abs(2 * onesCount - totalCount) * 10 / totalCount;
        return variance * 10;
    }

    /**
     * Checks [start, end) clipped to the array; a range clipped to nothing counts as clear.
     */
    public static boolean isRangeClear(byte[] array, int start, int end) {
        int effectiveStart = Math.max(start, 0);
        int effectiveEnd = Math.min(end, array.length);

        for(int i = effectiveStart; i < effectiveEnd; ++i) {
            if (array[i] == 1) {
                return false;
            }
        }

        return true;
    }

    /**
     * Same check down column col across rows.
     */
    public static boolean isColumnClear(byte[][] array, int col, int start, int end) {
        int effectiveStart = Math.max(start, 0);
        int effectiveEnd = Math.min(end, array.length);

        for(int i = effectiveStart; i < effectiveEnd; ++i) {
            if (array[i][col] == 1) {
                return false;
            }
        }

        return true;
    }

    /**
     * Masks 0–7 are valid; any other number throws. + binds tighter than &, so i + j & 1 is (i +
     * j) & 1. Example: mask 5 at (2, 3) has product 6, 0 + 0 = 0, so it flips.
     */
    public static boolean shouldApplyMask(int maskPattern, int i, int j) {
        int product;
        switch (maskPattern) {
            case 0:
                return (i + j & 1) == 0;
            case 1:
                return (j & 1) == 0;
            case 2:
                return i % 3 == 0;
            case 3:
                return (i + j) % 3 == 0;
            case 4:
                return (j / 2 + i / 3 & 1) == 0;
            case 5:
                product = i * j;
                return (product & 1) + product % 3 == 0;
            case 6:
                product = i * j;
                return ((product & 1) + product % 3 & 1) == 0;
            case 7:
                return (i * j % 3 + (i + j & 1) & 1) == 0;
            default:
                throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
        }
    }
}
