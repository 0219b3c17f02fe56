/*
 * Static helpers for local file work: copying and moving files and folders, recursive and
 * selective deletion, reading text, lines or integers, writing text, unzipping, copying app
 * assets, trimming a folder by size, and creating directories either directly, through a root
 * shell, or from annotated constants. Copies are staged under a sibling path ending in ".tmp" and
 * renamed into place only after the bytes are written, so a half-written target never sits under
 * the real name. moveFile builds on copyFile, which in turn uses copy, and overwriting goes
 * through deleteRecursive. Streams and channels are released through closeQuietly. The class has
 * no fields, so the only shared state is the class monitor that copyFile takes.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.syrilor.ktv.utils.annotations.AutoCreate;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Holds only static methods and no fields; nothing here needs an instance.
 */
public class FileUtils3 {

    /**
     * 复制文件
     *
     * @param src src file
     * @param dst dst file
     */
    public static synchronized boolean copyFile(@NonNull String src, @NonNull String dst, boolean overwrite) {
        // Because the method is static synchronized, concurrent calls through this entry point
        // queue on the FileUtils3 class lock; direct calls to copy do not take that lock.
        return copy(new File(src), new File(dst), overwrite);
    }

    public static boolean moveFile(@NonNull String sourcePath, @NonNull String destPath) {
        File sourceFile = new File(sourcePath);
        File destFile = new File(destPath);

        File sourceParentDir = sourceFile.getParentFile();
        File destParentDir = destFile.getParentFile();

        // A rename is used only when both parent folders are equal. A null source parent, as for a
        // bare name like "a.txt", goes the copy route. Example: /a/x to /b/x copies and deletes,
        // while /a/x to /a/y renames.
        if (sourceParentDir == null || !sourceParentDir.equals(destParentDir)) {
            // 不在同一目录，需要拷贝+删除
            if (copyFile(sourcePath, destPath, true)) {
                // Once the copy with overwrite succeeds, the source is removed. The returned true
                // reflects the copy step; the result of delete is not consulted.
                sourceFile = new File(sourcePath);
                sourceFile.delete();

                return true;
            } else {
                return false;
            }
        } else {
            // 在同一目录，直接重命名即可
            return sourceFile.renameTo(destFile);
        }

    }

    public static boolean deleteRecursive(String path) {
        return deleteRecursive(new File(path));
    }

    public static boolean writeText(String filePath, final String content) {
        return writeText(new File(filePath), content);
    }

    public static boolean isFileExists(String filePath) {
        // Null or empty paths answer false without touching the file system.
        if (StringUtils4.isEmpty(filePath)) {
            return false;
        }

        return new File(filePath).exists();
    }

