package com.pelmezo.ktv;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    /** 全局数组，用于转换为十六进制字符串 */
    public static char[] hexChars = { '0', '1', '2', '3', '4', '5', '6', '7', '8',
            '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    // 用于获取MD5算法实例
    public static MessageDigest md5Digest = null;
    static {
        try {
            md5Digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    /**
     * 计算这个文件夹的文件md5值的合。
     */
    public static String md5OfDirectory(File root) throws IOException,
            NoSuchAlgorithmException {
        // Subdirectories are skipped and not descended into; only direct regular files feed the
        // digest, in the order listFiles returns them.
        if (!root.isDirectory()) {
            throw new IllegalArgumentException("输入必须是一个文件夹");
        }
        // 字节摘要计算
        MessageDigest digest = MessageDigest.getInstance("MD5");
        // 目录下
        File[] files = root.listFiles();
        for (File file : files) {
            if (file.isFile()) {
                // 文件输入流
                FileInputStream in = new FileInputStream(file);
                try {
                // 临时读取存储
                byte buffer[] = new byte[8192];
                // 读取的字节数
                int len;
                while ((len = in.read(buffer)) != -1) {
                    digest.update(buffer, 0, len);
                }
                } finally {
                    in.close();
                }
            }
        }
        // 获取该目录的文件摘要
        byte[] md5Bytes = digest.digest();
        // 输出结果
        StringBuilder sb = new StringBuilder();
        for (byte b : md5Bytes) {
            // Setting bit 8 forces three hex digits so substring keeps a leading zero, e.g. 0x0A
            // gives "10a", then "0a".
            sb.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
        }
        return sb.toString();
    }

    /**
     * 计算文件的MD5摘要
     * 
     * @return 摘要，计算失败返回空串
     */
    public static String md5OfFile(File file) {
        String value = "";
        FileInputStream in = null;
        // Null, missing or non-regular files yield the empty string, as does any exception during
        // reading.
        if (file == null || !file.isFile() || !file.exists()) {
            return value;
        }

        MessageDigest digest = null;
        byte buffer[] = new byte[8192];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            // two lowercase hex digits per byte, leading zeros kept
            for (byte b : digest.digest()) {
                String hex = Integer.toHexString(b & 0xFF);
                if (hex.length() == 1) {
                    hex = "0" + hex;
                }
                // Example: byte 0x05 gives "5", padded to "05", so the result is always 32
                // characters on success.
                value = value + hex;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return value;
    }

    /***
     * MD5加码 生成32位md5码
     */
    public static String md5OfString(String inStr) {
        // getBytes uses the platform default charset, so non-ASCII input can hash differently
        // between devices.
        final byte[] md5Bytes = inStr.getBytes();

        return md5Hex(md5Bytes);
    }

    /**
     * Turns a byte array into a hex encoded string.
     * Calls the range functions with full array range.
     *
     * @param aBytes   The bytes to be converted.
     * @return   The hex string.
     */
    public static String toHexString(byte[] aBytes)
    {
        return toHexStringRange(aBytes, 0, aBytes.length);
    }

    /**
     * Turns a range inside a byte array into a hex encoded string.
     *
     * @param aBytes   The bytes to be converted.
     * @param from   The starting point to convert (includes this element).
     * @param count   The number of elements to convert.
     * @return   The hex string.
     */
    public static String toHexStringRange(byte[] aBytes, int from, int count)
    {
        // from + count must not exceed the array length or indexing throws
        // ArrayIndexOutOfBoundsException.
        StringBuffer buf = new StringBuffer(count << 1); // two hex chars per byte
        for (int i = from, to = from + count; i < to; i++)
        {
            appendHexByte(aBytes[i], buf);
        }
        String result = buf.toString();
        return result;
    }

    public static String md5Hex(byte[] aBytes)
    {
        byte[] md5;
        synchronized (md5Digest) {
            md5Digest.update(aBytes); // add all the bytes
            // digest() also resets the shared instance, so the next call starts from an empty state.
            md5 = md5Digest.digest();
        }

        return toHexString(md5);
    }

    public static void appendHexByte(byte aByte, StringBuffer aBuffer)
    {
        // Masking happens after promotion to int, so negative bytes still give an index of 0 to
        // 15; e.g. 0xA5 gives 'a' and '5'.
        char hi = hexChars[(aByte & 0xF0) >> 4]; // hi-order 4 bits
        char low = hexChars[aByte & 0x0F]; // lo-order 4 bits

        aBuffer.append(hi);
        aBuffer.append(low);
    }

}
