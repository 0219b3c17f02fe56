package com.pelmezo.ktv;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 从asset中释放字库
 */
public class AssetCopier {
    public static final String TAG = "uy";

    /**
     * Returns false if any step throws, including closing a stream. An existing file whose MD5
     * matches the asset is left in place and counts as success.
     */
    public static boolean saveInSdCard(Context context, String fileName, String assestsSrc) {
        Environment.getExternalStorageState();
        boolean isSuccess = true;
        InputStream myInput = null;
        FileOutputStream dos = null;
        try {
            Logger3.verbose(TAG, " directory = " + assestsSrc);
            Logger3.verbose(TAG, " file dir => " + assestsSrc + File.separator + fileName);
            File sdcardFile = new File((assestsSrc + File.separator + fileName));
            boolean needReleaseNewFile = true;
            if (sdcardFile.exists()) { // sdcard中已存在该文件，比较md5判断下是否一致
                String sdcardDictMd5 = HashUtils.md5File(sdcardFile);
                AssetManager assetManager = context.getAssets();
                myInput = assetManager.open(fileName);
                String assetDictMd5 = HashUtils.md5Stream(myInput);
                Logger3.debug(TAG, String.format("saveInSdCard: sdcardDictMd5[%s] assetDictMd5[%s]", sdcardDictMd5, assetDictMd5));
                // The copy is skipped only when both digests are non-empty and equal. An empty
                // digest on either side forces a rewrite.
                if (StringUtils2.isNotEmpty(sdcardDictMd5) && StringUtils2.isNotEmpty(assetDictMd5)
                        && sdcardDictMd5.equals(assetDictMd5)) {
                    needReleaseNewFile = false;
                    Logger3.verbose(TAG, " sdcardDictMd5.equals(assetDictMd5)");
                }
            }
            if (needReleaseNewFile) {
                AssetManager assetManager = context.getAssets();
                myInput = assetManager.open(fileName);
                File dir = new File(assestsSrc);
                Logger3.debug(TAG, "directory" + assestsSrc);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                dos = new FileOutputStream(assestsSrc + fileName);
                // Copies in 256-byte chunks. The last chunk may be shorter, so only length bytes
                // are written; read returns -1 only at end of stream.
                byte[] buffer = new byte[256];
                int length;
                while ((length = myInput.read(buffer)) != -1) {
                    dos.write(buffer, 0, length);
                }
                dos.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger3.errorWithThrowable(TAG, "saveInSdCard", e);
            isSuccess = false;
        } finally {
            // A failure while closing marks the copy as failed, even after every byte was written.
            try {
                if (dos != null) {
                    dos.close();
                }
                if (myInput != null) {
                    myInput.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                isSuccess = false;
            }
        }
        return isSuccess;
    }

}
