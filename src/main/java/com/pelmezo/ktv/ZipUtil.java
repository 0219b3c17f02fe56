package com.pelmezo.ktv;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtil {

    /**
     * 解压zip文件到指定目录
     * @param zipFile
     * @param outPutFile
     * @return 目标目录，失败返回null
     */
    public static File unzipToDirectory(File zipFile, String outPutFile) {
        // Returns outDir on success and null on any IOException. Files written before the failure
        // stay on disk.
        try {
            ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipFile));
            File outDir = new File(outPutFile);
            // A plain file at this path is deleted so the directory can be created.
            if (!outDir.isDirectory()) {
                outDir.delete();
            }
            if (!outDir.exists()) {
                outDir.mkdirs();
            }
            // The trailing separator makes the prefix check exact. With target /out, a file
            // resolving to /out2/x does not match "/out/".
            String outDirPath = outDir.getCanonicalPath() + File.separator;
            ZipEntry zipEntry;
            while ((zipEntry = inZip.getNextEntry()) != null) {
                String szName = zipEntry.getName();
                if (zipEntry.isDirectory()) {
                    // 去掉末尾的分隔符
                    szName = szName.substring(0, szName.length() - 1);
                    new File(outDir, szName).mkdirs();
                    continue;
                }
                File file = new File(outDir, szName);
                // 跳过会落在目标目录之外的条目
                if (!file.getCanonicalPath().startsWith(outDirPath)) {
                    continue;
                }
                // Parent directories are not created here. A file entry with no earlier directory
                // entry throws and aborts the whole extraction.
                file.createNewFile();
                FileOutputStream out = new FileOutputStream(file);
                int len;
                byte[] buffer = new byte[1024];
                // ZipInputStream.read returns -1 at the end of the current entry, not the end of
                // the archive.
                while ((len = inZip.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    out.flush();
                }
                out.close();
            }
            inZip.close();
            return outDir;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解压缩zip文件
     *
     * @param ZIPFILENAME        压缩文件的完整路径
     * @param OutPutDirectoryDir 目标目录
     * @return 成功和失败
     */
    public static boolean unzip(String ZIPFILENAME, String OutPutDirectoryDir) {
        // Returns false for a missing archive, any extraction exception, or a failed close. Files
        // already written stay.
        ZipInputStream inZip;
        try {
            inZip = new ZipInputStream(new FileInputStream(ZIPFILENAME));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            AppLogger.info("ZipUtil", "skin file not find");
            return false;
        }

        ZipEntry zipEntry;
        String szName = "";

        try {
            while ((zipEntry = inZip.getNextEntry()) != null) {
                szName = zipEntry.getName();
                if (zipEntry.isDirectory()) {
                    // 去掉末尾的分隔符
                    szName = szName.substring(0, szName.length() - 1);
                    File folder = new File(OutPutDirectoryDir + File.separator + szName);
                    folder.mkdirs();
                } else {
                    File file = new File(OutPutDirectoryDir + File.separator + szName);
                    // 跳过会落在目标目录之外的条目
                    if (!file.getCanonicalPath().startsWith(new File(OutPutDirectoryDir).getCanonicalPath() + File.separator)) {
                        continue;
                    }
                    // Creates missing parents, so file entries work without directory entries.
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                    // get the output stream of the file
                    FileOutputStream out = new FileOutputStream(file);
                    int len;
                    byte[] buffer = new byte[1024];
                    // read (len) bytes into buffer
                    while ((len = inZip.read(buffer)) != -1) {
                        // write (len) byte from buffer at the position 0
                        out.write(buffer, 0, len);
                        out.flush();
                    }
                    out.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.info("ZipUtil", "unzip exception");
            return false;
        }

        try {
            inZip.close();
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.info("ZipUtil", "zip close fail");
            return false;
        }
        return true;
    }
}
