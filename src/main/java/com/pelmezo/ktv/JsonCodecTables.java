/*
 * Builds byte-indexed lookup tables for JSON reading and writing at class load: hex digits, escape
 * classes, UTF-8 lead-byte lengths, identifier and comment byte classes, short escape letters and
 * hex digit values. The static blocks run in source order and later tables copy earlier ones, so
 * JSON_ESCAPE_CLASS must be filled before UTF8_SEQUENCE_LENGTHS and IDENT_FLAGS before
 * IDENT_FLAGS_ASCII. appendEscaped and hexValue are the routines here that read the tables.
 */
package com.pelmezo.ktv;

import java.util.Arrays;

public final class JsonCodecTables {

    public static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

    public static final byte[] HEX_BYTES = new byte[HEX_CHARS.length];

    /**
     * Indexed by byte value: -1 for control characters 0 to 31, 1 for a double quote or backslash,
     * 0 for everything else.
     */
    public static final int[] JSON_ESCAPE_CLASS = new int[256];
    public static final int[] UTF8_SEQUENCE_LENGTHS;
    public static final int[] IDENT_FLAGS;
    public static final int[] IDENT_FLAGS_ASCII;
    public static final int[] JSON_COMMENT_FLAGS;
    public static final int[] ESCAPE_CHARS;
    public static final int[] HEX_VALUES;

    static {
        for (int i = 0; i < HEX_CHARS.length; i++) {
            HEX_BYTES[i] = (byte) HEX_CHARS[i];
        }
    }

    static {
        for (int i = 0; i < 32; ++i) {
            JSON_ESCAPE_CLASS[i] = -1;
        }
        JSON_ESCAPE_CLASS['"'] = 1;
        JSON_ESCAPE_CLASS['\\'] = 1;
    }

    static {
        int[] table = new int[JSON_ESCAPE_CLASS.length];
        System.arraycopy(JSON_ESCAPE_CLASS, 0, table, 0, table.length);
        // Only the high half is rewritten, by lead-byte pattern: 0xC3 gives 2, 0xE2 gives 3, 0xF0
        // gives 4, and continuation bytes 0x80 to 0xBF or bytes 0xF8 and up get -1.
        for (int c = 128; c < 256; ++c) {
            int code;
            if ((c & 0xE0) == 0xC0) {
                code = 2;
            } else if ((c & 0xF0) == 0xE0) {
                code = 3;
            } else if ((c & 0xF8) == 0xF0) {
                code = 4;
            } else {
                code = -1;
            }
            table[c] = code;
        }
        UTF8_SEQUENCE_LENGTHS = table;
    }

    static {
        final int[] table = new int[256];
        Arrays.fill(table, -1);
        // Bytes 0 to 32 stay -1 because the loop starts at 33, so space and control characters
        // never count as identifier bytes even where isJavaIdentifierPart accepts them.
        for (int i = 33; i < 256; ++i) {
            if (Character.isJavaIdentifierPart((char) i)) {
                table[i] = 0;
            }
        }
        table['@'] = 0;
        table['#'] = 0;
        table['*'] = 0;
        table['-'] = 0;
        table['+'] = 0;
        IDENT_FLAGS = table;
    }

    static {
        int[] table = new int[256];
        System.arraycopy(IDENT_FLAGS, 0, table, 0, table.length);
        // Every byte from 128 up is accepted here, whatever the Java identifier check said.
        Arrays.fill(table, 128, 256, 0);
        IDENT_FLAGS_ASCII = table;
    }

    static {
        final int[] table = new int[256];
        System.arraycopy(UTF8_SEQUENCE_LENGTHS, 128, table, 128, 128);
        // Control bytes are -1 except tab (0); newline, carriage return and '*' map to themselves,
        // and printable ASCII stays 0.
        Arrays.fill(table, 0, 32, -1);
        table['\t'] = 0;
        table['\n'] = '\n';
        table['\r'] = '\r';
        table['*'] = '*';
        JSON_COMMENT_FLAGS = table;
    }

    static {
        // This table is built but never stored in a field.
        int[] table = new int[256];
        System.arraycopy(UTF8_SEQUENCE_LENGTHS, 128, table, 128, 128);
        Arrays.fill(table, 0, 32, -1);
        table[' '] = 1;
        table['\t'] = 1;
        table['\n'] = '\n';
        table['\r'] = '\r';
        table['/'] = '/';
        table['#'] = '#';
    }

    static {
        int[] table = new int[128];
        for (int i = 0; i < 32; ++i) {
            table[i] = -1;
        }
        table['"'] = '"';
        table['\\'] = '\\';
        table[0x08] = 'b';
        table[0x09] = 't';
        table[0x0C] = 'f';
        table[0x0A] = 'n';
        table[0x0D] = 'r';

        ESCAPE_CHARS = table;
    }

    static {
        int[] table = new int[128];

        Arrays.fill(table, -1);

        // '7' maps to 7, 'c' and 'C' both to 12; any other index keeps -1.
        for (int i = 0; i < 10; ++i) {
            table[i + '0'] = i;
        }

        for (int i = 0; i < 6; ++i) {
            table[i + 'a'] = table[i + 'A'] = 10 + i;
        }

        HEX_VALUES = table;
    }

    public static int hexValue(int symbol) {
        // Symbols above 127 return -1 without indexing the 128-entry table.
        return (symbol > 127) ? -1 : HEX_VALUES[symbol];
    }

    public static char[] getHexDigits() {
        return HEX_CHARS.clone();
    }

    /**
     * Returns the shared array itself, so writing to it changes escaping for every caller;
     * getHexDigits and getHexBytes return copies instead.
     */
    public static int[] getEscapeTable() {
        return ESCAPE_CHARS;
    }

    public static int[] getCommentTable() {
        return JSON_COMMENT_FLAGS;
    }

    public static int[] getClassTable() {
        return JSON_ESCAPE_CLASS;
    }

    public static int[] getIdentifierTable() {
        return IDENT_FLAGS;
    }

    public static int[] getUtf8LengthTable() {
        return UTF8_SEQUENCE_LENGTHS;
    }


    public static int[] getAsciiIdentifierTable() {
        return IDENT_FLAGS_ASCII;
    }


    public static void appendEscaped(StringBuilder dst, String text) {
        int[] escCodes = ESCAPE_CHARS;
        int escCodeCount = escCodes.length;

        for (int i = 0, len = text.length(); i < len; ++i) {
            char c = text.charAt(i);
            // Only chars below 128 with a nonzero code are escaped; everything from 128 up,
            // including non-ASCII text, is appended unchanged.
            if (c < escCodeCount && escCodes[(int) c] != 0) {
                int escCode = escCodes[(int) c];
                dst.append('\\');
                if (escCode < 0) {
                    dst.append('u');
                    dst.append('0');
                    dst.append('0');
                    dst.append(HEX_CHARS[(int) c >> 4]);
                    dst.append(HEX_CHARS[(int) c & 0xF]);
                } else {
                    dst.append((char) escCode);
                }
            } else {
                dst.append(c);
            }
        }
    }


    public static byte[] getHexBytes() {
        return HEX_BYTES.clone();
    }
}
