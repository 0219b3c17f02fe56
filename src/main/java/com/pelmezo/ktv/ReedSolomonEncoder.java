/*
 * Computes Reed-Solomon check symbols over a GaloisField and writes them into the tail of the
 * caller's array; generator polynomials are built on demand and cached by degree.
 */
package com.pelmezo.ktv;

import java.util.ArrayList;
import java.util.List;

public final class ReedSolomonEncoder {

    public final GaloisField field;
    public final List<GfPoly> generators;

    public ReedSolomonEncoder(GaloisField field) {
        this.field = field;
        this.generators = new ArrayList<>();
        generators.add(new GfPoly(field, new int[] {1}));
    }

    public final GfPoly getGenerator(int degree) {
        if (degree >= generators.size()) {
            GfPoly lastGenerator = generators.get(generators.size() - 1);
            // Grows the cache one degree at a time by the linear factor using field.exp(d - 1 +
            // generator base); asking for degree 3 with only degree 0 cached builds degrees 1, 2
            // and 3.
            for (int d = generators.size(); d <= degree; d++) {
                GfPoly nextGenerator =
                        lastGenerator.multiply(
                                new GfPoly(
                                        field,
                                        new int[] {1, field.exp(d - 1 + field.getGeneratorBase())}));
                generators.add(nextGenerator);
                lastGenerator = nextGenerator;
            }
        }
        return generators.get(degree);
    }

    public void encode(int[] toEncode, int ecBytes) {
        if (ecBytes == 0) {
            throw new IllegalArgumentException("No error correction bytes");
        }
        int dataBytes = toEncode.length - ecBytes;
        if (dataBytes <= 0) {
            throw new IllegalArgumentException("No data bytes provided");
        }
        GfPoly generator = getGenerator(ecBytes);
        int[] infoCoefficients = new int[dataBytes];
        System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes);
        GfPoly info = new GfPoly(field, infoCoefficients);
        // Shifting the data up by ecBytes slots makes the division remainder the check symbols.
        info = info.multiplyByMonomial(ecBytes, 1);
        GfPoly[] divResult = info.divide(generator);
        int[] remainder = divResult[1].getCoefficients();
        // The remainder can be shorter than ecBytes: length 10, ecBytes 4 and a 3-term remainder
        // give 0 at index 6 and the remainder at indices 7 to 9.
        int numZeroCoefficients = ecBytes - remainder.length;
        for (int i = 0; i < numZeroCoefficients; i++) {
            toEncode[dataBytes + i] = 0;
        }
        System.arraycopy(remainder, 0, toEncode, dataBytes + numZeroCoefficients, remainder.length);
    }
  
}
