package com.pelmezo.ktv;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 *  Decodes BASE64 encoded text to a byte array. Characters up to and including
 *  a space are skipped before each group of four characters; '=' ends the input.
 */

public class Base64Decoder
{
    private static final char[] map1 = new char[64];

    static
    {
        int i = 0;
        for (char c = 'A'; c <= 'Z'; c++) map1[i++] = c;
        for (char c = 'a'; c <= 'z'; c++) map1[i++] = c;
        for (char c = '0'; c <= '9'; c++) map1[i++] = c;
        map1[i++] = '+';
        map1[i++] = '/';
    }

    public static final int base64Value(char ch)
    {
        if ((ch >= 'A') && (ch <= 'Z')) {
            return ch - 'A';
        }
        if ((ch >= 'a') && (ch <= 'z')) {
            return ch + 26 - 97;
        }
        if ((ch >= '0') && (ch <= '9')) {
            return ch + 52 - 48;
        }
        switch (ch) {
            case '+':
                return 62;
            case ',':
                break;
            case '-':
                break;
            case '.':
                break;
            case '/':
                return 63;
            case '=':
                return 0;
        }
        throw new RuntimeException("unexpected code: " + ch);
    }

    /**
     * Decodes BASE64 encoded text. Any other character inside a group throws a
     * RuntimeException.
     *
     * @param s BASE64 encoded text.
     * @return A byte array containing binary data
     */
    public static final byte[] decodeBase64( String s )
    {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try {
            decodeBase64To(s, buf);
        } catch (IOException e) {
            throw new RuntimeException();
        }
        byte[] result = buf.toByteArray();
        try {
            buf.close();
        } catch (IOException e) {
            System.err.println("Error while decoding BASE64: " + e.toString());
        }
        return result;
    }

    /**
     * Decodes BASE64 encoded text into the given stream.
     *
     * This method does not close the given output stream.
     *
     * @param s BASE64 encoded text.
     * @param buf OutputStream for decoded data
     */
    public static void decodeBase64To( String s, OutputStream buf ) throws IOException
    {
        int size = s.length();

        int i = 0;
        while (true)
        {
            while ((i < size) && (s.charAt(i) <= ' ')) {
                i++;
            }
            if (i == size) {
                break;
            }
            int tri = (base64Value(s.charAt(i)) << 18) + (base64Value(s.charAt(i + 1)) << 12) + (base64Value(s.charAt(i + 2)) << 6) + base64Value(s.charAt(i + 3));

            buf.write(tri >> 16 & 0xFF);
            if (s.charAt(i + 2) == '=')
            {
                break;
            }

            buf.write(tri >> 8 & 0xFF);
            if (s.charAt(i + 3) == '=') {
                break;
            }
            buf.write(tri & 0xFF);

            i += 4;
        }
    }
}
