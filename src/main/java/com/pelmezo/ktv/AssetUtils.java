/*
 * Reads assets bundled with the app, either one file into memory or a file or whole folder tree
 * copied to a path on disk. Neither method throws: failures are printed and the caller gets null,
 * or a copy that may be incomplete because each failed entry is skipped.
 */
package com.pelmezo.ktv;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetUtils {
    /**
     * Returns the whole asset as one array, or null when opening or reading throws. The array is
     * filled by reading until end of stream; errors are only printed.
     */
    public static byte[] readAsset(Context context, String fileName) {
        byte[] data = null;
        try {
            InputStream is = context.getAssets().open(fileName);
            if (null != is) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int count;
                while ((count = is.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
                data = out.toByteArray();
                is.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * @param context 上下文
     * @param oldPath 原asset目录下的路径
     * @param newPath 复制到现在的路径
     */
    public static void copyAsset(Context context, String oldPath, String newPath) {
        DebugLog.debug("AssetsUtil", String.format("copyAssetContent: context[%s] oldPath[%s] newPath[%s]", context, oldPath, newPath));
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            // A path that lists at least one name is handled as a folder; a plain file, or an
            // empty folder, lists nothing and takes the file branch.
            String[] fileNames = context.getAssets().list(oldPath);//获取assets目录下的所有文件及目录名
            File file = new File(newPath);
            if (fileNames.length > 0) {//如果是目录
                file.mkdirs();//如果文件夹不存在，则递归创建
                for (String fileName : fileNames) {
                    // Child paths append the name on both sides, so copying "fonts" to "out/f"
                    // with a child "a.ttf" recurses on "fonts/a.ttf" and "out/f/a.ttf". Each child
                    // catches its own errors, so one failure does not stop its siblings.
                    copyAsset(context, oldPath + "/" + fileName, newPath + "/" + fileName);
                }
            } else {//如果是文件
                // Parent folders are created first, since opening the output stream does not
                // create them.
                File parentFile = file.getParentFile();
                if (!parentFile.exists()) {
                    parentFile.mkdirs();
                }
                inputStream = context.getAssets().open(oldPath);

                fileOutputStream = new FileOutputStream(file);

                byte[] buffer = new byte[1024];
                int byteCount;

                while ((byteCount = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, byteCount);
                }
                // Streams are closed here on success and again in finally, which also covers the
                // error path; closing an already closed stream has no effect.
                fileOutputStream.flush();
                inputStream.close();
                fileOutputStream.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (null != fileOutputStream) {
                    fileOutputStream.close();
                }
                if (null != inputStream) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
