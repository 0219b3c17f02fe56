package com.pelmezo.ktv.thunderextension.jni.thunderapi;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 文件工具：把文件截断（或补长）到给定长度，文件不存在时创建。
 */
public class TDFileUtils {

    public static boolean fileTruncate(String path, long length) {
        try (RandomAccessFile file = new RandomAccessFile(path, "rw")) {
            file.setLength(length);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