    /**
     * 读取一个所有行都是int值的文件。里面就是一串integer，每个占一行
     * 工具内部会对字符串的int合法性做检查，如果不满足会略过这行。
     *
     * @return a list of Integer containing all valid integer values
     */
    public static ArrayList<Integer> readIntegerLines(String filePath) {
        // A missing file yields an empty list rather than null, so callers can iterate the result
        // directly.
        ArrayList<Integer> ints = new ArrayList<Integer>();

        File file = new File(filePath);
        if (!file.exists()) {
            return ints;
        }

        FileReader fr = null;
        LineNumberReader lnr = null;
        try {
            fr = new FileReader(filePath);
            lnr = new LineNumberReader(fr);
            lnr.setLineNumber(0);

            String line = null;
            while ((line = lnr.readLine()) != null) {
                // Blank and whitespace-only lines are skipped. Lines that fail the numeric check
                // are skipped silently.
                if (!TextUtils.isEmpty(line.trim())) {
                    if (StringUtils4.isNumeric(line.trim())) {
                        try {
                            // A line can pass the numeric check yet fall outside the int range,
                            // for example 3000000000. Integer.valueOf then throws
                            // NumberFormatException, which is caught so that only that line is
                            // dropped.
                            int current = Integer.valueOf(line.trim());
                            ints.add(current);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // 必须的. 避免句柄泄露
            if (fr != null) {
                try {
                    fr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (lnr != null) {
                try {
                    lnr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return ints;
    }

    public static boolean makeDirectoryShell(String path) {
        // The path goes into a single "mkdir -p" command run as root. -p makes missing parents and
        // accepts an existing directory. shellQuote keeps spaces and quotes in the path from
        // splitting the command.
        return CmdlineProxyClient.submitAsRoot(
                new String[]{"mkdir -p " + shellQuote(path)}
        );
    }

    private static String shellQuote(String arg) {
        // Wraps the value in single quotes and rewrites each embedded quote as '\'' (close,
        // escaped quote, reopen). Example: it's becomes 'it'\''s'. A null argument becomes the
        // text null through String.valueOf.
        return "'" + String.valueOf(arg).replace("'", "'\\''") + "'";
    }

    public static String readTextFile(String path) {
        File file = new File(path);
        // Returns null for a directory or a missing path. An existing empty file returns an empty
        // string.
        if (file.isDirectory() || !file.exists()) {
            return null;
        }

        String retS = null;

        try {
            // Decodes as UTF-8 regardless of the platform default, unlike readTextFile(File),
            // which uses FileReader.
            InputStreamReader reader = new InputStreamReader(new FileInputStream(file), "UTF-8");
            StringBuilder builder = new StringBuilder();

            BufferedReader breader = null;

            try {
                breader = new BufferedReader(reader);

                String line = null;
                while ((line = breader.readLine()) != null) {
                    // Every line, including the last, gets "\r\n" appended, so "a\nb" reads back
                    // as "a\r\nb\r\n". The File overload trims the final pair.
                    builder.append(line + "\r\n");
                }
                breader.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                if (breader != null) {
                    try {
                        breader.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            }

            // Set after the inner catch, so a read error partway through still returns the text
            // gathered so far. retS stays null only when opening the stream fails.
            retS = builder.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return retS;
    }

    public static List<String> readLines(String path) {
        File file = new File(path);
        // Null here means "no such file". An empty list means an empty file or a failure to open
        // it, and a partial list means a read error partway through.
        if (file.isDirectory() || !file.exists()) {
            return null;
        }

        List<String> lines = new ArrayList<>();

        try {
            InputStreamReader reader = new InputStreamReader(new FileInputStream(file), "UTF-8");
            BufferedReader breader = null;

            try {
                breader = new BufferedReader(reader);

                String line = null;
                while ((line = breader.readLine()) != null) {
                    lines.add(line);
                }
                breader.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                if (breader != null) {
                    try {
                        breader.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return lines;
    }

    public static String readTextFile2(String path) {
        // Delegates to the File overload, so the result uses the platform charset and has no
        // trailing "\r\n", unlike readTextFile(String).
        return readTextFile(new File(path));
    }

    /**
     * 格式化文件大小
     */
    public static String formatFileSize(String size) {
        String[] units = new String[]{"Bytes", "K", "M", "G", "T", "P", "E", "Z", "Y"};
        float i;

        try {
            // Text that does not parse as a number is treated as 0, which ends up as "0.0B".
            i = Float.valueOf(size);
        } catch (NumberFormatException e) {
            i = 0;
        }

        if (i > 0 || Float.isNaN(i)) {
            double d = (double) i;
            // g is the unit index, the floor of log base 1024 of the size. Example: "1536" gives g
            // = 1, p = 1024, d = 1.5, and the result is "1.5K".
            int g = (int) (Math.floor(Math.log(d) / Math.log(1024)));
            double p = Math.pow(1024, g);
            d = d / p;
            // Locale.US pins the decimal separator to '.', which Double.valueOf on the next step
            // requires. "#.00" rounds to two places, e.g. 1.666 becomes "1.67".
            DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
            String s = df.format(d);
            // Reparsing the formatted text drops trailing zeros, so "1.50" is printed as 1.5.
            d = Double.valueOf(s);
            return d + units[g];
        } else {
            // Zero and negative sizes skip unit scaling and print the float with a B suffix: "0"
            // gives "0.0B" and "-5" gives "-5.0B".
            return i + "B";
        }
    }

    /**
     * 拷贝文件或文件夹
     *
     * @param src  源文件（夹）
     * @param dst  目标文件（夹）
     */
    public static boolean copy(@NonNull File src, @NonNull File dst, boolean overwrite) {
        AppLogger.verbose("FileUtils", String.format("copy: src[%s] dst[%s]", src, dst));

        if (!src.exists()) {
            return false;
        }

        final File dstParent = dst.getParentFile();
        // Missing parent directories of the destination are created first. If they cannot be made,
        // the copy reports false before anything is written.
        if (!dstParent.exists()) {
            if (!dstParent.mkdirs()) {
                return false;
            }
        }

        // An existing destination is removed recursively when overwrite is set. Otherwise the call
        // returns true at once without copying, so true can mean "already present" rather than
        // "copied".
        if (dst.exists()) {
            if (overwrite) {
                deleteRecursive(dst);
            } else {
                return true;
            }
        }

        boolean ok = false;
        // The copy is built at dst + ".tmp" and only renamed to dst at the end, so dst appears
        // only once it is complete.
        final File tmp = new File(dst.getAbsolutePath() + ".tmp");

        // For a folder, each child is copied into the .tmp folder by recursion, and each child is
        // itself staged through its own ".tmp" name there. Example: folder /s to /d builds
        // /d.tmp/a via /d.tmp/a.tmp, then renames /d.tmp to /d.
        if (src.isDirectory()) {
            if (!tmp.exists()) {
                if (!tmp.mkdirs()) {
                    return false;
                }
            }

            for (File f : src.listFiles()) {
                // The first failing child ends the copy with false. The partly filled .tmp folder
                // is left where it is.
                if (!copy(f, new File(tmp, f.getName()), overwrite)) {
                    return false;
                }
            }
            return tmp.renameTo(dst);
        } else {
            FileInputStream inputStream = null;
            FileOutputStream outputStream = null;
            FileChannel in = null;
            FileChannel out = null;

            try {
                inputStream = new FileInputStream(src);
                outputStream = new FileOutputStream(tmp);

                in = inputStream.getChannel();
                out = outputStream.getChannel();

                // Copies the source in one channel-to-channel transfer covering its whole size as
                // measured when the call starts.
                in.transferTo(0, in.size(), out);

                ok = true;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Streams and channels are each closed through closeQuietly, which ignores nulls
                // left by a failed open.
                closeQuietly(inputStream);
                closeQuietly(in);
                closeQuietly(outputStream);
                closeQuietly(out);
            }
        }

        if (ok) {
            // The staged file is renamed into place only after the transfer finished without an
            // IOException.
            tmp.renameTo(dst);
        }

        return ok;
    }

    /** The file's text as an int, or def when it cannot be read or is not a number. */
    public static int readIntOrDefault(File file, int def) {
        try {
            // A missing or unreadable file makes readTextFile return null, and the resulting
            // NullPointerException, like NumberFormatException, is a RuntimeException, so both
            // give def. Example: a file holding " 42" returns 42 after trim.
            return Integer.parseInt(readTextFile(file).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    public static String readTextFile(File file) {
        // FileReader decodes with the platform default charset. The try-with-resources closes the
        // reader on every path.
        try(BufferedReader reader = new BufferedReader(new FileReader(file))) {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append("\r\n");
            }

            // 移除最后一个回车
            int len = sb.length();
            // Removes the "\r\n" added after the last line. An empty file leaves len 0 and returns
            // "". A missing file or an IOException returns null.
            if (len >= 2) {
                sb.delete(len - 2, len);
            }
            reader.close();
            return sb.toString();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static long getFileLength(String filePath) {
        File file = new File(filePath);
        // -1 marks a missing path, so it stays distinct from an existing empty file, whose length
        // is 0.
        if (file.exists()) {
            return file.length();
        }

        return -1;
    }

    /**
     * 安静地删除文件
     */
    public static void deleteQuietly(File file) {
        // A null argument is ignored.
        if (file == null)
            return;
        try {
            // Plain files, empty folders and folders whose listing returns null are deleted
            // directly. Other folders are emptied depth-first before they are removed.
            if (file.isFile() || file.list() == null || file.list().length == 0) {
                file.delete();
            } else {
                File[] files;
                files = file.listFiles();

                int length = files != null ? files.length : 0;
                for (int i = 0; i < length; i++) {
                    deleteQuietly(files[i]);
                    // The recursive call has normally removed the child already. This second
                    // delete only matters if it did not, and its result is ignored.
                    files[i].delete();
                }
                if (file.exists())
                    file.delete();
            }
        } catch (Exception e) {
            // Any exception, such as a SecurityException, is printed and swallowed, so callers get
            // no signal of partial deletion.
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static boolean unzip(String zipFilePath, String unzipFileDir) {
        boolean hasError = false;
        ZipInputStream Zin = null;
        FileOutputStream fileOut = null;

        try {

            // Entry names are decoded as GBK, so archives whose names use that encoding extract
            // with the intended file names.
            Zin = new ZipInputStream(new FileInputStream(zipFilePath),
                    Charset.forName("GBK"));

            // A trailing separator is appended to the canonical target so that the prefix test
            // below cannot accept a sibling such as /out2 when the target is /out.
            String canonicalDir = new File(unzipFileDir).getCanonicalPath() + File.separator;

            ZipEntry entry = null;

            while ((entry = Zin.getNextEntry()) != null) {
                String zipEntryName = entry.getName();
                // 这里要做的事情是新建文件夹，新建文件，之后读取文件并复制上
                if (entry.isDirectory()) {

                    // Directory entry names end with '/', which is removed before building the
                    // folder path.
                    String dirTempString = zipEntryName.substring(0,
                            zipEntryName.length() - 1);
                    String dirString = unzipFileDir + File.separator
                            + dirTempString;
                    File tempFile = new File(dirString);
                    // 跳过指向解压目录之外的条目
                    if (!tempFile.getCanonicalPath().startsWith(canonicalDir)) {
                        continue;
                    }
                    tempFile.mkdirs();

                } else {
                    String fileString = unzipFileDir + File.separator
                            + zipEntryName;
                    File file = new File(fileString);
                    // 跳过指向解压目录之外的条目
                    if (!file.getCanonicalPath().startsWith(canonicalDir)) {
                        continue;
                    }
                    // Parent folders are created here because an archive may list files without
                    // separate directory entries.
                    file.getParentFile().mkdirs();
                    file.createNewFile();

                    try {

                        fileOut = new FileOutputStream(file);
                        byte[] buff = new byte[1024];
                        int len = -1;

                        // The zip stream's read returns data of the current entry only and gives
                        // -1 at that entry's end, so this loop copies exactly one file.
                        while ((len = Zin.read(buff)) != -1) {

                            fileOut.write(buff, 0, len);
                            fileOut.flush();

                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A write failure returns false at once. The outer finally still closes
                        // the zip stream, and files extracted earlier stay on disk.
                        return false;

                    } finally {
                        closeQuietly(fileOut);

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any other failure, such as a missing archive or a corrupt entry, ends extraction and
            // makes the result false.
            hasError = true;
        } finally {
            closeQuietly(Zin);
        }

        return !hasError;
    }

    /**
     * 指定的目录（如果不存在则创建）
     */
    public static File ensureDirectory(String filePath) {
        final File ret = new File(filePath);
        if (!ret.exists()) {
            // The mkdirs result is not checked, so the returned File may name a folder that does
            // not exist.
            ret.mkdirs();
        }
        return ret;
    }

    public static boolean writeText(File file, final String content) {
        BufferedWriter bw = null;

        try {
            // FileWriter truncates an existing file and writes with the platform default charset.
            bw = new BufferedWriter(new FileWriter(file));

            bw.write(content);
            bw.flush();
            bw.close();

            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Only reached after a failure with the writer still open. After a successful close,
            // closing again does nothing.
            closeQuietly(bw);
        }

        return false;
    }

    public static boolean deleteRecursive(File filePath) {
        // A missing path counts as already deleted.
        if (!filePath.exists())
            return true;

        if (filePath.isDirectory()) {
            File[] files = filePath.listFiles();
            // listFiles returns null for unreadable folders. The walk then goes straight to
            // deleting the folder itself.
            if (files != null) {
                for (File f : files) {
                    final boolean ok = deleteRecursive(f);
                    if (!ok) {
                        // The walk stops at the first child that cannot be deleted and returns
                        // false, leaving the remaining siblings in place.
                        return false;
                    }
                }
            }
        }
        return filePath.delete();
    }

    /**
     * Children are handled before their parent, so a folder is only tried once its own contents
     * have been processed.
     */
    public static boolean deleteExcept(File filePath, List<String> excepts) {
        if (!filePath.exists())
            return true;

        if (filePath.isDirectory()) {
            File[] files = filePath.listFiles();
            if (files != null) {
                for (File f : files) {
                    final boolean ok = deleteExcept(f, excepts);
                    if (!ok) {
                        return false;
                    }
                }
            }
        }
        //避开不能删除的文件
        boolean ableDelFlag = true;
        String fileName = filePath.getAbsolutePath();
        // A path is kept when its absolute path contains any listed string as a substring.
        // Example: "keep" protects /d/keep.txt and everything under /d/keep/. An empty list
        // deletes everything.
        for (String except : excepts) {
            if (fileName.contains(except)) {
                ableDelFlag = false;
                break;
            }
        }


        if (ableDelFlag) {
            return filePath.delete();
        }

        return true;
    }

    /**
     * 根据提供的实际保留文件进行删除
     */
    public static boolean deleteExcept(File filePath, File file) {
        if (!filePath.exists())
            return true;

        if (filePath.isDirectory()) {
            File[] files = filePath.listFiles();
            if (files != null) {
                for (File f : files) {
                    final boolean ok = deleteExcept(f, file);
                    if (!ok) {
                        return false;
                    }
                }
            }
            // Case-insensitively checks whether the kept file's path starts with this folder's
            // path plus a separator. Example: keeping /d/a/k.txt makes the failed delete of /d/a
            // count as success, so its parent's walk continues.
            return filePath.delete()
                    || file.getAbsolutePath().regionMatches(true, 0, filePath.getAbsolutePath() + File.separator, 0, filePath.getAbsolutePath().length() + 1);
        }
        //避开不能删除的文件
        boolean ableDelFlag = !file.getAbsolutePath().equalsIgnoreCase(filePath.getAbsolutePath());
        if (ableDelFlag) {
            return filePath.delete();
        }


        return true;
    }

    public static boolean createFile(String targetFilePath) {
        boolean ok = false;

        File file = new File(targetFilePath);
        // An existing path, even a folder, counts as success without being checked further.
        if (file.exists()) {
            ok = true;
        } else {
            File dst = file.getParentFile();
            dst.mkdirs();

            try {
                // createNewFile returns false if the file appeared between the exists check and
                // this call.
                ok = file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return ok;
    }

    /**
     * assets文件拷贝
     *
     * @param src assets中文件或者文件夹路径
     * @param dst 拷贝到本地的路径
     */
    public static boolean copyAssets(String src, String dst) {
        AppLogger.verbose("FileUtils", String.format("copyAssets: src[%s] dst[%s]", src, dst));

        boolean ok = false;

        Context context = AppContext.getContext();
        AssetManager assetManager = context.getAssets();
        InputStream inputStream = null;
        FileOutputStream outputStream = null;

        try {
            // The asset manager's list returns an empty array for a single file, so length 0 is
            // handled as a file copy. A path that does not exist at all then fails on open with an
            // IOException.
            String[] files = assetManager.list(src);
            if (files.length == 0) {
                final File targetFile = new File(dst);
                if (targetFile.exists()) {
                    // When the target already exists, the MD5 hashes of target and asset are
                    // compared. A match returns true without rewriting the file, and a mismatch or
                    // empty hash falls through to a full copy.
                    String md5TargetFile = HashUtils.md5File(targetFile);
                    inputStream = context.getAssets().open(src);
                    String md5AssetsFile = HashUtils.md5Stream(inputStream);
                    if (StringUtils4.isNotEmpty(md5TargetFile) && StringUtils4.isNotEmpty(md5AssetsFile) && md5TargetFile.equals(md5AssetsFile)) {
                        ok = true;
                        return ok;
                    }
                } else {
                    // Nothing has been opened yet in this branch, so this close receives null and
                    // does nothing.
                    closeQuietly(inputStream);
                }

                // Bytes go to dst + ".tmp" first and are renamed onto the target only after the
                // full asset has been written.
                final File out = new File(dst + ".tmp");

                final File dstParent = targetFile.getParentFile();
                if (!dstParent.exists()) {
                    if (!dstParent.mkdirs()) {
                        return false;
                    }
                }

                outputStream = new FileOutputStream(out);

                inputStream = assetManager.open(src);
                int mLen = 0;
                byte[] buffer = new byte[1024];
                while ((mLen = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, mLen);
                }
                outputStream.flush();

                out.renameTo(targetFile);
                ok = true;
            } else {
                final File dstDir = new File(dst);
                if (!dstDir.exists()) {
                    if (!dstDir.mkdirs()) {
                        return false;
                    }
                }

                for (String file : files) {
                    // Child asset paths and local paths are both joined with "/".
                    final boolean success = copyAssets(src + "/" + file, dst + "/" + file);
                    if (!success) {
                        return false;
                    }
                }

                ok = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Any IOException is logged, and ok stays false.
            AppLogger.errorWithThrowable("FileUtils", "copyAssets: ", e);
        } finally {
            closeQuietly(outputStream);
            closeQuietly(inputStream);
        }

        return ok;
    }

    /**
     * Returns null after a successful close. It returns the original object when close throws, and
     * null when given null, so callers can write x = closeQuietly(x).
     */
    public static <C extends Closeable> C closeQuietly(C closeable) {
        if (closeable != null) {
            try {
                closeable.close();
                closeable = null;
            } catch (IOException e) {
            }
        }
        return closeable;
    }


    public static void ensureAutoCreateDirs(Class<?> cs) {
        if (null == cs) {
            return;
        }

        final Field[] fs = cs.getDeclaredFields();

        if (null == fs) {
            return;
        }

        for (final Field f : fs) {
            // The mask test requires both the STATIC and the FINAL bit. Only such fields that also
            // carry @AutoCreate are used, and fields inherited from superclasses are not seen.
            if ((f.getModifiers() & (Modifier.STATIC | Modifier.FINAL)) == (Modifier.STATIC | Modifier.FINAL)
                    && f.getAnnotation(AutoCreate.class) != null) {
                try {
                    f.setAccessible(true);
                    // get(null) reads the static value, with no instance needed. Values that are
                    // neither a String nor a File, including null, are ignored.
                    final Object tmp = f.get(null);

                    File dir = null;
                    if (tmp instanceof String) {
                        dir = new File((String) tmp);
                    } else if (tmp instanceof File) {
                        dir = (File) tmp;
                    }

                    if (dir != null && !dir.exists()) {
                        dir.mkdirs();
                    }

                } catch (IllegalAccessException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Measures the regular files directly inside targetDir. Once the total reaches triggerSize, it
     * deletes the oldest first until the total drops below targetSize. Example: 40, 30 and 50
     * bytes oldest-first, trigger 100, target 60: 120 ≥ 100, deleting 40 leaves 80 and deleting 30
     * leaves 50, so 2 files and 70 bytes are removed.
     */
    public static boolean trimDirectory(String targetDir, long triggerSize, long targetSize) {
        boolean ok = true;

        final File rootDir = new File(targetDir);
        if (rootDir.exists()) {
            // The ".lock" file inside the folder is created if absent. tryLock does not wait: null
            // means another process holds the lock, and the call reports false.
            try (final RandomAccessFile lockFile = new RandomAccessFile(targetDir + "/.lock", "rw")) {
                final FileLock lock = lockFile.getChannel().tryLock();
                try {
                    if (lock == null) {
                        AppLogger.error("FileUtils", "trimming err: lock dir failed, another process is accessing the same dir");
                        ok = false;
                        return ok;
                    }

                    final File[] children = rootDir.listFiles(new FileFilter() {
                        @Override
                        public boolean accept(File pathname) {
                            // Subfolders and the lock file itself are excluded from both the size
                            // total and deletion.
                            final boolean ok = pathname.isFile() && !".lock".equals(pathname.getName());
                            return ok;
                        }
                    });

                    if (children != null) {
                        long totalSize = 0;
                        for (final File f : children) {
                            totalSize += f.length();
                        }
                        if (totalSize >= triggerSize) {
                            Arrays.sort(children, new Comparator<File>() {
                                @Override
                                public int compare(File lhs, File rhs) {
                                    return Long.compare(lhs.lastModified(), rhs.lastModified());
                                }
                            });
                            long released = 0;
                            int trimmedCount = 0;
                            for (final File f : children) {
                                final long fileSize = f.length();
                                final boolean deleted = f.delete();
                                // The first file that cannot be deleted aborts with false. Files
                                // removed before it stay deleted.
                                if (!deleted) {
                                    AppLogger.error("FileUtils", "trimming err: failed to delete file " + f);
                                    ok = false;
                                    return ok;
                                }
                                ++trimmedCount;
                                totalSize -= fileSize;
                                released += fileSize;
                                if (totalSize < targetSize) {
                                    break;
                                }
                            }
                            AppLogger.debug("FileUtils", "trimming complete: " + trimmedCount + " files (" + released + " bytes) is removed");
                        }
                    }
                } finally {
                    // The lock is released here, before try-with-resources closes the lock file.
                    if (lock != null) {
                        lock.close();
                    }
                }
            } catch (IOException e) {
                AppLogger.error("FileUtils", "trimming err: lock directory failed due to an io exception");
                e.printStackTrace();
                ok = false;
            }
        } else {
            AppLogger.error("FileUtils", "trimming err: path does not exist - " + targetDir);
            ok = false;
        }

        return ok;
    }

    public static boolean copyFileInto(final File sourceFile, String targetDir) {
        if (null == sourceFile || null == targetDir) {
            return false;
        }

        File intoTargetDir = new File(targetDir);

        // An existing folder as targetDir means "copy into it" under the source's own name. Any
        // other targetDir is used as the full destination file path.
        if (intoTargetDir.isDirectory()) {
            if (!intoTargetDir.exists()) {
                intoTargetDir.mkdirs();
            }

            intoTargetDir = new File(intoTargetDir, sourceFile.getName());

        }
        // 如果目标路径存在这个文件，则删除次文件在 copy 新的文件过来

        if (intoTargetDir.exists()) {
            intoTargetDir.delete();
        }
        // When targetDir names the destination file, this creates it with missing parents. For an
        // existing folder it finds the path present and does nothing.
        FileUtils3.createFile(targetDir);
        FileChannel inputChannel = null;
        FileChannel outputChannel = null;

        try {
            inputChannel = new FileInputStream(sourceFile).getChannel();
            outputChannel = new FileOutputStream(intoTargetDir).getChannel();

            // The whole source is sent in one transferTo call. Any IOException returns false, with
            // both channels closed in finally.
            inputChannel.transferTo(0, inputChannel.size(), outputChannel);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(inputChannel);
            closeQuietly(outputChannel);
        }

        try {
            inputChannel.close();
            outputChannel.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return true;
    }

    public static boolean makeDirectory(String path, boolean checkExist) {
        // With checkExist set, the folder is made in-process and the path is logged. Otherwise the
        // work goes to a root shell "mkdir -p", and its result is whatever submitAsRoot reports.
        if (checkExist) {
            File dir = new File(path);
            if (!dir.exists()) {
                // Missing parents are made too. The result is whether the directory exists
                // afterwards.
                dir.mkdirs();
            }
            AppLogger.info("FileUtils", "mkdir path = " + dir.getAbsolutePath());
            return dir.exists();
        }
        return makeDirectoryShell(path);
    }
}
