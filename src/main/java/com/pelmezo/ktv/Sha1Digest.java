/*
 * Computes SHA-1: processWord packs input four bytes at a time into words 0 to 15, each full set
 * of 16 is compressed by processBlock into the chaining values h0 to h4, and doFinal calls finish,
 * writes those values as 20 bytes and resets.
 */
package com.pelmezo.ktv;

/**
 * implementation of sha-1
 */
public class Sha1Digest extends DigestBase
{
    //h0..h4 hold the chaining state, which becomes the result
    public int wordIndex;
    public int h0, h1, h2, h3, h4;

    /**
     * 80 slots: 0 to 15 take input words, 16 to 79 are filled by the schedule expansion in
     * processBlock.
     */
    public int[]  words = new int[80];

    public Sha1Digest()
    {
        reset();
    }

    @Override
    public String getAlgorithmName() {
        return "SHA-1";
    }

    @Override
    public int getDigestSize() {
        return 20;
    }


    @Override
    public void processWord(byte[] in, int inOff)
    {
        // Packs four bytes big-endian; the top byte needs no 0xff mask because shifting by 24
        // discards its sign-extension bits.
        words[wordIndex] = ((in[inOff] << 24) | ((in[++inOff] & 0xff) << 16) | ((in[++inOff] & 0xff) << 8) | (in[++inOff] & 0xff));
        wordIndex++;
        if (wordIndex == 16)
        {
            //we have a complete block here
            processBlock();
        }
    }

    @Override
    public void processBlock()
    {
        // Expands 16 input words to 80, each the XOR of four earlier words rotated left by one
        // bit.
        for (int i = 16; i < 80; i++)
        {
            int temp = words[i - 3] ^ words[i - 8] ^ words[i - 14] ^ words[i - 16];
            words[i] = temp << 1 | temp >>> 31;
        }
        //we suppose the message block is now available so step a
        int a = h0;
        int b = h1;
        int c = h2;
        int d = h3;
        int e = h4;
        //part 1 of the 4
        for (int i = 0, t = 0; i < 4; i++)
        {
            //rounds of 20 steps
            e += (a << 5 | a >>> 27) + choose(b, c, d) + words[t++] + 1518500249;
            // Each loop iteration does five steps, four iterations per 20-step stage; rather than
            // shifting a to e after each step, the next line renames their roles, and after five
            // steps they are back in place.
            b = b << 30 | b >>> 2;
            d += (e << 5 | e >>> 27) + choose(a, b, c) + words[t++] + 1518500249;
            a = a << 30 | a >>> 2;
            c += (d << 5 | d >>> 27) + choose(e, a, b) + words[t++] + 1518500249;
            e = e << 30 | e >>> 2;
            b += (c << 5 | c >>> 27) + choose(d, e, a) + words[t++] + 1518500249;
            d = d << 30 | d >>> 2;
            a += (b << 5 | b >>> 27) + choose(c, d, e) + words[t++] + 1518500249;
            c = c << 30 | c >>> 2;
        }
        //part 2 of the 4
        for (int i = 0, t = 20; i < 4; i++)
        {
            //rounds of 20 steps
            e += (a << 5 | a >>> 27) + parity(b, c, d) + words[t++] + 1859775393;
            b = b << 30 | b >>> 2;
            d += (e << 5 | e >>> 27) + parity(a, b, c) + words[t++] + 1859775393;
            a = a << 30 | a >>> 2;
            c += (d << 5 | d >>> 27) + parity(e, a, b) + words[t++] + 1859775393;
            e = e << 30 | e >>> 2;
            b += (c << 5 | c >>> 27) + parity(d, e, a) + words[t++] + 1859775393;
            d = d << 30 | d >>> 2;
            a += (b << 5 | b >>> 27) + parity(c, d, e) + words[t++] + 1859775393;
            c = c << 30 | c >>> 2;
        }
        //part 3 of the 4
        for (int i = 0, t = 40; i < 4; i++)
        {
            //rounds of 20 steps
            e += (a << 5 | a >>> 27) + majority(b, c, d) + words[t++] - 1894007588;
            // The third stage uses majority in place of choose or parity.
            b = b << 30 | b >>> 2;
            d += (e << 5 | e >>> 27) + majority(a, b, c) + words[t++] - 1894007588;
            a = a << 30 | a >>> 2;
            c += (d << 5 | d >>> 27) + majority(e, a, b) + words[t++] - 1894007588;
            e = e << 30 | e >>> 2;
            b += (c << 5 | c >>> 27) + majority(d, e, a) + words[t++] - 1894007588;
            d = d << 30 | d >>> 2;
            a += (b << 5 | b >>> 27) + majority(c, d, e) + words[t++] - 1894007588;
            c = c << 30 | c >>> 2;
        }
        //part 4 of the 4
        for (int i = 0, t = 60; i <= 3; i++)
        {
            //rounds of 20 steps
            e += (a << 5 | a >>> 27) + parity(b, c, d) + words[t++] - 899497514;
            b = b << 30 | b >>> 2;
            d += (e << 5 | e >>> 27) + parity(a, b, c) + words[t++] - 899497514;
            a = a << 30 | a >>> 2;
            c += (d << 5 | d >>> 27) + parity(e, a, b) + words[t++] - 899497514;
            e = e << 30 | e >>> 2;
            b += (c << 5 | c >>> 27) + parity(d, e, a) + words[t++] - 899497514;
            d = d << 30 | d >>> 2;
            a += (b << 5 | b >>> 27) + parity(c, d, e) + words[t++] - 899497514;
            c = c << 30 | c >>> 2;
        }
        //produce the result
        h0 += a;
        // Like h0 above, each chaining value gains its working variable, wrapping modulo 2^32, so
        // the block's result is added onto the prior state.
        h1 += b;
        h2 += c;
        h3 += d;
        h4 += e;
        //restart the words
        wordIndex = 0;
        // Clears the input slots so words not filled by the next block, including those
        // processLength leaves alone, read as zero.
        for (int i = 0; i < 16; i++)
        {
            words[i] = 0;
        }
    }

