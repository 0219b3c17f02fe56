/*
 * Derives signing parameters from a digest engine: the digest length, a block size fixed at 16 and
 * a signature length counted in chunks. The constructor rejects any combination that
 * ParameterOidTable cannot map to an OID.
 */
package com.pelmezo.ktv;

public final class DigestAlgorithmInfo {

    public final DigestEngine digest;

    public final int digestLength;

    public final int signatureLength;

    public final int blockSize;

    public DigestAlgorithmInfo(DigestEngine digest) {
        if (digest == null) {
            throw new NullPointerException("digest == null");
        }

        this.digest = digest;
        this.digestLength = TreeMath.getDigestSize(digest);
        this.blockSize = 16;
        // Each chunk carries log2(16) = 4 bits, so a 32-byte digest gives t = 256 / 4 = 64; the
        // next line then adds floor(log2(960) / 4) + 1 = 3, giving 67.
        int t = (int) Math.ceil(((double) (digestLength * 8)) / (TreeMath.log2(blockSize)));
        // t chunks plus the chunks needed for the checksum over them
        this.signatureLength = t + ((int) Math.floor(TreeMath.log2(t * 15) / TreeMath.log2(16)) + 1);

        if (ParameterOidTable.lookup(digest.getAlgorithmName(), digestLength, 16, signatureLength) == null) {
            throw new IllegalArgumentException("cannot find OID for digest algorithm: " + digest.getAlgorithmName());
        }
    }

    public DigestEngine getDigest() {
        return digest;
    }

    public int getDigestLength() {
        return digestLength;
    }

    public int getSignatureLength() {
        return signatureLength;
    }

    public int getBlockSize() {
        return blockSize;
    }


}