    @Override
    public void processLength(long bitLength)
    {
        // The length fills slots 14 and 15, so once more than 14 words are filled the current
        // block is compressed first.
        if (wordIndex > 14)
        {
            processBlock();
        }
        // Splits the 64-bit bit count into its high word, then its low word.
        words[14] = (int) (bitLength >>> 32);
        words[15] = (int) bitLength;
    }

    @Override
    public void reset()
    {
        super.reset();
        //the magic initial values
        h0 = 0x67452301;
        h1 = 0xefcdab89;
        h2 = 0x98badcfe;
        h3 = 0x10325476;
        h4 = 0xc3d2e1f0;
        wordIndex = 0;
        for (int i = 0; i != words.length; i++)
        {
            words[i] = 0;
        }
    }

    @Override
    public int doFinal(byte[] out, int outOff)
    {
        finish();
        // Writes h0 to h4 at offsets 0 to 16; the reset afterward readies the instance for a new
        // message.
        ByteWriter.putInt(h0, out, outOff);
        ByteWriter.putInt(h1, out, outOff + 4);
        ByteWriter.putInt(h2, out, outOff + 8);
        ByteWriter.putInt(h3, out, outOff + 12);
        ByteWriter.putInt(h4, out, outOff + 16);
        reset();
        return 20;
    }

    /**
     * Takes each bit from y where x is 1 and from z where x is 0: x=1010, y=1100, z=0110 gives
     * 1100.
     */
    public final int choose(int x, int y, int z)
    {
        return z & ~x | y & x;
    }

    public final int parity(int x, int y, int z)
    {
        return x ^ y ^ z;
    }

    /**
     * Sets each bit that at least two of the three inputs hold.
     */
    public final int majority(int x, int y, int z)
    {
        return (x & y) | (x & z) | (y & z);
    }
}
